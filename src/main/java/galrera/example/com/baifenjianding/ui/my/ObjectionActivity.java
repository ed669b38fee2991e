/*
 * Feedback screen whose submit button stays disabled until the input holds non-blank text. A
 * counter shows the trimmed length out of 200. Submitting hands the trimmed text to
 * MyPresenter.PutContent. back_order, the MyView callback the presenter receives through
 * setMyView, closes the screen after a delay. Tapping the surrounding area focuses the input and
 * toggles the soft keyboard.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.MyView.MyView;
import galrera.example.com.baifenjianding.Presenter.MyPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.utils.DoubleClickHelper;
import galrera.example.com.baifenjianding.utils.V;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;

/**
 *意见反馈
 */

public class ObjectionActivity extends BaseActivity  implements MyView{
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ed_objection)
    EditText edObjection;
    @BindView(R.id.tv_ed_size)
    TextView tvEdSize;
    @BindView(R.id.tv_but_objection)
    TextView tvButObjection;
/**
 * Created in initView, so submit clicks depend on initView having run first.
 */
private MyPresenter presenter;
    @Override
    public int getLayout() {
        return R.layout.activity_objection;
    }

    @Override
    public void initView() throws IOException {
     titleTv.setText("意见反馈");
     // The button starts disabled, and only afterTextChanged enables it.
     V.setViewEnable(tvButObjection,false);
     edObjection.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {

         }

         @Override
         public void afterTextChanged(Editable s) {

              // Counts the trimmed text: "  ab " shows 2/200, and input made only of spaces counts
              // as empty, which disables the button again.
              if(s.toString().trim().length()>0){
                  V.setViewEnable(tvButObjection,true);
                  tvEdSize.setText(s.toString().trim().length()+"/200");
              }else{
                  V.setViewEnable(tvButObjection,false);
                  tvEdSize.setText("0/200");
              }

         }
     });
     // The view is registered right after the presenter is created, so the presenter has a target
     // for back_order.
     presenter=new MyPresenter(context);
     presenter.setMyView(this);
    }

    @Override
    public void initListen() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void iniData() {


    }

    @OnClick({R.id.title_finishimg, R.id.rel_click, R.id.tv_but_objection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishimg:
                finish();
                break;
            case R.id.rel_click:
                // A detected double click returns from the whole method, so neither focus nor the
                // keyboard changes.
                if (DoubleClickHelper.isOnDoubleClick())
                    return;
                edObjection.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // If the input method manager reports active, it toggles with the SHOW_IMPLICIT
                // flag; otherwise it toggles with HIDE_IMPLICIT_ONLY.
                if (imm.isActive()) {
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                } else {
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }

                break;
            case R.id.tv_but_objection:
                if (DoubleClickHelper.isOnDoubleClick())
                    return;

                // The button is enabled only for non-blank text, so this normally sends at least
                // one non-space character.
                presenter.PutContent(edObjection.getText().toString().trim());
                break;
        }
    }

    @Override
    public void back_order() {
        // finish is posted through MyApplication.runOnMainUi with an 800 delay, instead of closing
        // the screen immediately.
        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
            @Override
            public void run() {
                super.run();
                finish();
            }
        },800);
    }
}
