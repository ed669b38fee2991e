/*
 * Static screen whose only work is setting its title text, with a back image that finishes it. It
 * has no presenter, and it binds its own views in onCreate with ButterKnife.bind.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.os.Bundle;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;

/**
 * 鉴定保障服务
 */
public class EnsureActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;


    @Override
    public void initView() throws IOException {
        titleTv.setText("鉴定保障服务");


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_ensure;
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    /**
     * Tied to the title_finishimg id alone; no field in this class holds that view.
     */
    @OnClick(R.id.title_finishimg)
    public void onViewClicked() {
        finish();
    }
}
