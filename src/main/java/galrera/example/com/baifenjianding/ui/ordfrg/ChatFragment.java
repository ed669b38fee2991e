/*
 * Shows a chat entry screen: the time label is filled when the view is set up, and tapping the
 * chat row sends user info through Unicorn.setUserInfo and, only once that call reports success,
 * opens the Unicorn service activity from this fragment's context.
 */
package galrera.example.com.baifenjianding.ui.ordfrg;

import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseFragment;
import galrera.example.com.baifenjianding.utils.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;

public class ChatFragment extends BaseFragment {


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_me_chat)
    LinearLayout llMeChat;
    Unbinder unbinder;
    @Override
    protected void initView() {
        tvTime.setText(AppUtils.GetTime());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_fragment;
    }



    @OnClick(R.id.ll_me_chat)
    public void onViewClicked() {
        // The service screen is opened only from onSuccess; a failure code or an exception leaves
        // the user on this screen with nothing shown.
        Unicorn.setUserInfo(AppUtils.GetInfo("信息中心","",""), new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                Unicorn.openServiceActivity(getContext(),"百分鉴定",null);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });

    }
}
