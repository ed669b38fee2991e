/*
 * Progress screen. initView starts a background thread that steps a CircleProgressView through the
 * values 1 to 99. It also hands MyApplication.runOnMainUi a runnable that shows a toast, together
 * with the value 2500. The two run independently, so nothing ties the toast to the progress
 * reaching its end. The back image's click handler does nothing.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.os.Bundle;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.ui.view.CircleProgressView;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;

public class LoadingActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv_load)
    CircleProgressView ivLoad;

    @Override
    public void initView() throws IOException {
        titleTv.setText("提交中");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Steps 1 through 99 with a 20 ms sleep after each, about 99 × 20 = 1980 ms in
                // total. An interrupt only prints the stack trace, and the loop goes on to the
                // next step.
                for(int i=1;i<100;i++){
                    ivLoad.setProgress(i);
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

        // super.run() is called first so MyRunnable's own run still executes before the toast.
        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable(){
            @Override
            public void run() {
                super.run();
                ToastManager.showToast(context,"加载完成");

            }
        },2500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_loading;
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @OnClick(R.id.title_finishimg)
    public void onViewClicked() {
    }
}
