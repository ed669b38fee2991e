/*
 * Robolectric test of the news tab's list: the first pull-up adds page 2, a later one reports the
 * end, and a pull-down refresh returns it to page 1.
 */
package galrera.example.com.baifenjianding;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class NewsTest extends ScreenTestBase {

    @Test
    public void newsTabLoadsPage2OnTheFirstPullUpStopsAtTheEndAndRefreshesToPage1() {
        MainActivity main = open(MainActivity.class);
        click(main.getWindow().getDecorView(), R.id.main_zixun);
        View pulls = main.findViewById(R.id.zixun_cf);
        RecyclerView list = main.findViewById(R.id.zixun_rv);
        waitUntil("page 1", () -> rows(list) == 10);
        assertEquals(View.GONE, main.findViewById(R.id.ll_no_order).getVisibility());

        // Page 2 is expected to add only 2 rows, which marks it as the last page.
        pull(pulls, -2000);
        advance(1500);
        waitUntil("page 2 added", () -> rows(list) == 12);
        pull(pulls, -2000);
        assertEquals("已加载全部", latestToast());

        pull(pulls, 2000);
        advance(1500);
        waitUntil("page 1 alone", () -> rows(list) == 10);
    }
}
