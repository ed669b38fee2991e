/*
 * Robolectric tests of two screens opened from the mine tab: the FAQ list, with pull-up paging and
 * pull-down refresh, and the feedback form. fromMine opens MainActivity, switches to the mine tab,
 * taps an entry, checks which screen was started and opens it with that same intent.
 */
package galrera.example.com.baifenjianding;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import galrera.example.com.baifenjianding.ui.my.MyQuestionActivity;
import galrera.example.com.baifenjianding.ui.my.ObjectionActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MinePageTest extends ScreenTestBase {

    /**
     * Opens a fresh MainActivity on each call and returns the started screen already set up.
     */
    private static <T extends Activity> T fromMine(int entry, Class<T> type) {
        MainActivity main = open(MainActivity.class);
        click(main.getWindow().getDecorView(), R.id.main_mine);
        click(main.getWindow().getDecorView(), entry);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    @Test
    public void faqPagesByRowOffsetStopsAtTheEndAndRefreshesWithoutDuplicates() {
        MyQuestionActivity faq = fromMine(R.id.mine_question, MyQuestionActivity.class);
        View pulls = faq.findViewById(R.id.question_cf);
        RecyclerView list = faq.findViewById(R.id.myquestion_rv);
        waitUntil("rows 1-10", () -> rows(list) == 10);
        assertTrue(visibleTexts(list).startsWith("鉴定需要多长时间？"));
        assertEquals(View.GONE, faq.findViewById(R.id.ll_no_order).getVisibility());

        // A negative dy drags upward and loads more; advancing 1500 ms lets the layout's delay
        // pass before the request is sent.
        pull(pulls, -2000);
        advance(1500);
        waitUntil("rows 11-12 added", () -> rows(list) == 12);
        // After the new rows are appended, the list must keep its scroll position rather than jump
        // back to row 0.
        assertTrue("the list stays where it was", firstShown(list) > 0);
        // The first request returned only 2 more rows after the first 10, so a further pull is
        // expected to report that everything is loaded.
        pull(pulls, -2000);
        assertEquals("已加载全部", latestToast());

        // A downward drag refreshes, so the list goes back to the first 10 rows instead of growing
        // to 22.
        pull(pulls, 2000);
        advance(1500);
        waitUntil("rows 1-10 alone", () -> rows(list) == 10);
    }

    @Test
    public void feedbackSendsOnlyWithTextAndCloses() {
        ObjectionActivity feedback = fromMine(R.id.mine_objection, ObjectionActivity.class);
        View root = feedback.getWindow().getDecorView();
        View send = root.findViewById(R.id.tv_but_objection);
        assertFalse(send.isEnabled());
        type(root, R.id.ed_objection, "   ");
        assertFalse(send.isEnabled());
        type(root, R.id.ed_objection, " 希望增加夜间客服 ");
        assertTrue(send.isEnabled());
        // The counter uses the trimmed text: the eight characters of 希望增加夜间客服, without the
        // surrounding spaces, give "8/200".
        assertEquals("8/200", text(root, R.id.tv_ed_size));

        click(root, R.id.tv_but_objection);
        waitUntil("the answer", () -> "提交成功，感谢您的反馈".equals(latestToast()));
        // Closing after the success toast is delayed, so the clock is moved 800 ms on.
        advance(800);
        assertTrue(feedback.isFinishing());
    }
}
