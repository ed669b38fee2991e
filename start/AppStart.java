/*
 * Runs the app once as a printed walkthrough rather than an assertion suite. A local AppServer is
 * published through the api.baseUrl system property before any activity is built, and the test
 * then drives the main looper by hand between steps. waitForStart and waitMillis alternate between
 * idling the looper and sleeping for 20 ms of real time, which gives work posted from other
 * threads a chance to run on the main thread. print and printTexts walk a view tree depth-first
 * and write out its visible, non-empty texts. The server is stopped in finally, even when a step
 * throws.
 */
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.AppServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app in its host, Robolectric, against the server replacement from stubs/server on 127.0.0.1.
 * MyApplication and SplashActivity start, the 2 s splash runs, the consent popup is accepted, the version check answers
 * and MainActivity opens; each screen's visible texts are printed. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        AppServer server = AppServer.start(0);
        // The property is set before SplashActivity is built, so anything that reads api.baseUrl
        // during startup sees the local server.
        System.setProperty("api.baseUrl", server.baseUrl());
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            print("SplashActivity", splash.getWindow().getDecorView());
            // Advances the main looper's clock by the 2 s splash delay so that the consent popup
            // can be shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            PopupWindow consent = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // When no popup was shown, the click is skipped and the run goes straight to waiting
            // for the splash to start a screen.
            if (consent != null) {
                print("consent popup", consent.getContentView());
                consent.getContentView().findViewById(R.id.splash_ppqueren).performClick();
            }
            Intent next = waitForStart(splash);
            // Robolectric records started activities without launching them, so MainActivity is
            // built here from the captured intent.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // Keeps the looper running for 3 s of real time before MainActivity's texts are
            // printed.
            waitMillis(3000);
            print("MainActivity", main.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    private static Intent waitForStart(SplashActivity splash) throws InterruptedException {
        // Uses a 10 s wall-clock budget, checking for a started activity after each idle. If
        // nothing has started when the budget runs out, it throws an AssertionError.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(splash).getNextStartedActivity();
            if (intent != null) {
                System.out.println("-> " + intent.getComponent().getShortClassName());
                return intent;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the splash started no screen");
    }

    private static void waitMillis(long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void print(String screen, View root) {
        System.out.println("=== " + screen + " ===");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with all of its children, so hidden parts
        // of a screen print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                // Continuation lines of a multi-line text get the same two-space indent as its
                // first line.
                System.out.println("  " + text.replace("\n", "\n  "));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
