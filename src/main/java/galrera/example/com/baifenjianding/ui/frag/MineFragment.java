/*
 * Shows the signed-in phone number, or the sign-up text when nobody is logged in, in minePhone,
 * and routes taps on five entries to other screens through UIManager. The label is re-read from
 * MyApplication in initView, onResume and whenever the fragment is shown again, so a login made in
 * another screen appears on return. MineFragment_ViewBinding fills minePhone and sends all five
 * taps to onViewClicked.
 */
package galrera.example.com.baifenjianding.ui.frag;

import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseFragment;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.ui.login.LoginActivity;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.ui.my.MyJiandingActivity;
import galrera.example.com.baifenjianding.ui.my.MyQuestionActivity;
import galrera.example.com.baifenjianding.ui.my.MySettingActivity;
import galrera.example.com.baifenjianding.ui.my.ObjectionActivity;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的: the phone when logged in, else an entry to the login; entries to the user's screens.
 */
public class MineFragment extends BaseFragment {
    /**
     * Set by MineFragment_ViewBinding and set back to null by its unbind, so it is only usable
     * between those two calls.
     */
    @BindView(R.id.mine_phone)
    TextView minePhone;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        showLogin();
    }

    /**
     * Nothing is cached here: login state and phone are read from MyApplication on every call,
     * which is why calling it again is all it takes to follow a login or logout.
     */
    private void showLogin() {
        if (MyApplication.getInstance().isLogin()) {
            minePhone.setText(MyApplication.getInstance().getPhone());
        } else {
            minePhone.setText("登录/注册");
        }
    }

    /**
     * Covers coming back from LoginActivity or any other screen started from here.
     */
    @Override
    public void onResume() {
        super.onResume();
        showLogin();
    }

    /**
     * A fragment that is only hidden and shown again gets no onResume, so the label is refreshed
     * here too, and only on becoming visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showLogin();
        }
    }

    /**
     * Each id here must also be wired in MineFragment_ViewBinding; an id not matched below does
     * nothing.
     */
    @OnClick({R.id.mine_login, R.id.mine_jd, R.id.mine_question, R.id.mine_objection, R.id.mine_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_login:
                // When already logged in, a tap on the login entry is ignored rather than opening
                // LoginActivity again.
                if (!MyApplication.getInstance().isLogin()) {
                    UIManager.switcher(getContext(), LoginActivity.class);
                }
                break;
            case R.id.mine_jd://我的鉴定
                UIManager.switcher(getContext(), MyJiandingActivity.class);
                break;
            case R.id.mine_question://常见问题
                UIManager.switcher(getContext(), MyQuestionActivity.class);
                break;
            case R.id.mine_objection://意见反馈
                UIManager.switcher(getContext(), ObjectionActivity.class);
                break;
            case R.id.mine_setting://设置
                UIManager.switcher(getContext(), MySettingActivity.class);
                break;
        }
    }
}
