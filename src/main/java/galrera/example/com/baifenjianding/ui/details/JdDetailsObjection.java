/*
 * Collects an objection text and an 11-character phone number for the order named in the launching
 * intent, and submits them through JdDetailsPresenter. Both text fields feed one path: every edit
 * calls UpView, which stores the current texts in objectionText and phoneText and switches the
 * submit view on or off, while each counter shows a trimmed length against 200 or 11. A tap on
 * submit sends the stored values. The presenter's back callback then shows a completion toast and
 * closes the screen; the other JdView callbacks do nothing here.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.JdView;
import galrera.example.com.baifenjianding.Presenter.JdDetailsPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.bean.JdDetailsBean;
import galrera.example.com.baifenjianding.bean.kd_fromBean;
import galrera.example.com.baifenjianding.utils.DoubleClickHelper;
import galrera.example.com.baifenjianding.utils.ToastManager;
import galrera.example.com.baifenjianding.utils.V;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;

public class JdDetailsObjection extends BaseActivity implements JdView {

    @BindView(R.id.ed_objection)
    EditText edObjection;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_ed_size)
    TextView tvEdSize;
    @BindView(R.id.rel_click)
    RelativeLayout relClick;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_phone_size)
    TextView edPhoneSize;
    @BindView(R.id.tv_but_objection)
    TextView tvButObjection;
    private JdDetailsPresenter presenter;
    /**
     * Read from the launching intent, and null when there is no intent or no such extra; it is
     * passed unchanged to the presenter.
     */
    private String orderNumber;
    /**
     * UpView refreshes these two on each edit, and the submit click sends them instead of
     * rereading the fields.
     */
    private String objectionText;
    private String phoneText;

    @Override
    public int getLayout() {
        return R.layout.activity_jd_objection;
    }

    @Override
    public void initView() throws IOException {
        titleTv.setText("异议申述");
        // Registering this activity lets the presenter report a finished submission through
        // back().
        presenter = new JdDetailsPresenter(context);
        presenter.setJdView(this);
        Intent i = getIntent();
        if (i != null) {
            orderNumber = i.getStringExtra("orderNumber");
        }
        // Called once before the watchers are attached, so the submit view starts in the right
        // state, for example off when both fields begin empty.
        UpView();
        edObjection.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //判断 View对象是否可以点击
                UpView();
                // The counter counts trimmed text, so "  ab " shows 2/200, and text made only of
                // spaces shows 0/200.
                if (s.toString().trim().length() > 0) {
                    tvEdSize.setText(s.toString().trim().length() + "/200");
                } else {
                    tvEdSize.setText("0/200");
                }
            }
        });
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                UpView();
                if (s.toString().trim().length() > 0) {
                    // Same trimmed count for the phone field, for example " 123 " shows 3/11.
                    edPhoneSize.setText(s.toString().trim().length() + "/11");
                } else {
                    edPhoneSize.setText("0/11");
                }
            }
        });
    }

    /**
     * The objection needs at least one character, and spaces count, while the phone check uses the
     * trimmed length that is sent: 11 characters turns the submit view on, while 10 or 12 turn it
     * off.
     * Because this runs on every edit of either field, the stored texts always match what is on
     * screen.
     */
    public void UpView() {
        objectionText = edObjection.getText().toString();
        phoneText = edPhone.getText().toString().trim();
        if (objectionText.length() > 0 && phoneText.length() == 11) {
            V.setViewEnable(tvButObjection, true);
        } else {
            V.setViewEnable(tvButObjection, false);
        }
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_finishimg, R.id.rel_click, R.id.tv_but_objection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishimg:
                finish();
                break;
            case R.id.rel_click:
                // Returns early when DoubleClickHelper reports a quick second tap; the submit
                // branch uses the same guard so one tap sends only one request.
                if (DoubleClickHelper.isOnDoubleClick()) return;
                // Focus moves to the objection field first, so the keyboard that the toggle shows
                // types into it.
                edObjection.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                } else {
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
                break;
            case R.id.tv_but_objection:
                if (DoubleClickHelper.isOnDoubleClick()) return;
                // Sends the values stored by the latest UpView call, which match the fields
                // because every edit refreshes them.
                presenter.setObjection(objectionText, orderNumber, phoneText);
                break;
        }
    }

    @Override
    public void getDetails(JdDetailsBean bean) {

    }

    @Override
    public void GetKd(kd_fromBean bean, boolean firstEntry) {

    }

    @Override
    public void back() {
        // Called by the presenter once the objection has been sent; finish() then returns to the
        // previous screen.
        ToastManager.showToast(context, "异议申诉完成");
        finish();
    }
}
