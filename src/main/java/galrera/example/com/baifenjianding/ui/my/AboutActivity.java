/*
 * Shows the about screen: it sets the title and a version line built from AppUtils.getVersionName,
 * then routes taps on the update row, phone row, mail row and back icon through one click handler.
 * The phone branch opens a dialog from Dialog_Manager and checks the CALL_PHONE permission before
 * dialing. The mail branch copies an address to the clipboard and reports the outcome in a toast.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.ToastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    @Override
    public int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate so the layout views already exist when the ids are
        // looked up. It also attaches onViewClicked to the ids listed in @OnClick.
        ButterKnife.bind(this);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initView() throws IOException {
        titleTv.setText("关于我们");

        // The version text follows the installed build.
        tvVersion.setText("版本号:" + AppUtils.getVersionName(context));
    }

    @Override
    public void initListen() {

    }


    @OnClick({R.id.ll_update, R.id.ll_phone, R.id.ll_yx, R.id.title_finishimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_update:// 更新
                // The update row only shows the "暂无更新" toast and checks nothing.
                ToastManager.showToast(context, "暂无更新");
                break;
            case R.id.ll_phone:// 联系客服
                // The listener passed in holds the whole dialing step, so nothing is dialed until
                // Dialog_Manager invokes it.
                Dialog_Manager.dialog_call(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_CALL places the call directly, which is why CALL_PHONE must be
                        // granted before startActivity.
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            // 没有拨号权限时先申请
                            ActivityCompat.requestPermissions(AboutActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 200);
                            // After asking for the permission with request code 200, this tap ends
                            // without dialing.
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("tel:" + "000000000000"));
                        intent.setAction(Intent.ACTION_CALL);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.ll_yx:// 邮箱
                // copyStr returns whether the copy succeeded, and that result picks which toast is
                // shown.
                if (AppUtils.copyStr(context, "contact@company.example")) {
                    ToastManager.showToast(context, "复制成功");
                } else {
                    ToastManager.showToast(context, "复制失败");
                }
                break;
            case R.id.title_finishimg:
                // Closes the screen and returns to the previous activity.
                finish();
                break;
        }
    }
}
