/*
 * Robolectric tests of the order tab's four lists and the empty states of a new account. The first
 * test pages and refreshes the all-orders list, opens unpaid orders of each type in their own
 * details screen, then cancels a running order and expects it to leave the running tab and appear
 * among the finished ones. Each pull is preceded by scrolling to the end it needs, because loading
 * more works from the bottom of a list and refreshing works from the top.
 */
package galrera.example.com.baifenjianding;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.ui.details.OrderSfDetailsActivity;
import galrera.example.com.baifenjianding.ui.details.OrderYsDetailsActivity;
import galrera.example.com.baifenjianding.ui.my.MyJiandingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderListsTest extends ScreenTestBase {

    @Test
    public void theFourTabsPageRefreshAndOpenEachOrderByItsType() {
        login();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View root = main.get().getWindow().getDecorView();
        click(root, R.id.main_order);
        RecyclerView all = root.findViewById(R.id.or1_rv);
        waitUntil("the first page", () -> rows(all) == 10);
        View first = row(all, 0);
        assertTrue(visibleTexts(first).startsWith("个人亲子鉴定\n待支付服务费\n"));
        assertTrue(visibleTexts(first).endsWith("实付金额：¥1980.00\n"));
        // The status colour depends on the order's state: orange for the first row, which is
        // waiting for its service fee, and grey for row 2.
        assertEquals(Color.parseColor("#FF921A"), ((TextView) first.findViewById(R.id.tv_order_type)).getCurrentTextColor());
        assertEquals(Color.parseColor("#999999"), ((TextView) row(all, 2).findViewById(R.id.tv_order_type)).getCurrentTextColor());

        // Scrolls to the last row so the upward pull that follows loads more instead of only
        // moving the list.
        row(all, 9);
        pullAndWait(root.findViewById(R.id.or1_cf), -400, all, 20);
        assertTrue("the list stays where it was", firstShown(all) > 0);
        row(all, 19);
        // The third page is expected to add only 2 rows, 20 to 22, so the pull after it reports
        // the end.
        pullAndWait(root.findViewById(R.id.or1_cf), -400, all, 22);
        row(all, 21);
        pull(root.findViewById(R.id.or1_cf), -400);
        assertEquals("已加载全部", latestToast());
        // Scrolls back to the top so the downward pull refreshes, and the list goes back to 10
        // rows.
        row(all, 0);
        pullAndWait(root.findViewById(R.id.or1_cf), 400, all, 10);

        TabLayout tabs = root.findViewById(R.id.order_tab);
        tabs.getTabAt(1).select();
        RecyclerView unpaid = root.findViewById(R.id.or2_rv);
        waitUntil("the unpaid tab", () -> rows(unpaid) == 2);
        // The two unpaid orders are of different types and are expected to open different details
        // screens: id 1 in OrderYsDetailsActivity and id 15 in OrderSfDetailsActivity.
        row(unpaid, 0).performClick();
        Intent ys = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(OrderYsDetailsActivity.class.getName(), ys.getComponent().getClassName());
        assertEquals(1, ys.getIntExtra("id", 0));
        row(unpaid, 1).performClick();
        Intent sf = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(OrderSfDetailsActivity.class.getName(), sf.getComponent().getClassName());
        assertEquals(15, sf.getIntExtra("id", 0));
        tabs.getTabAt(3).select();
        waitUntil("the finished tab", () -> rows(root.findViewById(R.id.or4_rv)) == 8);

        tabs.getTabAt(2).select();
        RecyclerView running = root.findViewById(R.id.or3_rv);
        waitUntil("the running tab", () -> rows(running) == 10);
        row(running, 9);
        pullAndWait(root.findViewById(R.id.or3_cf), -400, running, 12);
        assertTrue("the list stays where it was", firstShown(running) > 0);
        assertTrue(visibleTexts(row(running, 0)).startsWith("落户亲子鉴定\n预约中\n"));
        row(running, 0).performClick();
        // MainActivity is paused before the details open, so its resume after the cancel reloads
        // the running tab.
        main.pause();
        OrderSfDetailsActivity details = open(OrderSfDetailsActivity.class, shadowOf(main.get()).getNextStartedActivity());
        View detailsRoot = details.getWindow().getDecorView();
        // The button's label is set only once the order has loaded, so the click waits for it.
        waitUntil("the order", () -> "取消订单".equals(text(detailsRoot, R.id.order_sf_btn1)));
        click(detailsRoot, R.id.order_sf_btn1);
        waitUntil("the cancel", details::isFinishing);
        main.resume();
        // With the cancelled order gone, the next running order is expected to move into row 0.
        waitUntil("the running tab reloaded", () -> visibleTexts(row(running, 0)).startsWith("兄弟姐妹鉴定\n鉴定中\n"));
        tabs.getTabAt(3).select();
        waitUntil("the cancelled order", () -> visibleTexts(row(root.findViewById(R.id.or4_rv), 0)).startsWith("落户亲子鉴定\n已取消\n"));
    }

    @Test
    public void aNewAccountSeesNoOrdersAndNoAppraisals() {
        // A phone number expected to have no orders and no appraisals.
        login("13911113333");

        MainActivity main = open(MainActivity.class);
        View root = main.getWindow().getDecorView();
        click(root, R.id.main_order);
        // The empty view replaces the hidden list, so the wait checks isShown rather than counting
        // rows.
        waitUntil("the empty orders", () -> !root.findViewById(R.id.or1_rv).isShown());
        assertTrue(visibleTexts(root.findViewById(R.id.order_vp)).contains("暂无订单"));
        click(root, R.id.main_mine);
        click(root, R.id.mine_jd);
        View appraisals = open(MyJiandingActivity.class, shadowOf(main).getNextStartedActivity()).getWindow().getDecorView();
        waitUntil("no appraisals", () -> !appraisals.findViewById(R.id.ysjd_rv).isShown());
        assertTrue(visibleTexts(appraisals).contains("暂无数据"));
    }
}
