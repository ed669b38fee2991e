/*
 * Follows an order from a project's details page through the two order forms to the pay screen.
 * `next` polls until the screen under test starts an activity and checks its class, so each hop
 * opens the next screen from the intent actually produced. `orderStep1` makes the first hop,
 * `submit` taps the form's next button and returns the latest toast, and `pick` drives the
 * three-column area picker by position. The judicial test logs in midway, retries taps after
 * offline attempts, pays, and then finds the order and its risk text through the order list. The
 * other tests check each form's validation messages in order.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.ScreenTestBase;
import galrera.example.com.baifenjianding.ui.hpg.PostOrder2Activity;
import galrera.example.com.baifenjianding.ui.hpg.PostOrderActivity;
import galrera.example.com.baifenjianding.ui.login.LoginActivity;
import galrera.example.com.baifenjianding.ui.pay.PayActivity;
import galrera.example.com.baifenjianding.utils.SharedPrefsUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ordering from a project's details: both order steps, then payment. */
public class ProjectOrderTest extends ScreenTestBase {

    private static Intent next(Activity from, Class<?> expected) {
        // A one-element array lets the lambda keep the intent that ended the wait, since a lambda
        // cannot assign a local variable.
        Intent[] next = new Intent[1];
        // `getNextStartedActivity` takes the intent off the queue, so the value assigned on the
        // successful poll is the only copy.
        waitUntil("the next screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Opens the project's details and taps its order button. */
    private static PostOrderActivity orderStep1(int projectId) {
        ProjectDetailsActivity details = open(ProjectDetailsActivity.class, new Intent().putExtra("id", projectId));
        View root = details.getWindow().getDecorView();
        waitUntil("the project", () -> !text(root, R.id.detpro_title).isEmpty());
        click(root, R.id.detpro_btn);
        return open(PostOrderActivity.class, next(details, PostOrderActivity.class));
    }

    /** Taps the next-step button (after the double-click guard) and answers the toast it gave. */
    private static String submit(View form) {
        // Time passes before every tap, so successive submits in one test each get past the
        // double-click guard.
        advance(1000);
        click(form, R.id.prorder_btn);
        // If the tap shows no new toast, this returns the previous one. Callers that expect the
        // next screen ignore the result.
        return latestToast();
    }

    /** Chooses province, city and area in the picker the row opens, and confirms. */
    private static void pick(View form, int row, int... positions) {
        click(form, row);
        List<View> views = new ArrayList<>();
        // `collect` gathers TextViews and ListViews depth-first. Following the note below, indexes
        // 0 to 2 are 取消, the title and 确定, and indexes 3 to 5 are the columns.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        // title bar: 取消, title, 确定; then the three columns
        for (int i = 0; i < 3; i++) {
            ((ListView) views.get(3 + i)).performItemClick(null, positions[i], positions[i]);
        }
        views.get(2).performClick();
    }

    private static void collect(View v, List<View> out) {
        // A ListView is matched before the ViewGroup branch, so its rows are not collected and the
        // three columns keep fixed indexes.
        if (v instanceof ListView || v instanceof TextView) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void judicialOrderGoesFromTheProjectToPaymentAndKeepsItsRisks() {
        // Starts logged out: login is requested only when the confirmation screen places the
        // order.
        PostOrderActivity step1 = orderStep1(7);
        View form = step1.getWindow().getDecorView();
        assertEquals("司法亲子鉴定", text(form, R.id.ptorder_title));
        click(form, R.id.ptorder_jia);
        click(form, R.id.prorder_xz1trueimg);
        click(form, R.id.prorder_xz3trueimg);
        type(form, R.id.prorder_guanxi, "父子");
        type(form, R.id.ed_sf_name, "张三");
        type(form, R.id.prorder_phone, "13912345678");
        click(form, R.id.ptorder_timerl);
        // Choosing item 1 gives a slot whose text ends in two spaces followed by 下午.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        String slot = text(form, R.id.ptorder_timetv);
        assertTrue(slot, slot.endsWith("  下午"));
        pick(form, R.id.ptorder_addressrl, 2, 1, 2);
        assertEquals("广东省  深圳市  南山区", text(form, R.id.ptorder_addresstv));
        submit(form);

        PostOrder2Activity confirm = open(PostOrder2Activity.class, next(step1, PostOrder2Activity.class));
        View root = confirm.getWindow().getDecorView();
        // The quote loads asynchronously. The total of 3850.0 and the 350.0 part appear once it
        // arrives.
        waitUntil("the quote", () -> text(root, R.id.tv_money).equals("¥3850.0"));
        assertEquals("¥350.0", text(root, R.id.money_part));
        String risk = text(root, R.id.tv_risk);
        assertEquals("输血、移植手术", risk);
        // Visible texts are joined in view order, so the summary must list name, count, relation,
        // phone, slot and area in exactly this sequence.
        assertTrue(visibleTexts(root).contains("张三\n鉴定人数\n3人\n鉴定关系\n父子\n联系电话\n13912345678\n鉴定时间\n"
                + slot + "\n鉴定地区\n广东省  深圳市  南山区\n"));
        // Without a login, the order button starts LoginActivity. After logging in, the same
        // confirmation screen is tapped again.
        click(root, R.id.but_to_order);
        next(confirm, LoginActivity.class);
        advance(1000);
        login();
        advance(1000);
        // An offline tap must leave the button usable, because the next tap has to reach
        // PayActivity.
        offline(() -> click(root, R.id.but_to_order));
        click(root, R.id.but_to_order);

        PayActivity pay = open(PayActivity.class, next(confirm, PayActivity.class));
        View payRoot = pay.getWindow().getDecorView();
        assertEquals("¥3850.0", text(payRoot, R.id.pay_money));
        // The countdown starts at two hours, so after 2000 ms it reads 01:59:58.
        assertEquals("02:00:00", text(payRoot, R.id.pay_time));
        advance(2000);
        assertEquals("01:59:58", text(payRoot, R.id.pay_time));
        offline(() -> click(payRoot, R.id.pay_but));
        click(payRoot, R.id.pay_but);
        // Billing reports the order unpaid until setBilling accepts this order's number.
        waitUntil("the billing answer", () -> "未支付".equals(text(payRoot, R.id.pay_result)));
        String orderNumber = text(payRoot, R.id.pay_order_number);
        server.setBilling(n -> n.equals(orderNumber));
        click(payRoot, R.id.pay_but);
        waitUntil("the payment", () -> "支付成功".equals(text(payRoot, R.id.pay_result)));
        click(payRoot, R.id.pay_but);
        // Once the order is paid, another tap is refused with 当前订单无需支付.
        waitUntil("a second payment refused", () -> "当前订单无需支付".equals(latestToast()));

        SharedPrefsUtil.putValue(pay, "OrderFragment");
        MainActivity main = open(MainActivity.class);
        RecyclerView orders = main.findViewById(R.id.or1_rv);
        waitUntil("the orders", () -> orders.getChildCount() > 0);
        // The first row of the order list must be this judicial order, in the booking state.
        assertTrue(visibleTexts(orders.getChildAt(0)).startsWith("司法亲子鉴定\n预约中\n"));
        orders.getChildAt(0).findViewById(R.id.ll_order).performClick();
        OrderSfDetailsActivity detail = open(OrderSfDetailsActivity.class, next(main, OrderSfDetailsActivity.class));
        View d = detail.getWindow().getDecorView();
        waitUntil("the order", () -> !text(d, R.id.order_tv_risk).isEmpty());
        // The risk text shown on the confirmation page must carry through to the order details.
        assertEquals(risk, text(d, R.id.order_tv_risk));
        assertTrue(visibleTexts(d).contains(orderNumber));
    }

    @Test
    public void privateOrderAsksForEachMailingFieldAndQuotesTheUrgency() {
        login();
        PostOrderActivity step1 = orderStep1(1);
        View form = step1.getWindow().getDecorView();
        // The private form shows the mailing section and hides the appraiser-name field.
        String shown = visibleTexts(form);
        assertTrue(shown.contains("报告邮寄信息"));
        assertFalse(shown.contains("鉴定人姓名"));
        // The count goes 3, 2, 3, 4, 3 across these taps.
        click(form, R.id.ptorder_jian);
        assertEquals("2", text(form, R.id.tv_num));
        click(form, R.id.ptorder_jia);
        click(form, R.id.ptorder_jia);
        click(form, R.id.ptorder_jian);
        assertEquals("3", text(form, R.id.tv_num));
        click(form, R.id.prorder_xz2trueimg);
        click(form, R.id.ll_prorder_xz5img);

        // Each submit stops at the first missing or invalid field, so filling fields one at a time
        // walks through the messages in validation order.
        assertEquals("请输入鉴定关系", submit(form));
        type(form, R.id.prorder_guanxi, "123");
        assertEquals("鉴定关系不能为纯数字", submit(form));
        type(form, R.id.prorder_guanxi, "母女");
        assertEquals("请输入邮寄姓名", submit(form));
        type(form, R.id.prorder_nameedt, "李四");
        type(form, R.id.prorder_phoneedt, "1391234567");
        // A ten-digit phone number gets the same message as an empty one.
        assertEquals("请输入邮寄手机号码", submit(form));
        type(form, R.id.prorder_phoneedt, "13912345678");
        assertEquals("请选择邮寄省市区", submit(form));
        pick(form, R.id.prorder_ssqedt, 2, 0, 1);
        assertEquals("广东省 广州市 越秀区", text(form, R.id.prorder_ssqedt));
        assertEquals("请输入地址详情", submit(form));
        type(form, R.id.prorder_addressedt, "中山路1号");
        submit(form);

        PostOrder2Activity confirm = open(PostOrder2Activity.class, next(step1, PostOrder2Activity.class));
        View root = confirm.getWindow().getDecorView();
        // The total of 3380.0 is 260.0 for the part plus 3120.0 for the rest, and 3120.0 is 2600.0
        // plus the 520.0 urgent charge. The pay screen then asks only for the 260.0 part.
        waitUntil("the quote", () -> text(root, R.id.tv_money).equals("¥3380.0"));
        assertEquals("¥260.0", text(root, R.id.money_part));
        assertEquals("¥2600.0", text(root, R.id.money_all));
        assertEquals("¥520.0", text(root, R.id.ys_urgent_money));
        assertEquals("¥3120.0", text(root, R.id.tv_money_surplus));
        assertEquals("骨髓移植", text(root, R.id.tv_risk));
        assertEquals("加急（5个工作日）", text(root, R.id.ys_week));
        assertEquals("李四 13912345678 广东省 广州市 越秀区 中山路1号", text(root, R.id.ys_from));
        advance(1000);
        click(root, R.id.but_to_order);
        PayActivity pay = open(PayActivity.class, next(confirm, PayActivity.class));
        assertEquals("¥260.0", text(pay.getWindow().getDecorView(), R.id.pay_money));
    }

    @Test
    public void judicialFormAsksForEachAppointmentField() {
        View form = orderStep1(8).getWindow().getDecorView();
        assertFalse(visibleTexts(form).contains("报告邮寄信息"));
        type(form, R.id.prorder_guanxi, "父女");
        assertEquals("请输入鉴定人姓名", submit(form));
        type(form, R.id.ed_sf_name, "王五");
        type(form, R.id.prorder_phone, "1391234567");
        // Unlike the mailing phone, the appraisal phone rejects ten digits with 请输入正确号码.
        assertEquals("请输入正确号码", submit(form));
        type(form, R.id.prorder_phone, "13912345678");
        assertEquals("请选择鉴定时间", submit(form));
        click(form, R.id.ptorder_timerl);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Once a time is chosen, validation moves on to the area, which is still empty.
        assertEquals("请选择鉴定地区", submit(form));
    }
}
