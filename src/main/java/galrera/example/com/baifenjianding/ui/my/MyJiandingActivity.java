/*
 * Shows the user's appraisals in two tabs, each backed by a fragment in a ViewPager that the
 * XTabLayout follows. initView fills parallel lists of labels and fragments, builds a
 * FragmentAdapter from them and links the tabs to the pager. The back icon closes the screen.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.FragmentAdapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.ui.ordfrg.YsJdFragment1;
import galrera.example.com.baifenjianding.ui.ordfrg.YsJdFragment2;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的鉴定
 */
public class MyJiandingActivity extends BaseActivity {
    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_xuxian)
    TextView titleXuxian;
    @BindView(R.id.myjd_tab)
    XTabLayout myjdTab;
    @BindView(R.id.myjd_vp)
    ViewPager myjdVp;
    /**
     * Entry i of titles labels fragment i in FragmentAdapter, so the two lists must match in order
     * and length.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_jianding;
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initView() throws IOException {
        titleTv.setText("我的鉴定");
        titles.add("隐私类鉴定");
        titles.add("司法类鉴定");
        // Fragment order matches titles: 隐私类鉴定 labels YsJdFragment1 and 司法类鉴定 labels
        // YsJdFragment2. Each initView call appends another pair.
        fragments.add(new YsJdFragment1());
        fragments.add(new YsJdFragment2());
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        myjdVp.setAdapter(adapter);
        // Opens on the first tab.
        myjdVp.setCurrentItem(0);
        // The adapter is set first so the tab strip has pages to follow.
        myjdTab.setupWithViewPager(myjdVp);
        myjdTab.setAllCaps(true);
    }

    @Override
    public void initListen() {

    }

    @OnClick(R.id.title_finishimg)
    public void onViewClicked() {
        finish();
    }
}
