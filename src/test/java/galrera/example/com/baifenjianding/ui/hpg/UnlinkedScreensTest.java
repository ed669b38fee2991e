/*
 * Opens each screen in turn and checks its title or text. On the submit screen it also presses the
 * two buttons, and on the loading screen it waits for the delayed toast.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.View;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.ScreenTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The screens nothing in the app opens: each is in the manifest and opens when started. */
public class UnlinkedScreensTest extends ScreenTestBase {

    /**
     * getActivityInfo throws NameNotFoundException for an activity the manifest does not declare,
     * so such a screen fails here before it is opened.
     */
    private static View started(Class<? extends Activity> type) throws PackageManager.NameNotFoundException {
        RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), type), 0);
        return open(type).getWindow().getDecorView();
    }

    @Test
    public void theyAreRegisteredAndOpen() throws Exception {
        View ensure = started(EnsureActivity.class);
        assertEquals("鉴定保障服务", text(ensure, R.id.title_tv));

        View submit = started(SubmitActivity.class);
        assertEquals("提交成功", text(submit, R.id.title_tv));
        click(submit, R.id.tv_share);
        assertEquals("去分享", latestToast());
        click(submit, R.id.tv_order);
        assertEquals("查看订单", latestToast());

        assertTrue(visibleTexts(started(MessageActivity.class)).contains("暂无消息"));

        View loading = started(LoadingActivity.class);
        assertEquals("提交中", text(loading, R.id.title_tv));
        // Moving the clock 2500 ms lets the loading screen's delayed work post its toast.
        advance(2500);
        assertEquals("加载完成", latestToast());
    }
}
