/*
 * Checks both order-details screens against many orders, then drives their cancel, delete, pay and
 * map actions. `order` builds and sets up a screen for an order id and waits until its
 * order-number view shows the formatted number, which signals that the order has loaded. `shown`
 * flattens a list of views into one string, and `assertStates` matches that string against a
 * regular expression for each table row. The action test opens two screens on the same order to
 * show that, after one cancels, the other's outdated cancel is refused.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.ScreenTestBase;
import galrera.example.com.baifenjianding.ui.pay.PayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailsTest extends ScreenTestBase {

    private static <T extends Activity> ActivityController<T> order(Class<T> screen, int id) {
        ActivityController<T> c = Robolectric.buildActivity(screen,
                new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id)).setup();
        View root = c.get().getWindow().getDecorView();
        // Private orders show their number in tv_ys_order_number. Any other screen class is read
        // from tv_sf_order_number.
        int number = screen == OrderYsDetailsActivity.class ? R.id.tv_ys_order_number : R.id.tv_sf_order_number;
        // Id 2 must show "BF2406010002" before the controller is returned.
        waitUntil("order " + id, () -> String.format("BF2406010%03d", id).equals(text(root, number)));
        return c;
    }

    private static View root(ActivityController<?> c) {
        return c.get().getWindow().getDecorView();
    }

    /** The shown texts of the views, "-" for a hidden one, " off" after a disabled one. */
    private static String shown(View root, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            TextView v = root.findViewById(id);
            // The separator goes only between entries, so two ids give, for example, "阶段2: 等待支付 /
            // 立即支付".
            out.append(out.length() > 0 ? " / " : "").append(!v.isShown() ? "-" : v.getText() + (v.isEnabled() ? "" : " off"));
        }
        return out.toString();
    }

    private static void assertStates(Class<? extends Activity> screen, String[][] table, int... ids) {
        for (String[] row : table) {
            String seen = shown(root(order(screen, Integer.parseInt(row[0]))), ids);
            // `matches` needs the whole string to match, so each row must describe every listed
            // view.
            assertTrue("order " + row[0] + ": " + seen, seen.matches(row[1]));
        }
    }

    @Test
    public void aPrivateOrderShowsThePaymentStagesAndTheActionsItsStateAllows() {
        login();
        // Rows are regular expressions because the payment-deadline minutes vary. The last three
        // columns are the three buttons, with "-" where a button is hidden.
        assertStates(OrderYsDetailsActivity.class, new String[][]{
                {"1", "等待支付服务费 / 请在\\d+分钟内完成支付，超时订单将自动关闭 / 阶段1: 等待付款 / 阶段2 / - / - / 立即支付"},
                {"2", "鉴定进行中 / 订单已受理，请按采样说明采集样本 / 阶段1: 已支付 / 阶段2: 未开始 / 取消订单 / 查看鉴定进度 / 立即支付 off"},
                {"6", "等待支付鉴定费 / 检测完成，请支付鉴定费 / 阶段1: 已支付 / 阶段2: 等待支付 / 取消订单 / 查看鉴定进度 / 立即支付"},
                {"7", "鉴定进行中 / 鉴定报告出具中，即将寄出 / 阶段1: 已支付 / 阶段2: 已支付 / - / 查看鉴定进度 / -"},
                {"10", "鉴定已完成 / - / 阶段1: 已支付 / 阶段2: 已支付 / 删除订单 / 查看鉴定进度 / -"},
                {"11", "订单已完成 / 感谢您的信任 / 阶段1: 已支付 / 阶段2: 已支付 / 删除订单 / 查看鉴定进度 / -"},
                {"12", "订单已取消 / - / 阶段1: 未支付 / 阶段2: 未支付 / 删除订单 / - / -"},
                {"13", "订单已取消 / 已支付的费用将原路退回 / 阶段1: 已退款 / 阶段2 / 删除订单 / 查看鉴定进度 / -"},
                {"14", "订单已关闭 / 订单已关闭 / 阶段1: 已支付 / 阶段2: 已支付 / 删除订单 / 查看鉴定进度 / -"}},
                R.id.tv_head_type, R.id.tv_head_details, R.id.tv_code1, R.id.tv_code2,
                R.id.order_ys_btn1, R.id.order_ys_btn2, R.id.order_ys_btn3);

        ActivityController<OrderYsDetailsActivity> testing = order(OrderYsDetailsActivity.class, 5);
        // After server.setStep changes what the server reports for order 5, pausing and resuming
        // must reload the screen so that stage 2 and the pay button reflect the change.
        server.setStep(5, 5);
        testing.pause().resume();
        waitUntil("the payable reload", () -> shown(root(testing), R.id.tv_code2, R.id.order_ys_btn3).equals("阶段2: 等待支付 / 立即支付"));
    }

    @Test
    public void aJudicialOrderShowsTheAppraiserAndTheActionsItsStateAllows() {
        login();
        assertStates(OrderSfDetailsActivity.class, new String[][]{
                {"15", "等待付款 / 请在\\d+分钟内完成支付，超时订单将自动关闭 / - / - / - / 立即支付"},
                {"16", "预约中 / 正在为您预约鉴定人员，请保持电话畅通 / - / 取消订单 / 查看鉴定进度 / -"},
                {"17", "已预约 / 预约成功，请按预约时间前往鉴定地点 / 王鉴定师 / - / 查看鉴定进度 / -"},
                {"18", "鉴定已完成 / - / 李鉴定师 / 删除订单 / 查看鉴定进度 / -"},
                {"19", "订单已完成 / 感谢您的信任 / 王鉴定师 / 删除订单 / 查看鉴定进度 / -"},
                {"20", "订单已取消 / 已支付的费用将原路退回 / - / 删除订单 / 查看鉴定进度 / -"},
                {"21", "订单已关闭 / 订单已关闭 / 李鉴定师 / 删除订单 / 查看鉴定进度 / -"},
                {"22", "订单已关闭 / 超时未支付，订单已关闭 / - / 删除订单 / - / -"}},
                R.id.tv_head_type, R.id.tv_head_details, R.id.tv_from_name,
                R.id.order_sf_btn1, R.id.order_sf_btn2, R.id.order_sf_btn3);
    }

    @Test
    public void cancelDeletePayAndNavigation() {
        login();
        ActivityController<OrderYsDetailsActivity> first = order(OrderYsDetailsActivity.class, 2);
        // Both screens load order 2 before any change, so the second one keeps the uncancelled
        // state.
        ActivityController<OrderYsDetailsActivity> stale = order(OrderYsDetailsActivity.class, 2);
        click(root(first), R.id.order_ys_btn1);
        waitUntil("the cancel", first.get()::isFinishing);
        assertEquals("订单已取消", latestToast());
        click(root(stale), R.id.order_ys_btn1);
        // The second screen's cancel is refused with a toast, and that screen stays open.
        waitUntil("the refusal", () -> "当前订单状态不可取消".equals(latestToast()));
        assertFalse(stale.get().isFinishing());
        // Reopening order 2 loads the cancelled state, where the first button deletes the order.
        ActivityController<OrderYsDetailsActivity> cancelled = order(OrderYsDetailsActivity.class, 2);
        assertEquals("删除订单", text(root(cancelled), R.id.order_ys_btn1));
        click(root(cancelled), R.id.order_ys_btn1);
        waitUntil("the delete", cancelled.get()::isFinishing);
        assertEquals("订单已删除", latestToast());

        ActivityController<OrderYsDetailsActivity> serviceFee = order(OrderYsDetailsActivity.class, 1);
        assertFalse("a drag is no tap", dragShowsToast(root(serviceFee).findViewById(R.id.image_customer)));
        click(root(serviceFee), R.id.order_ys_btn3);
        Intent pay = shadowOf(serviceFee.get()).getNextStartedActivity();
        // The service-fee payment for order 1 carries 180.0 and a deadline time. The appraisal-fee
        // payment for order 6 below carries 8160.0 and no time extra.
        assertEquals(180.0, pay.getDoubleExtra("money", 0), 0);
        assertTrue(pay.getLongExtra("time", 0) > 0);
        ActivityController<OrderYsDetailsActivity> appraisalFee = order(OrderYsDetailsActivity.class, 6);
        click(root(appraisalFee), R.id.order_ys_btn3);
        pay = shadowOf(appraisalFee.get()).getNextStartedActivity();
        assertEquals(8160.0, pay.getDoubleExtra("money", 0), 0);
        assertFalse(pay.hasExtra("time"));

        ActivityController<OrderSfDetailsActivity> judicial = order(OrderSfDetailsActivity.class, 15);
        advance(600);
        click(root(judicial), R.id.order_sf_btn3);
        pay = shadowOf(judicial.get()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("BF2406010015", pay.getStringExtra("orderNumber"));
        assertEquals(2750.0, pay.getDoubleExtra("money", 0), 0);
        assertTrue(pay.getLongExtra("time", 0) > 0);
        // Billing now reports any order number as paid, so the pay screen shows success.
        server.setBilling(orderNumber -> true);
        PayActivity payScreen = open(PayActivity.class, pay);
        click(payScreen.getWindow().getDecorView(), R.id.pay_but);
        waitUntil("the payment", () -> "支付成功".equals(latestToast()));
        // Pausing and resuming reloads order 15, which must now be in booking, with cancel shown
        // and pay hidden.
        judicial.pause().resume();
        waitUntil("the booking", () -> shown(root(judicial), R.id.tv_head_type, R.id.order_sf_btn1, R.id.order_sf_btn3)
                .equals("预约中 / 取消订单 / -"));

        ActivityController<OrderSfDetailsActivity> done = order(OrderSfDetailsActivity.class, 18);
        advance(600);
        click(root(done), R.id.order_sf_btn1);
        waitUntil("the delete", done.get()::isFinishing);
        assertEquals("订单已删除", latestToast());

        ActivityController<OrderSfDetailsActivity> booked = order(OrderSfDetailsActivity.class, 17);
        advance(600);
        click(root(booked), R.id.tv_to_baidu);
        AlertDialog maps = ShadowAlertDialog.getLatestAlertDialog();
        // The positive map choice starts a baidumap direction URI to order 17's site.
        // JdDetailsSFActivityTest covers the negative choice, which starts amap.
        maps.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        advance(0);
        assertTrue(shadowOf(booked.get()).getNextStartedActivity().getDataString()
                .startsWith("baidumap://map/direction?destination=latlng:39.9834,116.3162|name:示例路1号鉴定中心"));
    }
}
