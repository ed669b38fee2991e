/*
 * Checks the settings screen and the about screen. On the settings screen it covers the privacy
 * page link, the cache size and clearing it, the cancel-account and logout dialogs, and the push
 * row that appears for one channel. On the about screen it covers the version, the update check,
 * copying the email and the call that needs a permission. dialog returns the latest AlertDialog
 * Robolectric recorded, and press taps one of its buttons and then advances the clock by zero, so
 * each press must follow the click that shows its dialog. settingsFromMain reaches the screen
 * through the mine page.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.ScreenTestBase;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.ui.web.HtmlWebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MySettingActivityTest extends ScreenTestBase {

    private static AlertDialog dialog() {
        // ShadowAlertDialog keeps the last dialog shown, so a click that shows none leaves the
        // earlier one here. The final logout check relies on that.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static void press(int button) {
        dialog().getButton(button).performClick();
        advance(0);
    }

    private static MySettingActivity settingsFromMain() {
        MainActivity main = open(MainActivity.class);
        View root = main.getWindow().getDecorView();
        click(root, R.id.main_mine);
        click(root, R.id.mine_setting);
        return open(MySettingActivity.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void settingsShowAgreementsCleanTheCacheAndLogOut() throws IOException {
        login();
        // A 4096-byte file in the cache makes the size label show something other than 0.00K
        // before clearing.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pics/junk");
        junk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        MySettingActivity settings = settingsFromMain();
        View root = settings.getWindow().getDecorView();
        // With no channel set, the push row stays hidden.
        assertEquals("the push row is for vivo/huawei only", View.GONE, root.findViewById(R.id.ll_push).getVisibility());
        assertNotEquals("0.00K", text(root, R.id.tv_many));

        click(root, R.id.ll_ys);
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(HtmlWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("隐私政策", page.getStringExtra("title"));

        advance(1000);
        click(root, R.id.ll_clean);
        assertEquals("是否清除缓存", shadowOf(dialog()).getMessage().toString());
        // Confirming clears the cache, so the label drops to 0.00K and the file is gone.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("清除缓存成功", latestToast());
        assertEquals("0.00K", text(root, R.id.tv_many));
        assertFalse(junk.exists());

        advance(1000);
        click(root, R.id.ll_cancel);
        assertEquals("是否注销账户", shadowOf(dialog()).getMessage().toString());
        // Declining the cancel-account dialog keeps the user logged in.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(MyApplication.getInstance().isLogin());

        advance(1000);
        click(root, R.id.tv_out);
        assertEquals("是否退出登录", shadowOf(dialog()).getMessage().toString());
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(MyApplication.getInstance().isLogin());
        assertEquals("已退出登录", latestToast());
        // Logging out starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // The dialog is kept so the next check can show that no new dialog appears once logged
        // out.
        AlertDialog last = dialog();
        advance(1000);
        click(root, R.id.tv_out);
        assertSame("logged out: no dialog", last, dialog());
    }

    @Test
    public void thePushSwitchShowsOnTheVivoChannel() {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric's package info for the app is edited to put vivo in the UMENG_CHANNEL
        // meta-data before the screen is opened, so the value is in place whenever the screen
        // reads it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", "vivo");
        View root = open(MySettingActivity.class).getWindow().getDecorView();
        click(root, R.id.ll_push);
        // Declining in the push dialog turns pushing off, as the 已关闭 toast shows.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("已关闭", latestToast());
    }

    @Test
    public void aboutShowsTheVersionCallsAfterPermissionAndCopiesTheEmail() {
        MySettingActivity settings = open(MySettingActivity.class);
        click(settings.getWindow().getDecorView(), R.id.ll_about);
        AboutActivity about = open(AboutActivity.class, shadowOf(settings).getNextStartedActivity());
        View root = about.getWindow().getDecorView();
        assertEquals("版本号:1.0.1", text(root, R.id.tv_version));
        click(root, R.id.ll_update);
        assertEquals("暂无更新", latestToast());

        advance(1000);
        click(root, R.id.ll_yx);
        assertEquals("复制成功", latestToast());
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied address is the first item of the clipboard's primary clip.
        assertEquals("contact@company.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        advance(1000);
        click(root, R.id.ll_phone);
        press(AlertDialog.BUTTON_POSITIVE);
        // Without CALL_PHONE, confirming the call dialog requests that permission, and the next
        // recorded start is not a call.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(about).getLastRequestedPermission().requestedPermissions[0]);
        assertNotEquals("no call without the permission", Intent.ACTION_CALL, shadowOf(about).getNextStartedActivity().getAction());
        // Once the permission is granted, the same steps record an ACTION_CALL with the tel: URI
        // checked below.
        shadowOf(about.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        advance(1000);
        click(root, R.id.ll_phone);
        press(AlertDialog.BUTTON_POSITIVE);
        Intent call = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:000000000000", call.getDataString());
    }
}
