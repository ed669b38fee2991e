/*
 * Runs a login screen that takes a phone number and a verification code. ButterKnife binds the
 * views in onCreate. initView attaches text watchers that keep the login button's look and enabled
 * state in step with both fields, creates a LoginPresenter with this activity as its view, and
 * sets the starting agreement flag from the app channel. Every bound click goes through
 * onViewClicked. The code-request and login branches check an 11-character trimmed phone number
 * before calling the presenter. login(LoginBean) takes a non-null result, stores its token and
 * phone on the MyApplication instance and closes the screen.
 */
package galrera.example.com.baifenjianding.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.loginView;
import galrera.example.com.baifenjianding.Presenter.LoginPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.LoginBean;
import galrera.example.com.baifenjianding.ui.web.HtmlWebActivity;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.DoubleClickHelper;
import galrera.example.com.baifenjianding.utils.ToastManager;
import galrera.example.com.baifenjianding.utils.V;
import galrera.example.com.baifenjianding.utils.ZToast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;

public class LoginActivity extends BaseActivity implements loginView {

    @BindView(R.id.title_finishimg)
    ImageView titleFinishimg;
    @BindView(R.id.login_logo)
    ImageView loginLogo;
    @BindView(R.id.login_phonetxt)
    TextView loginPhonetxt;
    @BindView(R.id.login_edt1)
    EditText loginEdt1;
    @BindView(R.id.login_x)
    ImageView loginX;
    @BindView(R.id.login_rl1)
    AutoRelativeLayout loginRl1;
    @BindView(R.id.login_codetxt)
    TextView loginCodetxt;
    @BindView(R.id.login_edt2)
    EditText loginEdt2;
    @BindView(R.id.login_yzm)
    TextView bindphoneYzm;
    @BindView(R.id.login_rl2)
    AutoRelativeLayout loginRl2;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.login_checkbox)
    ImageView loginCheckbox;
    @BindView(R.id.login_yhxy)
    TextView loginYhxy;
    @BindView(R.id.login_ystk)
    TextView loginYstk;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Holds the agreement checkbox state: true pairs with the logincheck image and false with
     * logincheck2. initView sets it from the channel, the checkbox click flips it, and the login
     * branch reads it.
     */
    private boolean xz = false;
    private Context context = this;
    private LoginPresenter presenter;
    /**
     * Holds the last text read from the phone field, refreshed on each updateInputViews call.
     */
    private String ed_zh;
    /**
     * Holds the last text read from the code field, refreshed together with ed_zh.
     */
    private String ed_mm;
    /**
     * Reused for each web-page launch; a click replaces the previous Intent.
     */
    private Intent intent;

    @Override
    public int getLayout() {
        return R.layout.login_activity;
    }

    @Override
    public void initView() throws IOException {
        // The watchers are attached before the first updateInputViews call, so later edits keep the
        // button state current from the start.
        addTextWatchers();
        updateInputViews();
        titleTv.setText("登录");
        presenter = new LoginPresenter(context);
        presenter.setView(this);
        // The channels huawei, oppo and sanliu start with xz true and the logincheck image. Any
        // other channel starts with xz false and logincheck2.
        if (AppUtils.getUMENGCHANNEL(getApplication()).equals("huawei")
                || AppUtils.getUMENGCHANNEL(getApplication()).equals("oppo")
                || AppUtils.getUMENGCHANNEL(getApplication()).equals("sanliu")) {
            xz = true;
            loginCheckbox.setImageResource(R.drawable.logincheck);
        } else {
            xz = false;
            loginCheckbox.setImageResource(R.drawable.logincheck2);
        }
    }



    private void addTextWatchers() {
        // Both onTextChanged and afterTextChanged call updateInputViews, so each edit runs it twice;
        // it only reads the fields and sets views, so repeating it is harmless.
        loginEdt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateInputViews();
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateInputViews();
            }
        });
        loginEdt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateInputViews();
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateInputViews();
            }
        });
    }

    /**
     * Enables the button only for a phone of exactly 11 characters plus a non-empty code. For
     * example, "13800000000" with "1234" gives the 5377ee background and an enabled button. An
     * empty field in either box disables it. A non-empty phone of another length with a non-empty
     * code matches neither branch, so the button keeps its previous state. The click handler
     * checks the length again.
     */
    private void updateInputViews() {
        ed_zh = loginEdt1.getText().toString();
        ed_mm = loginEdt2.getText().toString();
        // The clear icon is shown only while the phone field holds text.
        if (!"".equals(ed_zh)) {
            loginX.setVisibility(View.VISIBLE);
        } else {
            loginX.setVisibility(View.GONE);
        }
        if (!"".equals(ed_zh) && ed_zh.length() == 11 && !"".equals(ed_mm)) {
            loginBtn.setBackgroundResource(R.drawable.bg_5377ee_r23);
            V.setViewEnable(loginBtn, true);
        } else if ("".equals(ed_zh) || "".equals(ed_mm)) {
            loginBtn.setBackgroundResource(R.drawable.bg_dadada_r23);
            V.setViewEnable(loginBtn, false);
        }
    }

    @Override
    public void initListen() {

    }

    @Override
    public void iniData() {

    }

    /**
     * Binding runs after the superclass onCreate returns, so the annotated view fields stay null
     * until then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * A null result is ignored and the screen stays open. The token and phone are saved on the
     * application instance before finish, so they outlive this activity.
     */
    @Override
    public void login(LoginBean result) {
        if (result != null) {
            ZToast.showShort("登录成功");
            MyApplication.getInstance().setToken(result.getData().getToken());
            MyApplication.getInstance().setPhone(result.getData().getUser().getPhone());
            finish();
        }
    }

    /**
     * All seven clickable views share this handler, and the view id picks the branch.
     */
    @OnClick({R.id.title_finishimg, R.id.login_x, R.id.login_yzm, R.id.login_checkbox, R.id.login_btn,
            R.id.login_yhxy, R.id.login_ystk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishimg:
                finish();
                break;

            case R.id.login_ystk:
                // Opens HtmlWebActivity with a title and a url extra; the agreement link below
                // follows the same pattern.
                intent = new Intent(context, HtmlWebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://agreements.example/privacyAgreement.html");
                startActivity(intent);
                break;
            case R.id.login_yhxy:
                intent = new Intent(context, HtmlWebActivity.class);
                intent.putExtra("title", "用户服务协议");
                intent.putExtra("url", "https://agreements.example/userAgreement.html");
                startActivity(intent);
                break;
            // Clearing the field already fires the text watchers; the direct updateInputViews call
            // repeats that update.
            case R.id.login_x:
                loginEdt1.setText("");
                updateInputViews();
                break;
            case R.id.login_yzm:
                // When DoubleClickHelper reports a repeat click, the request is dropped before any
                // checks run.
                if (DoubleClickHelper.isOnDoubleClick()) {
                    return;
                }
                // The text is trimmed before the length check, so " 13800000000 " passes as 11
                // characters while "1380000000" (10) shows the toast.
                if (loginEdt1.getText().toString().trim().isEmpty()
                        || loginEdt1.getText().toString().trim().length() != 11) {
                    ToastManager.showToast(context, "请填写正确的手机号");
                    return;
                }
                // Passes the trimmed phone together with the code button and the code field,
                // handing those views to the presenter.
                presenter.GetCode(loginEdt1.getText().toString().trim(), bindphoneYzm, loginEdt2);
                break;
            case R.id.login_checkbox:
                if (xz) {
                    xz = false;
                    loginCheckbox.setImageResource(R.drawable.logincheck2);
                } else {
                    xz = true;
                    loginCheckbox.setImageResource(R.drawable.logincheck);
                }
                break;
            case R.id.login_btn:
                // Repeat clicks are filtered here as well, so one burst of taps reaches ToLogin at
                // most once.
                if (DoubleClickHelper.isOnDoubleClick()) {
                    return;
                }
                if (loginEdt1.getText().toString().trim().isEmpty()
                        || loginEdt1.getText().toString().trim().length() != 11) {
                    ToastManager.showToast(context, "请填写正确的手机号");
                    return;
                }
                if (loginEdt2.getText().toString().trim().isEmpty()) {
                    ToastManager.showToast(context, "验证码不能为空");
                    return;
                }
                if (xz) {
                    ToastManager.showToast(context, "请同意服务政策及隐私政策");
                    return;
                }
                // Both values are sent trimmed, so surrounding spaces in either field never reach
                // the presenter.
                presenter.ToLogin(loginEdt1.getText().toString().trim(), loginEdt2.getText().toString().trim());
                break;
        }
    }
}
