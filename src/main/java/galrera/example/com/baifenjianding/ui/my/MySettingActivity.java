/*
 * Settings screen that sets the header, shows the push-notification row only for two channel
 * values, and displays the current cache size when initView runs. All taps go to one handler that
 * switches on the view id. Cancelling the account and logging out both ask for confirmation, then
 * run the same local steps: exitLogin, a toast, Unicorn.logout, and a switch to MainActivity. The
 * other rows toggle foreground notifications, clear caches, open the two agreement pages in
 * HtmlWebActivity, or open AboutActivity.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.ui.web.HtmlWebActivity;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.DataCleanManager;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qiyukf.unicorn.api.Unicorn;
import com.umeng.message.PushAgent;

import java.io.IOException;
import java.util.HashMap;

/**
 * 个人设置
 */

public class MySettingActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Shows the total cache size text. It is filled in initView and reset to a fixed string after
     * a successful clear.
     */
    @BindView(R.id.tv_many)
    TextView tvMany;
    /**
     * Row whose visibility depends on the app's channel value. When it is hidden, its click branch
     * cannot be reached.
     */
    @BindView(R.id.ll_push)
    LinearLayout llPush;

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() throws IOException {
        titleTv.setText("设置");

        //只有华为与vivo渠道才显示接受推送消息开关
        if (AppUtils.getUMENGCHANNEL(getApplication()).equals("vivo") ||
                AppUtils.getUMENGCHANNEL(getApplication()).equals("huawei")) {
            llPush.setVisibility(View.VISIBLE);
        } else {
            // Every channel other than the two checked above hides the push row.
            llPush.setVisibility(View.GONE);
        }

        // If reading the cache size throws, the trace is printed and the label keeps whatever text
        // the layout gave it.
        try {
            String TotalCacheSize = DataCleanManager.getTotalCacheSize(context);
            tvMany.setText(TotalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListen() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind looks views up from the window's decor view, so the annotated fields stay null
        // until this line has run.
        ButterKnife.bind(this);
    }

    @Override
    public void iniData() {

    }

    /**
     * Only these ids reach this method. The binding class attaches each one through a debouncing
     * listener, so rapid repeat taps are dropped before they get here.
     */
    @OnClick({R.id.title_finishimg, R.id.ll_yh, R.id.ll_ys, R.id.ll_about, R.id.ll_clean, R.id.tv_out, R.id.ll_cancel,
            R.id.ll_push})
    public void onViewClicked(View view) {
        // Used only by the two agreement cases. Each builds a fresh map with a title key and a url
        // key, which is passed to UIManager.switcher along with HtmlWebActivity.
        HashMap<String, Object> map;
        switch (view.getId()) {
            // The dialog appears only for a logged-in user; otherwise the tap does nothing. On
            // confirm it runs exactly the same steps as the logout case, with only the prompt and
            // toast texts differing.
            case R.id.ll_cancel:
                if (MyApplication.getInstance().isLogin())
                    Dialog_Manager.dialog_currency(context, "是否注销账户", "确认", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyApplication.getInstance().exitLogin(context);
                            ToastManager.showToast(context, "账户已注销");
                            Unicorn.logout();
                            UIManager.switcher(context, MainActivity.class);
                        }
                    });
                break;
            // The first listener turns on showing notifications while the app is in the foreground
            // and the second turns it off. The choice is applied to PushAgent at once and is not
            // stored by this screen.
            case R.id.ll_push:
                Dialog_Manager.dialog_Push(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PushAgent.getInstance(context).setNotificationOnForeground(true);
                        ToastManager.showToast(context, "已开启");
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PushAgent.getInstance(context).setNotificationOnForeground(false);
                        ToastManager.showToast(context, "已关闭");
                    }
                });
                break;

            // Nothing is cleared unless the user confirms. Both the app cache and the
            // customer-service SDK cache are cleared together.
            case R.id.ll_clean:
                Dialog_Manager.dialog_currency(context, "是否清除缓存", "确认", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DataCleanManager.clearAllCache(context);
                        //客服SDK缓存清除
                        Unicorn.clearCache();

                        ToastManager.showToast(context, "清除缓存成功");
                        // The label is set to a fixed zero value instead of measuring the cache
                        // size again.
                        tvMany.setText("0.00K");
                    }
                });
                break;

            case R.id.ll_yh:
                map = new HashMap<>();
                map.put("title", "用户服务协议");
                map.put("url", "https://agreements.example/userAgreement.html");
                UIManager.switcher(context, map, HtmlWebActivity.class);
                break;
            case R.id.title_finishimg:
                finish();
                break;
            // Same guard as the cancel case: if no one is logged in, the tap has no effect.
            case R.id.tv_out:
                if (MyApplication.getInstance().isLogin())
                    Dialog_Manager.dialog_currency(context, "是否退出登录", "确认", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyApplication.getInstance().exitLogin(context);
                            ToastManager.showToast(context, "已退出登录");
                            Unicorn.logout();
                            UIManager.switcher(context, MainActivity.class);
                        }
                    });
                break;

            case R.id.ll_ys:
                map = new HashMap<>();
                map.put("title", "隐私政策");
                map.put("url", "https://agreements.example/privacyAgreement.html");
                UIManager.switcher(context, map, HtmlWebActivity.class);
                break;

            // Unlike the agreement rows, this opens AboutActivity without passing any extras.
            case R.id.ll_about:
                UIManager.switcher(context, AboutActivity.class);
                break;
        }

    }
}
