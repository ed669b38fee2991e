/*
 * Robolectric tests of MainActivity's tab switching, of the stored page value that selects the
 * order tab when a new intent arrives, and of how an unauthorized response drops the login. Tabs
 * are checked through the fragments that the support FragmentManager holds: a shown page is
 * visible and the others are hidden.
 */
package galrera.example.com.baifenjianding;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.ui.frag.HomePageFragment;
import galrera.example.com.baifenjianding.ui.frag.MineFragment;
import galrera.example.com.baifenjianding.ui.frag.OrderFragment;
import galrera.example.com.baifenjianding.utils.SharedPrefsUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends ScreenTestBase {

    /**
     * Returns the first fragment of that type, or null when there is none, which makes the
     * caller's assertion fail with a NullPointerException.
     */
    private static Fragment page(MainActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void tabsShowAndHideTheirPagesAndAStoredOrderFragmentSelectsOrders() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View root = main.getWindow().getDecorView();
        Fragment home = page(main, HomePageFragment.class);
        assertTrue(home.isVisible());

        click(root, R.id.main_mine);
        Fragment mine = page(main, MineFragment.class);
        assertTrue(home.isHidden());
        assertTrue(mine.isVisible());
        click(root, R.id.main_home);
        // Returning to home finds the same fragment instance, so tabs hide and show their pages
        // rather than recreating them.
        assertSame(home, page(main, HomePageFragment.class));
        assertTrue(home.isVisible());
        assertTrue(mine.isHidden());

        // what a screen leading back to the orders does before starting MainActivity (singleTask)
        SharedPrefsUtil.putValue(main, "OrderFragment");
        // This lifecycle sequence is how a running singleTask activity receives a new intent; the
        // idle after it runs the work posted from that path.
        controller.pause().stop().newIntent(new Intent(main, MainActivity.class)).start().resume();
        shadowOf(main.getMainLooper()).idle();
        assertTrue(page(main, OrderFragment.class).isVisible());
        assertTrue(home.isHidden());
        assertTrue(visibleTexts(root).contains("我的订单"));
        // The stored page is expected to be cleared once it is used, so a later resume does not
        // jump to the orders again.
        assertEquals("", SharedPrefsUtil.getValue(main));
    }

    @Test
    public void a401ClearsTheLoginAndReturnsToMain() {
        // A token the server is not expected to accept, so opening the order tab triggers the 401
        // path.
        MyApplication.getInstance().setToken("stale-token");
        MyApplication.getInstance().setPhone(DEMO_PHONE);
        MainActivity main = open(MainActivity.class);
        View root = main.getWindow().getDecorView();
        click(root, R.id.main_order);
        waitUntil("the login is dropped", () -> !MyApplication.getInstance().isLogin());
        assertEquals("", MyApplication.getInstance().getPhone());
        assertEquals("请重新登录", latestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(root, R.id.main_mine);
        // With the login cleared, the mine tab is expected to show the logged-out label.
        assertEquals("登录/注册", text(root, R.id.mine_phone));
    }
}
