/*
 * Drives SplashActivity through its first-run consent popup and the version check in Robolectric,
 * using the helpers inherited from ScreenTestBase (open, advance, waitUntil and a server whose
 * latest version a test can set). The tests assert that the popup appears only after the splash
 * delay, that agreeing leads to MainActivity and leaves a device token in SpUtils, and that a
 * newer server version shows an update dialog before any screen starts. A further test asserts
 * that declining the popup offers to leave without clearing the first-run flag. Popups and dialogs
 * are read back from Robolectric's shadows, so each step acts on the most recently shown one.
 */
package galrera.example.com.baifenjianding.ui.splash;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.PopupWindow;

import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.ScreenTestBase;
import galrera.example.com.baifenjianding.utils.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends ScreenTestBase {

    /**
     * Gives the latest popup recorded by the application's shadow, or null before any popup has
     * been shown.
     */
    private static PopupWindow consent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static Intent nextScreen(SplashActivity splash) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so the result is kept in a
        // one-element array the lambda can assign, and polling stops at the first non-null intent.
        waitUntil("the next screen", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void agreeingAfterTheSplashStartsPushChecksTheVersionAndOpensMain() {
        SplashActivity splash = open(SplashActivity.class);
        // Advancing 1900 ms and then 200 ms brackets the 2 s splash: there is no popup at 1.9 s
        // and one is showing at 2.1 s.
        advance(1900);
        assertNull("the popup waits for the 2 s splash", consent());
        advance(200);
        assertTrue(consent().isShowing());
        consent().getContentView().findViewById(R.id.splash_ppqueren).performClick();

        assertEquals(MainActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
        assertFalse(consent().isShowing());
        assertNotNull("push registered", SpUtils.get(splash, UrlConfig.DEVICE_TOKEN, null));

        // On a second launch the test clicks nothing and still expects MainActivity, so agreeing
        // once must be remembered across launches.
        SplashActivity second = open(SplashActivity.class);
        advance(2100);
        assertEquals(MainActivity.class.getName(), nextScreen(second).getComponent().getClassName());
    }

    @Test
    public void aNewerBuildOnTheServerShowsTheUpdateDialogFirst() {
        // With the server reporting 1.0.2, the check has to stop at an update dialog and start no
        // screen until a button is chosen.
        server.setLatestVersion("1.0.2");
        SplashActivity splash = open(SplashActivity.class);
        advance(2100);
        consent().getContentView().findViewById(R.id.splash_ppqueren).performClick();
        waitUntil("the update dialog", () -> ShadowAlertDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("发现新版本 222", shadowOf(dialog).getTitle().toString());
        assertNull("no screen before the choice", shadowOf(splash).getNextStartedActivity());
        // The negative button passes over the update and lets the flow go on to MainActivity.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(splash).getComponent().getClassName());

        SplashActivity second = open(SplashActivity.class);
        advance(2100);
        // The wait compares against the first dialog because getLatestDialog keeps returning it
        // until another dialog is shown.
        waitUntil("the second update dialog", () -> ShadowAlertDialog.getLatestDialog() != dialog);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button starts two activities in order: an ACTION_VIEW intent for the APK
        // under the server's base URL, then MainActivity. Each getNextStartedActivity call takes
        // the next intent in that order.
        Intent download = nextScreen(second);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.baseUrl() + "/download/app-1.0.1.apk", download.getDataString());
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theInstalledBuildIsTheOneCompared() {
        // Sets the installed package's versionName to 1.0.0 through the package manager's shadow.
        // The server's latest version is left unset, yet the update dialog is still expected, so
        // the comparison has to read the installed build.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.0.0";
        open(SplashActivity.class);
        advance(2100);
        consent().getContentView().findViewById(R.id.splash_ppqueren).performClick();
        waitUntil("the update dialog", () -> ShadowAlertDialog.getLatestDialog() != null);
    }

    @Test
    public void decliningOffersToAgreeOrToLeave() {
        SplashActivity splash = open(SplashActivity.class);
        advance(2100);
        // The popup's other button is expected to open an AlertDialog whose negative button reads
        // 退出应用 and finishes the activity.
        consent().getContentView().findViewById(R.id.splash_ppquxiao).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("退出应用", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitUntil("the app closes", splash::isFinishing);
        // Reading FLAG_FIRST with a default of true passes both when the flag is unset and when it
        // is still true. Leaving must therefore not record that the first run ended.
        assertEquals(true, SpUtils.get(splash, UrlConfig.FLAG_FIRST, true));
    }
}
