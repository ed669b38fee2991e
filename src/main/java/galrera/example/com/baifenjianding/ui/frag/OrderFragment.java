/*
 * Shows the user's orders as four swipeable pages under a tab strip. titles and fragments are
 * filled in parallel in initView, so index i of titles labels page i of fragments; both go to
 * FragmentAdapter, the pager gets that adapter and the tab strip is then tied to the pager.
 * OrderFragment_ViewBinding must have set the three views before initView runs.
 */
package galrera.example.com.baifenjianding.ui.frag;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.FragmentAdapter;
import galrera.example.com.baifenjianding.base.BaseFragment;
import galrera.example.com.baifenjianding.ui.ordfrg.OrderChildFragment1;
import galrera.example.com.baifenjianding.ui.ordfrg.OrderChildFragment2;
import galrera.example.com.baifenjianding.ui.ordfrg.OrderChildFragment3;
import galrera.example.com.baifenjianding.ui.ordfrg.OrderChildFragment4;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单: four order tabs (types "0" to "3") in a pager.
 */
public class OrderFragment extends BaseFragment {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.order_tab)
    XTabLayout orderTab;
    @BindView(R.id.order_vp)
    ViewPager orderVp;
    /**
     * Must stay the same length and order as fragments; a missing title would leave a page
     * unlabelled or out of step.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView() {
        titleTv.setText("我的订单");
        titles.add("全部");
        titles.add("待付款");
        titles.add("进行中");
        titles.add("已完成");
        fragments.add(new OrderChildFragment1());
        fragments.add(new OrderChildFragment2());
        fragments.add(new OrderChildFragment3());
        fragments.add(new OrderChildFragment4());
        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        orderVp.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments, titles));
        // With four pages a limit of 3 keeps every page alive while swiping, so none reloads when
        // it comes back into view.
        orderVp.setOffscreenPageLimit(3);
        // Needs the adapter already set on the pager, which is why it comes after setAdapter.
        orderTab.setupWithViewPager(orderVp);
        orderTab.setAllCaps(true);
    }
}
