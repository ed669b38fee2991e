/*
 * Follows the login flow from the mine page of MainActivity. The flow covers the phone check, the
 * 60-second code count-down, a wrong code, the agreement box and then the right code. Afterwards
 * the mine page must show the phone, and a new MyApplication set up over the same base context
 * must still report the login. The second test follows the two agreement links into the web page
 * screen. MainActivity is driven through its own controller so it can be stopped while login runs
 * and restarted afterwards.
 */
package galrera.example.com.baifenjianding.ui.login;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.ScreenTestBase;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.ui.web.HtmlWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends ScreenTestBase {

    @Test
    public void theMinePageLeadsToACodeLoginThatOutlivesTheAppObject() {
        // A controller is kept instead of using open(), because the test must pause, stop and
        // later restart this screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View mainRoot = controller.get().getWindow().getDecorView();
        click(mainRoot, R.id.main_mine);
        assertEquals("登录/注册", text(mainRoot, R.id.mine_phone));
        click(mainRoot, R.id.mine_login);
        LoginActivity login = open(LoginActivity.class, shadowOf(controller.get()).getNextStartedActivity());
        controller.pause().stop();
        View root = login.getWindow().getDecorView();
        View button = root.findViewById(R.id.login_btn);
        assertFalse(button.isEnabled());

        // A ten-digit number is rejected as a phone number.
        type(root, R.id.login_edt1, "1380000000");
        click(root, R.id.login_yzm);
        assertEquals("请填写正确的手机号", latestToast());
        type(root, R.id.login_edt1, DEMO_PHONE);
        advance(1000);
        click(root, R.id.login_yzm);
        // The count-down starts at 60s with the button disabled. It reads 59s one second later,
        // and after 60 seconds in all (1000 + 59000 ms) the button shows its first text again and
        // is enabled.
        waitUntil("the count-down", () -> "60s".equals(text(root, R.id.login_yzm)));
        assertFalse(root.findViewById(R.id.login_yzm).isEnabled());
        advance(1000);
        assertEquals("59s", text(root, R.id.login_yzm));
        advance(59000);
        assertEquals("获取验证码", text(root, R.id.login_yzm));
        assertTrue(root.findViewById(R.id.login_yzm).isEnabled());

        String code = server.smsCode(DEMO_PHONE);
        // The wrong code is picked so it differs from the real one: 111111 when the server's code
        // is 000000, and 000000 otherwise.
        type(root, R.id.login_edt2, code.equals("000000") ? "111111" : "000000");
        // The button is enabled as soon as both fields have text, before the code is checked.
        assertTrue(button.isEnabled());
        click(root, R.id.login_btn);
        waitUntil("the refusal", () -> "验证码错误".equals(latestToast()));

        type(root, R.id.login_edt2, code);
        // The agreement box starts ticked. This click clears it, so login is refused with a toast,
        // and the next click ticks it again.
        click(root, R.id.login_checkbox);
        advance(1000);
        click(root, R.id.login_btn);
        assertEquals("请同意服务政策及隐私政策", latestToast());
        click(root, R.id.login_checkbox);
        advance(1000);
        click(root, R.id.login_btn);
        waitUntil("the login", login::isFinishing);
        assertEquals("登录成功", latestToast());

        // Restarting the main screen makes the mine page show the logged-in phone.
        controller.start().resume();
        assertEquals(DEMO_PHONE, text(mainRoot, R.id.mine_phone));
        click(mainRoot, R.id.mine_login);
        // When logged in, tapping the login row starts no screen.
        assertNull("no login screen when logged in", shadowOf(controller.get()).getNextStartedActivity());

        // attachBaseContext is protected in ContextWrapper, so it is called by reflection to give
        // the new application object the same base context. onCreate then runs on it, which checks
        // that the login state survives a new application object.
        MyApplication restarted = new MyApplication();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, restarted, "attachBaseContext",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        restarted.onCreate();
        assertTrue(MyApplication.getInstance().isLogin());
        assertEquals(DEMO_PHONE, MyApplication.getInstance().getPhone());
    }

    @Test
    public void theAgreementLinksOpenTheirPages() {
        LoginActivity login = open(LoginActivity.class);
        View root = login.getWindow().getDecorView();
        click(root, R.id.login_ystk);
        // The first link's intent is only checked. The second is opened to check the page title
        // and the URL loaded in its WebView.
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals("https://agreements.example/privacyAgreement.html", privacy.getStringExtra("url"));
        advance(1000);
        click(root, R.id.login_yhxy);
        HtmlWebActivity page = open(HtmlWebActivity.class, shadowOf(login).getNextStartedActivity());
        assertEquals("用户服务协议", text(page.getWindow().getDecorView(), R.id.title_tv));
        assertEquals("https://agreements.example/userAgreement.html",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
