/*
 * A confirmation screen with a fixed title and three tappable views: two show short toast messages
 * and the close image finishes the activity.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;

public class SubmitActivity extends BaseActivity {


    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    public void initView() throws IOException {
        // Sets the title to a fixed "submitted successfully" text; titleTv must already be bound
        // when this runs.
        titleTv.setText("提交成功");
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_submit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the window, so it runs after super.onCreate, and any use of
        // the bound views must come after this call.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_share, R.id.tv_order, R.id.title_finishimg})
    public void onViewClicked(View view) {
        // Taps are dispatched by view id: share and order only show a toast, and the close image
        // finishes the activity.
        switch (view.getId()) {
            case R.id.tv_share:
                ToastManager.showToast(context,"去分享");
                break;
            case R.id.tv_order:
                ToastManager.showToast(context,"查看订单");
                break;
            case R.id.title_finishimg:
                finish();
                break;

        }
    }
}
