/*
 * Exercises the private, mailed-sample appraisal-progress screen through its seven steps. Screens
 * are built with ActivityController so tests can pause and resume the same screen around other
 * screens. `report` waits for the title, and `progress` flattens the step icons, visible buttons,
 * tips and links into a string that is compared exactly for each order; disabled buttons are
 * marked " off". Helpers find the latest AlertDialog, press its buttons, and fill the courier form
 * by searching the dialog's view tree for its Spinner and EditText. The tests walk through
 * sampling, entering and changing the courier number, a refusal after cancellation, an expired
 * login, confirmation and dissent.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.ScreenTestBase;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.ui.hpg.AllMethodsActivity;
import galrera.example.com.baifenjianding.ui.pay.PayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class JdDetailsYSActivityTest extends ScreenTestBase {
    /**
     * Step icons in display order. `progress` turns each into D, C or _, so order 10 with every
     * step done gives "DDDDDDD".
     */
    private static final int[] STEPS = {R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6, R.id.image7};
    /**
     * `progress` appends these texts in this order, so the next-action button comes first whenever
     * it is shown.
     */
    private static final int[] SHOWN = {R.id.but_next, R.id.tv_jd_status1, R.id.tv_jd_status2, R.id.tv_jd_status3,
            R.id.tv_jd_status4, R.id.tv_jd_status5, R.id.tv_jd_status6, R.id.tv_look_kd, R.id.tv_look_back_kd};

    private static ActivityController<JdDetailsYSActivity> report(int order) {
        return report(new Intent(RuntimeEnvironment.getApplication(), JdDetailsYSActivity.class)
                .putExtra("orderNumber", String.format("BF2406010%03d", order)));
    }

    private static ActivityController<JdDetailsYSActivity> report(Intent intent) {
        // `setup()` takes the activity through create, start and resume. The controller is
        // returned so tests can later pause and resume this same screen.
        ActivityController<JdDetailsYSActivity> c = Robolectric.buildActivity(JdDetailsYSActivity.class, intent).setup();
        waitUntil(intent.getStringExtra("orderNumber"), () -> !text(root(c), R.id.jddetl_title).isEmpty());
        advance(600);
        return c;
    }

    private static View root(ActivityController<?> c) {
        return c.get().getWindow().getDecorView();
    }

    /** Steps done (D), current (C) and to come (_), then the shown button, tips and links. */
    private static String progress(View root) {
        StringBuilder out = new StringBuilder();
        for (int id : STEPS) {
            int art = shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
            out.append(art == R.mipmap.jddetl_tabimg1 ? "D" : art == R.mipmap.jddetl_tabimg2 ? "C" : "_");
        }
        for (int id : SHOWN) {
            TextView v = root.findViewById(id);
            if (v.isShown()) {
                out.append(" / ").append(v.getText()).append(v.isEnabled() ? "" : " off");
            }
        }
        // The objection block is checked only for visibility, which adds " / 异议", because its text
        // is not read.
        return out + (root.findViewById(R.id.ll_objection).isShown() ? " / 异议" : "");
    }

    private static void next(ActivityController<?> c) {
        // Lets 600 ms pass before each tap, so back-to-back calls in one test are spaced apart.
        advance(600);
        click(root(c), R.id.but_next);
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String title() {
        // Returns an empty string while no dialog exists, so waits on a title can poll before any
        // dialog has opened.
        return dialog() == null ? "" : shadowOf(dialog()).getTitle().toString();
    }

    private static void press(int button) {
        dialog().getButton(button).performClick();
        // `advance(0)` runs the work the click queued, such as the request it starts.
        advance(0);
    }

    /**
     * Depth-first search that returns the first view of the given type, or null if the tree has
     * none. `courier` uses the first Spinner and the first EditText it finds in the form.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Fills the courier dialog and confirms it. */
    private static void courier(int company, String number) {
        View form = dialog().getWindow().getDecorView();
        // `company` is a Spinner position. In these tests, position 2 shows as 京东物流 and position 0
        // as 顺丰速运.
        find(form, Spinner.class).setSelection(company);
        find(form, EditText.class).setText(number);
        press(AlertDialog.BUTTON_POSITIVE);
    }

    private static void waitForToast(String toast) {
        // Each poll advances 100 ms, so the server's answer and its toast can arrive between
        // checks.
        waitUntil(toast, () -> {
            advance(100);
            return toast.equals(latestToast());
        });
    }

    @Test
    public void eachStepShowsItsProgressAndNextAction() {
        login();
        String[][] table = {
                {"2", "C______ / 我已完成采样 / 订单已受理，请按采样说明采集样本 / 提示"},
                {"3", "DC_____ / 录入邮寄单号 / 采样完成，请寄出样本并录入邮寄单号 / 提示"},
                {"4", "DC_____ / 修改邮寄单号 / 样本已寄出，等待实验室签收 / 查看邮寄详情"},
                {"5", "DDC____ / 支付鉴定费 off / 实验室检测中，请耐心等待"},
                {"6", "DDC____ / 支付鉴定费 / 检测完成，请支付鉴定费"},
                {"7", "DDDC___ / 鉴定报告出具中，即将寄出"},
                {"8", "DDDDC__ / 鉴定结果确认 / 鉴定报告已寄出，请确认鉴定结果 / 查看快递信息"},
                {"9", "DDDDDC_ / 异议审核中，工作人员将与您联系 / 异议"},
                {"10", "DDDDDDD"},
                {"13", "DC_____ / 录入邮寄单号 off / 订单已取消 / 提示"},
                {"14", "DDDDC__ / 鉴定结果确认 off / 订单已关闭 / 查看快递信息"}};
        for (String[] row : table) {
            // Taken before opening, so only a dialog opened by this row's screen adds " / 提示".
            Dialog before = ShadowDialog.getLatestDialog();
            String seen = progress(root(report(Integer.parseInt(row[0]))));
            assertEquals("order " + row[0], row[1], seen + (ShadowDialog.getLatestDialog() != before ? " / 提示" : ""));
        }
        // Order 6 is where the appraisal fee is payable. The next button starts PayActivity with
        // the order number and an amount of 8160.0.
        ActivityController<JdDetailsYSActivity> testingPaid = report(6);
        next(testingPaid);
        Intent pay = shadowOf(testingPaid.get()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("BF2406010006", pay.getStringExtra("orderNumber"));
        assertEquals(8160.0, pay.getDoubleExtra("money", 0), 0);
    }

    @Test
    public void samplingDoneThenTheCourierNumberIsEnteredAndChanged() {
        login();
        OrderYsDetailsActivity order = open(OrderYsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderYsDetailsActivity.class).putExtra("id", 2));
        // The cancel label on the first button shows the order has loaded, so the progress button
        // beside it can be tapped.
        waitUntil("the order", () -> "取消订单".equals(text(order.getWindow().getDecorView(), R.id.order_ys_btn1)));
        click(order.getWindow().getDecorView(), R.id.order_ys_btn2);
        ActivityController<JdDetailsYSActivity> c = report(shadowOf(order).getNextStartedActivity());
        waitUntil("the return address", () -> !text(root(c), R.id.from_name).isEmpty());
        // Copying puts the return name, phone and address on the clipboard joined with no
        // separators, and shows the 复制成功 toast.
        click(root(c), R.id.jddetl_copy);
        assertEquals("复制成功", latestToast());
        ClipboardManager clipboard = (ClipboardManager) c.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("鉴定中心实验室（样本收件）010-60000000北京市北京市海淀区示例路1号鉴定中心3层样本室",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(root(c), R.id.jddetl_ckjdff);
        assertEquals(AllMethodsActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());

        next(c);
        assertEquals("是否完成采样?", shadowOf(dialog()).getMessage().toString());
        // Confirming the sampling dialog moves the order to step two, whose action is entering the
        // courier number.
        press(AlertDialog.BUTTON_POSITIVE);
        waitUntil("sampling done", () -> progress(root(c)).startsWith("DC_____ / 录入邮寄单号"));
        waitForToast("修改成功");

        next(c);
        waitUntil("the courier list", () -> "录入邮寄单号".equals(title()));
        // The courier list offers seven companies.
        assertEquals(7, find(dialog().getWindow().getDecorView(), Spinner.class).getCount());
        // Confirming with no number is refused with a toast and the form stays open, so `courier`
        // can fill the same dialog afterwards.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("请输入快递单号", latestToast());
        courier(2, "JD0001");
        waitUntil("the number entered", () -> progress(root(c)).startsWith("DC_____ / 修改邮寄单号"));
        // The success dialog appears after the progress update, so time passes before its message
        // is read.
        advance(300);
        assertEquals("单号已录入\n请耐心等待百分鉴定签收", shadowOf(dialog()).getMessage().toString());
        click(root(c), R.id.tv_look_kd);
        assertEquals("快递公司：京东物流\n快递单号：JD0001", shadowOf(dialog()).getMessage().toString());

        next(c);
        waitUntil("the change form", () -> "修改邮寄单号".equals(title()));
        // The change form preselects the company saved earlier: 京东物流, from position 2.
        assertEquals("京东物流", find(dialog().getWindow().getDecorView(), Spinner.class).getSelectedItem());
        courier(0, "SF0002");
        waitUntil("the change", () -> {
            advance(100);
            return "单号已修改\n请耐心等待百分鉴定签收".equals(shadowOf(dialog()).getMessage().toString());
        });
        click(root(c), R.id.tv_look_kd);
        assertEquals("快递公司：顺丰速运\n快递单号：SF0002", shadowOf(dialog()).getMessage().toString());
    }

    @Test
    public void aRefusedCourierChangeShowsTheServerMessageOnly() {
        login();
        // The progress screen opens before order 4 is cancelled on another screen. It therefore
        // still offers the change form, based on the state it loaded.
        ActivityController<JdDetailsYSActivity> c = report(4);
        OrderYsDetailsActivity order = open(OrderYsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderYsDetailsActivity.class).putExtra("id", 4));
        waitUntil("the order", () -> "取消订单".equals(text(order.getWindow().getDecorView(), R.id.order_ys_btn1)));
        click(order.getWindow().getDecorView(), R.id.order_ys_btn1);
        waitUntil("the cancel", order::isFinishing);

        next(c);
        waitUntil("the change form", () -> "修改邮寄单号".equals(title()));
        AlertDialog form = dialog();
        courier(1, "EMS0003");
        waitForToast("订单已关闭，无法修改");
        // The form stays the latest dialog: a refused change shows only the server's toast and
        // opens no success dialog.
        assertEquals(form, dialog());
    }

    @Test
    public void anEditAfterTheLoginExpiredLogsOut() {
        login();
        ActivityController<JdDetailsYSActivity> c = report(2);
        // With the token replaced, the next edit request is answered as expired. The app must then
        // log out and start MainActivity.
        MyApplication.getInstance().setToken("stale-token");
        next(c);
        press(AlertDialog.BUTTON_POSITIVE);
        waitUntil("the logout", () -> !MyApplication.getInstance().isLogin());
        assertEquals(MainActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theResultIsConfirmed() {
        login();
        ActivityController<JdDetailsYSActivity> c = report(8);
        assertFalse("a drag is no tap", dragShowsToast(root(c).findViewById(R.id.image_customer)));
        // The return-shipment link shows the company and number of the report's courier.
        click(root(c), R.id.tv_look_back_kd);
        assertEquals("快递公司：顺丰速运\n快递单号：SF0987654321", shadowOf(dialog()).getMessage().toString());
        next(c);
        // On order 8, the positive button confirms the result, which completes all seven steps.
        press(AlertDialog.BUTTON_POSITIVE);
        waitUntil("all steps done", () -> "DDDDDDD".equals(progress(root(c))));
        waitForToast("修改成功");
    }

    @Test
    public void aDissentPutsTheReportUnderReview() {
        login();
        ActivityController<JdDetailsYSActivity> c = report(8);
        next(c);
        // The negative button starts the dissent screen with this order's number.
        press(AlertDialog.BUTTON_NEGATIVE);
        Intent dissent = shadowOf(c.get()).getNextStartedActivity();
        assertEquals("BF2406010008", dissent.getStringExtra("orderNumber"));
        // Pausing here and resuming after the dissent makes the progress screen reload and show
        // the review step.
        c.pause();
        JdDetailsObjection objection = open(JdDetailsObjection.class, dissent);
        View form = objection.getWindow().getDecorView();
        type(form, R.id.ed_objection, "结果与预期不符");
        // A ten-digit phone number keeps the submit button disabled; eleven digits enable it.
        type(form, R.id.ed_phone, "1380000000");
        assertFalse(form.findViewById(R.id.tv_but_objection).isEnabled());
        type(form, R.id.ed_phone, "13800000000");
        assertTrue(form.findViewById(R.id.tv_but_objection).isEnabled());
        advance(600);
        click(form, R.id.tv_but_objection);
        waitUntil("the dissent", objection::isFinishing);
        assertEquals("异议申诉完成", latestToast());
        c.resume();
        waitUntil("the review", () -> "DDDDDC_ / 异议审核中，工作人员将与您联系 / 异议".equals(progress(root(c))));
    }
}
