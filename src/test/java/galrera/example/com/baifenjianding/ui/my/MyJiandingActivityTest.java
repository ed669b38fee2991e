/*
 * Logs in and goes from the mine page to the appraisal list screen, then checks its two tab
 * fragments, which share one layout. In the private list it checks the rows, the status colour,
 * paging by pulling up and reloading by pulling down. In the judicial list it checks the booked
 * details. Each list's rows open their own progress screen with the order number.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.ScreenTestBase;
import galrera.example.com.baifenjianding.ui.details.JdDetailsSFActivity;
import galrera.example.com.baifenjianding.ui.details.JdDetailsYSActivity;
import galrera.example.com.baifenjianding.ui.ordfrg.YsJdFragment1;
import galrera.example.com.baifenjianding.ui.ordfrg.YsJdFragment2;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyJiandingActivityTest extends ScreenTestBase {

    /** The list page of the tab's fragment (both tabs use the same layout). */
    private static View page(MyJiandingActivity screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // The class must match exactly, so a subclass of the tab does not count.
            if (f.getClass() == tab) {
                return f.getView();
            }
        }
        // Fails the test when no attached fragment is of the tab's class.
        throw new AssertionError(tab);
    }

    @Test
    public void privateAndJudicialAppraisalsPageAndOpenTheirProgress() {
        login();
        MainActivity main = open(MainActivity.class);
        click(main.getWindow().getDecorView(), R.id.main_mine);
        click(main.getWindow().getDecorView(), R.id.mine_jd);
        MyJiandingActivity screen = open(MyJiandingActivity.class, shadowOf(main).getNextStartedActivity());
        View root = screen.getWindow().getDecorView();
        View privatePage = page(screen, YsJdFragment1.class);
        RecyclerView privates = privatePage.findViewById(R.id.ysjd_rv);
        // The first page holds 10 rows.
        waitUntil("the private appraisals", () -> rows(privates) == 10);
        assertEquals("兄弟姐妹鉴定\n已受理\n订单编号:\nBF2406010002\n更新时间:\n",
                visibleTexts(row(privates, 0)).replaceAll("\\d{4}-.*\n$", ""));
        TextView done = row(privates, 8).findViewById(R.id.me_jd_progress);
        assertEquals("已完成", done.getText().toString());
        // A finished appraisal shows its status in #60D29B.
        assertEquals(Color.parseColor("#60D29B"), done.getCurrentTextColor());
        // Pulling up by 400 loads a second page, for 12 rows in all. Row 11, the last, must be
        // reachable, and a further pull finds nothing left and reports 已加载全部.
        pullAndWait(privatePage.findViewById(R.id.ysjd_cf), -400, privates, 12);
        row(privates, 11);
        pull(privatePage.findViewById(R.id.ysjd_cf), -400);
        assertEquals("已加载全部", latestToast());
        row(privates, 0);
        // Pulling down by 400 reloads from the first page, back to 10 rows.
        pullAndWait(privatePage.findViewById(R.id.ysjd_cf), 400, privates, 10);
        row(privates, 0).performClick();
        Intent progress = shadowOf(screen).getNextStartedActivity();
        assertEquals(JdDetailsYSActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals("BF2406010002", progress.getStringExtra("orderNumber"));

        ((TabLayout) root.findViewById(R.id.myjd_tab)).getTabAt(1).select();
        RecyclerView judicial = page(screen, YsJdFragment2.class).findViewById(R.id.ysjd_rv);
        waitUntil("the judicial appraisals", () -> rows(judicial) == 6);
        // A judicial order that is still being booked shows 预约中 in place of the time, the office
        // and the address.
        assertEquals("落户亲子鉴定\n预约中\n订单编号:\nBF2406010016\n预约时间:\n预约中\n鉴定所:\n预约中\n鉴定地址:\n预约中\n",
                visibleTexts(row(judicial, 0)));
        View booked = row(judicial, 1);
        assertEquals("王鉴定师", ((TextView) booked.findViewById(R.id.tv_jd_name)).getText().toString());
        assertEquals("北京市北京市海淀区示例路1号鉴定中心", ((TextView) booked.findViewById(R.id.tv_jd_from)).getText().toString());
        advance(600);
        booked.performClick();
        progress = shadowOf(screen).getNextStartedActivity();
        assertEquals(JdDetailsSFActivity.class.getName(), progress.getComponent().getClassName());
        // The booked row passes its own order number, one past the first row's.
        assertEquals("BF2406010017", progress.getStringExtra("orderNumber"));
    }
}
