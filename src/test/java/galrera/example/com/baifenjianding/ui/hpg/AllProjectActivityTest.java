/*
 * Checks the project pages reached from the two project grids. project opens the grid screen, taps
 * a row, follows the recorded intent to the details screen and waits for its title. The tests read
 * the details as visible text and open a report image. They reach the chat toast through the
 * bottom button and through the draggable floating icon, and they open the order screen. Loading
 * an unknown id gives the error toast.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.ScreenTestBase;
import galrera.example.com.baifenjianding.ui.details.ImageActivity;
import galrera.example.com.baifenjianding.ui.details.ProjectDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AllProjectActivityTest extends ScreenTestBase {

    /**
     * Asserts that the next recorded start targets the given screen and returns its intent. That
     * start is consumed, so a second call sees the following one.
     */
    private static Intent next(android.app.Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static ProjectDetailsActivity project(int grid, int row) {
        AllProjectActivity all = open(AllProjectActivity.class);
        RecyclerView projects = all.findViewById(grid);
        // Waits until the grid has more children than row, so getChildAt(row) finds a view. The
        // rows arrive only after the screen opens.
        waitUntil("the projects", () -> projects.getChildCount() > row);
        projects.getChildAt(row).performClick();
        ProjectDetailsActivity details = open(ProjectDetailsActivity.class, next(all, ProjectDetailsActivity.class));
        waitUntil("the project", () -> !text(details.getWindow().getDecorView(), R.id.detpro_title).isEmpty());
        return details;
    }

    @Test
    public void projectDetailsShowListsAndReportsAndLeadToChatAndOrder() {
        ProjectDetailsActivity details = project(R.id.allpro_rv1, 0);
        View root = details.getWindow().getDecorView();
        String shown = visibleTexts(root);
        // The visible text begins with the name, an empty text, the name again, the price per
        // person and the note.
        assertTrue(shown, shown.startsWith("个人亲子鉴定\n\n个人亲子鉴定\n1800.0元/人\n个人知情了解，结果不具法律效力\n"));
        assertTrue(shown, shown.contains("适用范围\n疑似父子（女）关系\n疑似母子（女）关系\n父母双方与孩子\n"));
        assertTrue(shown, shown.contains("温馨提示\n本鉴定结果仅供个人参考\n样本需分人分袋包装\n采样前半小时请勿进食\n"));
        assertTrue(shown, shown.contains("变更说明\n1\n口腔拭子\n2\n血斑\n3\n带毛囊的头发\n报告样本\n"));

        RecyclerView reports = details.findViewById(R.id.rv_bg);
        assertEquals(2, reports.getChildCount());
        reports.getChildAt(1).findViewById(R.id.bg_img).performClick();
        Intent image = next(details, ImageActivity.class);
        // count is the zero-based index of the tapped report, 1 for the second, which the viewer
        // shows as 2/2.
        assertEquals(1, image.getIntExtra("count", 0));
        assertEquals("2/2", text(open(ImageActivity.class, image).getWindow().getDecorView(), R.id.image_index));

        click(root, R.id.ll_home_kf);
        assertEquals("在线客服：示例公司", latestToast());
        click(root, R.id.detpro_btn);
        PostOrderActivity order = open(PostOrderActivity.class, next(details, PostOrderActivity.class));
        assertTrue(visibleTexts(order.getWindow().getDecorView()).startsWith("个人亲子鉴定\n"));
    }

    @Test
    public void judicialProjectHasNoReportsAndTheFloatingButtonOpensTheChat() {
        ProjectDetailsActivity details = project(R.id.allpro_rv2, 0);
        assertEquals("司法亲子鉴定", text(details.getWindow().getDecorView(), R.id.detpro_title));
        // This project has no report images, so the whole report section is GONE rather than shown
        // empty.
        assertEquals(View.GONE, details.findViewById(R.id.rel_bg).getVisibility());

        View floating = details.findViewById(R.id.image_customer);
        // After a drag the helper must report no toast, so moving the icon is not taken as a tap.
        assertFalse("a drag is no tap", dragShowsToast(floating));
        // A down and an up at the same point, 50 ms apart with no move between them, is taken as a
        // tap and shows the chat toast.
        floating.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        floating.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals("在线客服：示例公司", latestToast());

        // Id 99 names no project, so the details screen reports 项目不存在.
        open(ProjectDetailsActivity.class, new Intent().putExtra("id", 99));
        waitUntil("the error", () -> "项目不存在".equals(latestToast()));
    }
}
