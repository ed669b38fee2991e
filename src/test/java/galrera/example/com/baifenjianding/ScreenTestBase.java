package galrera.example.com.baifenjianding;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.ui.login.LoginActivity;
import galrera.example.com.baifenjianding.utils.DoubleClickHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.AppServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test against a fresh server replacement on 127.0.0.1; helpers wait on the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    public static final String DEMO_PHONE = "13800000000";
    protected AppServer server;

    @Before
    public void startServer() {
        server = AppServer.start(0);
        System.setProperty("api.baseUrl", server.baseUrl());
    }

    /** The clock restarts at the same time in every test but statics stay: forget the last accepted tap. */
    @Before
    public void forgetLastTap() throws ReflectiveOperationException {
        Field lastClick = DoubleClickHelper.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Runs the main looper until the condition holds (responses arrive on other threads). */
    protected static void waitUntil(String what, Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for: " + what);
    }

    /** Moves the clock on, so delayed tasks run and the double-click guards let the next tap through. */
    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A finger drag of dy pixels (positive = down) through the pull-to-refresh layout, in small steps. */
    protected static void pull(View layout, float dy) {
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 20, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 210, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drag of the view 100 px straight down over 300 ms; true when it showed a toast (as the chat does). */
    protected static boolean dragShowsToast(View view) {
        int toasts = ShadowToast.shownToastCount();
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        try {
            Thread.sleep(300); // the screens time the press with System.currentTimeMillis
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 300, MotionEvent.ACTION_MOVE, 10, 110, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 300, MotionEvent.ACTION_UP, 10, 110, 0));
        return ShadowToast.shownToastCount() > toasts;
    }

    /** Runs the action with the app pointed at a closed port and waits for the network error toast. */
    protected void offline(Runnable action) {
        System.setProperty("api.baseUrl", "http://127.0.0.1:1");
        int toasts = ShadowToast.shownToastCount();
        action.run();
        waitUntil("the network error", () -> ShadowToast.shownToastCount() > toasts && "网络异常，请稍后重试".equals(latestToast()));
        System.setProperty("api.baseUrl", server.baseUrl());
        advance(1000);
    }

    /** The rows the list's adapter holds (0 before it has one). */
    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row at position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        advance(20);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The position of the first row shown, after a layout pass. */
    protected static int firstShown(RecyclerView list) {
        advance(20);
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    /** Pulls the layout by dy, lets the 1.5 s delay pass and waits until the list holds that many rows. */
    protected static void pullAndWait(View layout, float dy, RecyclerView list, int rows) {
        pull(layout, dy);
        advance(1500);
        waitUntil(rows + " rows", () -> rows(list) == rows);
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every visible text under the view, joined by newlines. */
    protected static String visibleTexts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Logs an account in through the login screen, with the code the SMS stand-in sent. */
    protected void login() {
        login(DEMO_PHONE);
    }

    protected void login(String phone) {
        LoginActivity login = open(LoginActivity.class);
        View root = login.getWindow().getDecorView();
        type(root, R.id.login_edt1, phone);
        click(root, R.id.login_yzm);
        waitUntil("the SMS code", () -> server.smsCode(phone) != null);
        type(root, R.id.login_edt2, server.smsCode(phone));
        advance(1000);
        click(root, R.id.login_btn);
        waitUntil("the login", () -> MyApplication.getInstance().isLogin());
    }
}
