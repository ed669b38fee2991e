/*
 * Robolectric tests of the message screen reached from the home message icon: chat entry, system
 * notices, and the unread badge on MainActivity that reading clears. The logged-in demo account is
 * expected to have unread notices, while another phone number is expected to see the empty notice
 * view.
 */
package galrera.example.com.baifenjianding;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import galrera.example.com.baifenjianding.ui.my.MfrMessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessagesTest extends ScreenTestBase {

    @Test
    public void homeMessageIconOpensChatAndNoticesAndReadingClearsTheBadge() {
        login();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View home = main.get().getWindow().getDecorView();
        waitUntil("the unread badge", () -> home.findViewById(R.id.image_red).getVisibility() == View.VISIBLE);

        click(home, R.id.hpg_msg);
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(MfrMessageActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is paused before the message screen opens, so the later resume runs its
        // unread check again.
        main.pause();
        View messages = open(MfrMessageActivity.class, next).getWindow().getDecorView();
        assertTrue(visibleTexts(messages).contains("聊天\n系统通知\n在线客服"));

        click(messages, R.id.ll_me_chat);
        assertEquals("在线客服：百分鉴定", latestToast());

        ((ViewPager) messages.findViewById(R.id.message_vp)).setCurrentItem(1);
        waitUntil("the notices", () -> visibleTexts(messages).contains("服务费支付提醒"));

        main.resume();
        waitUntil("the badge goes", () -> home.findViewById(R.id.image_red).getVisibility() == View.GONE);
    }

    @Test
    public void aUserWithoutMessagesSeesTheEmptyNotices() {
        // A phone number other than DEMO_PHONE, expected to have no notices.
        login("13911112222");

        View messages = open(MfrMessageActivity.class).getWindow().getDecorView();
        waitUntil("the empty view", () -> visibleTexts(messages).endsWith("暂无数据\n"));
    }
}
