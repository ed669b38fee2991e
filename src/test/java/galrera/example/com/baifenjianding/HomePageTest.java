/*
 * Robolectric tests of the home tab of MainActivity, the yuyue tab, and the screens reached from
 * them, each run against the server that ScreenTestBase starts. A test opens the screen, waits on
 * the main looper until the grids hold their rows, then taps a tile or entry and checks the Intent
 * it started through next. The asserted texts and ids are the data these screens are expected to
 * show for the server's answers, and GetHome is also fed hand-built JSON to check how the project
 * grids split.
 */
package galrera.example.com.baifenjianding;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import galrera.example.com.baifenjianding.bean.ProjectListBean;
import galrera.example.com.baifenjianding.ui.details.MethodDetailsActivity;
import galrera.example.com.baifenjianding.ui.details.ProjectDetailsActivity;
import galrera.example.com.baifenjianding.ui.frag.HomePageFragment;
import galrera.example.com.baifenjianding.ui.hpg.AddressActivity;
import galrera.example.com.baifenjianding.ui.hpg.AllMethodsActivity;
import galrera.example.com.baifenjianding.ui.hpg.AllProjectActivity;
import galrera.example.com.baifenjianding.ui.my.MfrMessageActivity;

import com.google.gson.Gson;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class HomePageTest extends ScreenTestBase {

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls check the starts
     * in the order they happened; if nothing was started, the returned null fails the next line
     * with a NullPointerException.
     */
    private static Intent next(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Clicks a button on the newest AlertDialog; advance(0) runs the work that click queued, so a
     * dialog opened by the click exists before the next press looks for it.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        advance(0);
    }

    /**
     * Waits on laid-out child views, not the adapter count, so the returned grid has rows that can
     * be clicked.
     */
    private static RecyclerView grid(View root, int id, int rows) {
        RecyclerView grid = root.findViewById(id);
        waitUntil("the grid", () -> grid.getChildCount() == rows);
        return grid;
    }

    @Test
    public void homeShowsGridsAndBannerAndEachTapOpensItsScreen() {
        MainActivity main = open(MainActivity.class);
        View root = main.getWindow().getDecorView();
        // Sampling is waited on first and kept, because it is clicked later; the private and
        // judicial grids are fetched again with their own expected row counts.
        RecyclerView sampling = grid(root, R.id.hpg_rv2, 4);
        // 5 private projects: the first four, the judicial ones in a grid of their own
        assertEquals("个人亲子鉴定\n兄弟姐妹鉴定\n祖孙鉴定\n叔侄鉴定\n", visibleTexts(grid(root, R.id.hpg_rv1, 4)));
        RecyclerView judicial = grid(root, R.id.recycler_sf, 3);
        assertEquals("司法亲子鉴定\n落户亲子鉴定\n出国移民亲子鉴定\n", visibleTexts(judicial));
        assertEquals("口腔拭子采样\n血斑采样\n毛发采样\n指甲采样\n", visibleTexts(sampling));
        // The banner's first child is taken as its ViewPager, and four pages are expected.
        assertEquals(4, ((ViewPager) ((Banner) root.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals("全国", text(root, R.id.hpg_address));
        // No login happens in this test, so the unread badge is expected to stay hidden.
        assertEquals(View.GONE, root.findViewById(R.id.image_red).getVisibility());

        // The second sampling tile, index 1, is expected to pass id 2 to the method details
        // screen.
        sampling.getChildAt(1).performClick();
        assertEquals(2, next(main, MethodDetailsActivity.class).getIntExtra("id", 0));
        judicial.getChildAt(0).performClick();
        // The first judicial tile is expected to pass id 7, the id its project carries, not its
        // position.
        assertEquals(7, next(main, ProjectDetailsActivity.class).getIntExtra("id", 0));
        // taps and screens are parallel arrays: tapping taps[i] must start screens[i], and both
        // project entries open AllProjectActivity.
        int[] taps = {R.id.hpg_msg, R.id.hpg_allxmrl, R.id.hpg_yyjdrl, R.id.hpg_allcyrl};
        Class<?>[] screens = {MfrMessageActivity.class, AllProjectActivity.class, AllProjectActivity.class, AllMethodsActivity.class};
        for (int i = 0; i < taps.length; i++) {
            click(root, taps[i]);
            next(main, screens[i]);
        }
    }

    @Test
    public void projectGridsSplitOnlyAboveFourPrivateProjectsAndCapJudicialAtFour() {
        MainActivity main = open(MainActivity.class);
        View root = main.getWindow().getDecorView();
        // Waits for the fragment's own load to fill the grid first, so the direct GetHome calls
        // below are what the assertions see.
        grid(root, R.id.hpg_rv1, 4);
        // Assumes the home fragment is the first one the manager holds.
        HomePageFragment home = (HomePageFragment) main.getSupportFragmentManager().getFragments().get(0);
        RecyclerView projects = root.findViewById(R.id.hpg_rv1);
        RecyclerView judicial = root.findViewById(R.id.recycler_sf);

        // With four private and five judicial projects, all nine are expected in the first grid
        // and the judicial grid is hidden; with six private projects, the first grid shows four
        // and the judicial grid shows at most four of its five.
        home.GetHome(projects(4, 5));
        assertEquals(9, projects.getAdapter().getItemCount());
        assertEquals(View.GONE, judicial.getVisibility());
        home.GetHome(projects(6, 5));
        assertEquals(4, projects.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, judicial.getVisibility());
        assertEquals(4, judicial.getAdapter().getItemCount());
    }

    /**
     * Builds a response in which ids run across both lists; for projects(2, 1) the loop gives
     * {"code":200,"data":{"PRIVATE":[{"id":0},{"id":1}],"JUDICIAL":[{"id":2}]}}. With
     * judicialCount 0 there is no JUDICIAL key, and with privateCount 0 the PRIVATE list is empty.
     */
    private static ProjectListBean projects(int privateCount, int judicialCount) {
        StringBuilder json = new StringBuilder("{\"code\":200,\"data\":{\"PRIVATE\":[");
        for (int i = 0; i < privateCount + judicialCount; i++) {
            json.append(i == privateCount ? "],\"JUDICIAL\":[" : i > 0 ? "," : "").append("{\"id\":").append(i).append('}');
        }
        return new Gson().fromJson(json.append("]}}").toString(), ProjectListBean.class);
    }

    @Test
    public void unreadBadgeShowsWhenLoggedInUntilTheNoticesAreRead() {
        login();
        // Built through a controller rather than open, so the test can pause and resume
        // MainActivity later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View root = main.get().getWindow().getDecorView();
        View badge = root.findViewById(R.id.image_red);
        waitUntil("the badge", () -> badge.getVisibility() == View.VISIBLE);

        click(root, R.id.hpg_msg);
        MfrMessageActivity messages = open(MfrMessageActivity.class, next(main.get(), MfrMessageActivity.class));
        waitUntil("the notices", () -> visibleTexts(messages.findViewById(R.id.notice_rv)).contains("样本已签收"));
        // Pausing and resuming MainActivity is what makes it check the unread state again once the
        // notices have been read.
        main.pause().resume();
        waitUntil("the badge goes", () -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void consultOffersChatAndACallThatWaitsForThePermission() {
        MainActivity main = open(MainActivity.class);
        View root = main.getWindow().getDecorView();
        click(root, R.id.hpg_wtzxrl);
        // The consult dialog's positive button is expected to open the chat, which shows up here
        // as a toast.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("在线客服：示例客服", latestToast());

        click(root, R.id.hpg_wtzxrl);
        // The negative button leads on to a second dialog, whose positive button asks to call.
        press(AlertDialog.BUTTON_NEGATIVE);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request as a started activity with this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());

        // Once CALL_PHONE is granted, the same taps are expected to start the call directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(root, R.id.hpg_wtzxrl);
        press(AlertDialog.BUTTON_NEGATIVE);
        press(AlertDialog.BUTTON_POSITIVE);
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:05550100000", call.getDataString());
    }

    @Test
    public void chosenHotCityBecomesTheHomeLabel() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View root = main.get().getWindow().getDecorView();
        click(root, R.id.hpg_address);
        AddressActivity address = open(AddressActivity.class, next(main.get(), AddressActivity.class));
        GridView hot = address.findViewById(R.id.hot_city_lv);
        assertEquals("北京\n上海\n广州\n深圳\n杭州\n成都\n", visibleTexts(hot));

        // Index 2 is the third hot city in the order asserted above, so the chosen label is 广州.
        shadowOf(hot).performItemClick(2);
        assertEquals("广州", text(address.getWindow().getDecorView(), R.id.address_dingwei));
        // Closing the address screen is delayed; advancing 500 ms lets it finish and show its
        // toast.
        advance(500);
        assertEquals(true, address.isFinishing());
        assertEquals("地址修改成功", latestToast());
        // The home label is expected to refresh on resume.
        main.pause().resume();
        assertEquals("广州", text(root, R.id.hpg_address));
    }

    @Test
    public void yuyueTabAndAllProjectsOpenTheTappedProject() {
        MainActivity main = open(MainActivity.class);
        View root = main.getWindow().getDecorView();
        click(root, R.id.main_yuyue);
        RecyclerView own = grid(root, R.id.recycler_ys, 5);
        assertEquals("个人亲子鉴定\n¥1800.0/人\n", visibleTexts(own.getChildAt(0)));
        // The third own project, index 2, is expected to open details titled 祖孙鉴定 once they load.
        own.getChildAt(2).performClick();
        ProjectDetailsActivity details = open(ProjectDetailsActivity.class, next(main, ProjectDetailsActivity.class));
        waitUntil("the project", () -> "祖孙鉴定".equals(text(details.getWindow().getDecorView(), R.id.detpro_title)));

        click(root, R.id.main_home);
        click(root, R.id.hpg_allxmrl);
        AllProjectActivity all = open(AllProjectActivity.class, next(main, AllProjectActivity.class));
        View allRoot = all.getWindow().getDecorView();
        grid(allRoot, R.id.allpro_rv1, 5);
        RecyclerView judicial = grid(allRoot, R.id.allpro_rv2, 3);
        // The third judicial tile in the all-projects screen is expected to pass id 9.
        judicial.getChildAt(2).performClick();
        assertEquals(9, next(all, ProjectDetailsActivity.class).getIntExtra("id", 0));
    }
}
