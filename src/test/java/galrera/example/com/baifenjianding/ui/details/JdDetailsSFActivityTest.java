/*
 * Drives the judicial appraisal-progress screen for fixed orders and checks what each order state
 * shows. `report` builds an intent with a formatted order number, opens the screen and waits until
 * its title is filled. `progress` then flattens the three step icons and every visible text into
 * one string, which is matched against a regular expression for each order. The table loop also
 * records whether opening a screen raised a new dialog. The last section reaches the screen from
 * an order's details page, checks that the map-choice dialog starts a route intent, and checks
 * that dragging the customer icon shows no toast.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.ScreenTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class JdDetailsSFActivityTest extends ScreenTestBase {

    private static JdDetailsSFActivity report(int order) {
        // Pads the order to three digits, so order 16 becomes "BF2406010016".
        return report(new Intent(RuntimeEnvironment.getApplication(), JdDetailsSFActivity.class)
                .putExtra("orderNumber", String.format("BF2406010%03d", order)));
    }

    private static JdDetailsSFActivity report(Intent intent) {
        JdDetailsSFActivity screen = open(JdDetailsSFActivity.class, intent);
        // The title must be filled before `progress` reads the screen, because icons and texts are
        // set only after the order loads. The order number labels the wait.
        waitUntil(intent.getStringExtra("orderNumber"), () -> !text(screen.getWindow().getDecorView(), R.id.jd_title).isEmpty());
        advance(600);
        return screen;
    }

    /** Steps done (D), current (C) and to come (_), then the shown tips, appraiser data and navigation. */
    private static String progress(View root) {
        StringBuilder out = new StringBuilder();
        for (int id : new int[]{R.id.image1, R.id.image2, R.id.image3}) {
            // Identifies each step icon by the resource it was created from: jddetl_tabimg1 counts
            // as done, jddetl_tabimg2 as current, and anything else as to come.
            int art = shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
            out.append(art == R.mipmap.jddetl_tabimg1 ? "D" : art == R.mipmap.jddetl_tabimg2 ? "C" : "_");
        }
        for (int id : new int[]{R.id.tv_jd_status1, R.id.tv_jd_status2, R.id.tv_jd_status3, R.id.tv_sf_name,
                R.id.tv_sf_phone, R.id.tv_sf_time, R.id.tv_sf_from, R.id.tv_to_baidu}) {
            TextView v = root.findViewById(id);
            // Hidden views add nothing, so the parts of the string change with the state. For
            // order 16, only the tip and four 预约中 placeholders follow "D__".
            out.append(v.isShown() ? " / " + v.getText() : "");
        }
        return out.toString();
    }

    @Test
    public void eachStepShowsTheAppraiserOnceBookedAndNavigatesThere() {
        login();
        // Expected values are regular expressions because the appointment date varies and only the
        // time of day is fixed. A trailing " / 提示" means that opening the screen raised a new
        // dialog.
        String[][] table = {
                {"16", "D__ / 正在为您预约鉴定人员，请保持电话畅通 / 预约中 / 预约中 / 预约中 / 预约中 / 提示"},
                {"17", "DC_ / 预约成功，请按预约时间前往鉴定地点 / 王鉴定师 / 010-60000001 / \\d{4}-\\d\\d-\\d\\d 09:30"
                        + " / 北京市 北京市 海淀区 示例路1号鉴定中心 / 导航前往 / 提示"},
                {"18", "DDD / 李鉴定师 / 021-60000002 / \\d{4}-\\d\\d-\\d\\d 14:00 / 上海市 上海市 浦东新区 示例大道88号鉴定中心 / 导航前往"},
                {"20", "D__ / 订单已取消 / 预约中 / 预约中 / 预约中 / 预约中 / 提示"},
                {"21", "DC_ / 订单已关闭 / 李鉴定师 / 021-60000002 / \\d{4}-\\d\\d-\\d\\d 15:00"
                        + " / 上海市 上海市 浦东新区 示例大道88号鉴定中心 / 导航前往 / 提示"}};
        for (String[] row : table) {
            // Taken before opening, so a dialog left over from an earlier row is not counted
            // again.
            Dialog before = ShadowDialog.getLatestDialog();
            String seen = progress(report(Integer.parseInt(row[0])).getWindow().getDecorView());
            seen += ShadowDialog.getLatestDialog() != before ? " / 提示" : "";
            assertTrue("order " + row[0] + ": " + seen, seen.matches(row[1]));
        }

        // Opens order 17 through its details page, so the progress screen gets the intent that
        // page builds rather than the one `report` makes.
        OrderSfDetailsActivity order = open(OrderSfDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderSfDetailsActivity.class).putExtra("id", 17));
        waitUntil("the order", () -> order.getWindow().getDecorView().findViewById(R.id.order_sf_btn2).isShown());
        click(order.getWindow().getDecorView(), R.id.order_sf_btn2);
        JdDetailsSFActivity booked = report(shadowOf(order).getNextStartedActivity());
        click(booked.getWindow().getDecorView(), R.id.tv_to_baidu);
        // The negative button of the map-choice dialog leads to the amap route intent checked
        // below. In OrderDetailsTest, the positive button leads to a baidumap one.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // `advance(0)` lets the work queued by the click run before the started activity is read.
        advance(0);
        Intent route = shadowOf(booked).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", route.getPackage());
        // The destination latitude, longitude and name must match order 17's appraisal site shown
        // in the table.
        assertTrue(route.getDataString(), route.getDataString().matches(
                "amapuri://route/plan/\\?sourceApplication=.*&dlat=39.9834&dlon=116.3162&dname=示例路1号鉴定中心&.*"));
        assertFalse("a drag is no tap", dragShowsToast(booked.findViewById(R.id.image_customer)));
    }
}
