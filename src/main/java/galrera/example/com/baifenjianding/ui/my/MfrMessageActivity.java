/*
 * Shows a two-tab message screen. initView sets the title, fills two parallel lists with tab
 * labels and their fragments (ChatFragment and NoticeFragment), and gives both to a
 * FragmentAdapter on the ViewPager. It then links the XTabLayout to that pager. The back icon,
 * bound through @OnClick, closes the activity.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.FragmentAdapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.ui.ordfrg.ChatFragment;
import galrera.example.com.baifenjianding.ui.ordfrg.NoticeFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知
 */
public class MfrMessageActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.message_tab)
    XTabLayout messageTab;
    @BindView(R.id.message_vp)
    ViewPager messageVp;
    /**
     * FragmentAdapter reads titles and fragments together, so entry i of titles labels fragment i.
     * Both lists must grow in the same order and to the same length.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.mfr_message_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches onViewClicked to the back icon.
        ButterKnife.bind(this);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initView() throws IOException {
        titleTv.setText("消息通知");
        titles.add("聊天");
        titles.add("系统通知");

        // Each initView call appends another pair, so it must run once per activity instance.
        fragments.add(new ChatFragment());
        fragments.add(new NoticeFragment());
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        messageVp.setAdapter(adapter);
        // Page 0 is the chat tab, the first fragment added.
        messageVp.setCurrentItem(0);
        // Linking after setAdapter gives the tab strip the pager's pages to follow.
        messageTab.setupWithViewPager(messageVp);
        messageTab.setAllCaps(true);
    }

    @Override
    public void initListen() {

    }

    @OnClick(R.id.title_finishimg)
    public void onViewClicked() {
        finish();
    }
}
