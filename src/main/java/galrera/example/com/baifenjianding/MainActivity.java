/*
 * Runs the bottom-tab screen so that tabs[i] and fragments[i] always stand for the same tab. Every
 * tap and the resume jump go through select. select alone creates, hides and shows fragments and
 * updates current, so each fragment is built once and then kept alive while it is hidden.
 */
package galrera.example.com.baifenjianding;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.ui.frag.HomePageFragment;
import galrera.example.com.baifenjianding.ui.frag.MineFragment;
import galrera.example.com.baifenjianding.ui.frag.OrderFragment;
import galrera.example.com.baifenjianding.ui.frag.YuyueFragment;
import galrera.example.com.baifenjianding.ui.frag.ZixunFragment;
import galrera.example.com.baifenjianding.utils.SharedPrefsUtil;

import java.io.IOException;

/**
 * Main screen: five tabs (首页, 鉴定项目, 资讯, 订单, 我的) whose fragments are added on first use
 * and then only shown or hidden. A stored "OrderFragment" value selects the order tab on resume.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Must match the position of main_order in initView and its case in newFragment.
     */
    private static final int ORDER_TAB = 3;
    private TextView[] tabs;
    /**
     * A null slot means that tab has not been opened yet; select fills it.
     */
    private Fragment[] fragments = new Fragment[5];
    /**
     * Stays -1 until the first select, so nothing is hidden that time.
     */
    private int current = -1;

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() throws IOException {
        tabs = new TextView[]{
                findViewById(R.id.main_home),
                findViewById(R.id.main_yuyue),
                findViewById(R.id.main_zixun),
                findViewById(R.id.main_order),
                findViewById(R.id.main_mine)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        select(0);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                select(i);
            }
        }
    }

    /**
     * Example: going from tab 0 to tab 2 hides fragments[0], builds a ZixunFragment and adds it to
     * main_container. Going back hides fragments[2] and shows the kept fragments[0]. Picking the
     * tab that is already visible returns at once.
     */
    private void select(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = newFragment(index);
            transaction.add(R.id.main_container, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // change may then be lost when the activity is recreated.
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            // The chosen tab gets the first color and every other tab gets the second.
            tabs[i].setTextColor(i == index ? Color.parseColor("#3D5DE9") : Color.parseColor("#999999"));
        }
        current = index;
    }

    private Fragment newFragment(int index) {
        switch (index) {
            case 0:
                return new HomePageFragment();
            case 1:
                return new YuyueFragment();
            case 2:
                return new ZixunFragment();
            case ORDER_TAB:
                return new OrderFragment();
            default:
                // Index 4, the last tab, lands here.
                return new MineFragment();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screens that lead back to the orders store "OrderFragment" before starting this one.
        if ("OrderFragment".equals(SharedPrefsUtil.getValue(context))) {
            // Clearing the stored value makes the jump happen once, not on every resume.
            SharedPrefsUtil.putValue(context, "");
            select(ORDER_TAB);
        }
    }
}
