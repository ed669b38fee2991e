/*
 * Checks the sampling-method pages. method opens the methods list, taps one of its four rows,
 * opens the details screen from the recorded intent and waits until the title is filled. The tests
 * then read the details as one block of visible text. They also follow an example image into the
 * image viewer, whose index label tracks the pager and which closes when a page is tapped.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.ScreenTestBase;
import galrera.example.com.baifenjianding.ui.details.ImageActivity;
import galrera.example.com.baifenjianding.ui.details.MethodDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AllMethodsActivityTest extends ScreenTestBase {

    private static MethodDetailsActivity method(AllMethodsActivity all, int row) {
        RecyclerView list = all.findViewById(R.id.allmet_rv);
        // The rows arrive after the screen opens, so the child count is awaited. The list holds
        // four methods, so row must be 0 to 3.
        waitUntil("the methods", () -> list.getChildCount() == 4);
        list.getChildAt(row).performClick();
        // getNextStartedActivity removes the intent it returns from Robolectric's queue, so each
        // recorded start is seen once.
        Intent intent = shadowOf(all).getNextStartedActivity();
        assertEquals(MethodDetailsActivity.class.getName(), intent.getComponent().getClassName());
        MethodDetailsActivity details = open(MethodDetailsActivity.class, intent);
        // An empty title means the details have not been loaded yet.
        waitUntil("the details", () -> !text(details.getWindow().getDecorView(), R.id.detmet_tit).isEmpty());
        return details;
    }

    @Test
    public void methodDetailsListStepsAndNotesAndOpenTheTappedExample() {
        MethodDetailsActivity details = method(open(AllMethodsActivity.class), 0);
        String shown = visibleTexts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("口腔拭子采样\n样本数量：\n每人4根\n采样工具：\n口腔拭子、纸质信封\n"));
        assertTrue(shown, shown.contains("1\n用清水漱口\n2\n拭子在口腔内侧来回擦拭20次\n3\n阴干后装入信封并写明姓名\n"));
        assertTrue(shown, shown.contains("注意事项\n1\n采样前半小时勿进食\n2\n拭子不可接触其他物品\n"));

        RecyclerView examples = details.findViewById(R.id.detmet_rv4);
        assertEquals(2, examples.getChildCount());
        // Tapping the second example sends its zero-based position, 1, as the count extra, and the
        // viewer shows it as 2/2.
        examples.getChildAt(1).findViewById(R.id.bg_img).performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("count", 0));
        ImageActivity images = open(ImageActivity.class, intent);
        View root = images.getWindow().getDecorView();
        assertEquals("2/2", text(root, R.id.image_index));
        ViewPager pager = images.findViewById(R.id.image_vp);
        pager.setCurrentItem(0);
        assertEquals("1/2", text(root, R.id.image_index));
        // A tap on a page closes the viewer.
        pager.getChildAt(0).performClick();
        assertTrue(images.isFinishing());
    }

    @Test
    public void aStepOrNoteThatIsNoListIsShownAsOneItem() {
        // Row 3's steps and notes are single entries rather than lists, and each is still shown
        // numbered 1.
        MethodDetailsActivity details = method(open(AllMethodsActivity.class), 3);
        assertTrue(visibleTexts(details.getWindow().getDecorView()).contains(
                "采样步骤\n1\n剪下全部手指甲装入信封\n注意事项\n1\n指甲需清洗干净后再剪\n"));
    }
}
