/*
 * GetCode asks the server to send an SMS code and, on 200, locks the given button into a 60-second
 * countdown. ToLogin posts the phone number and code as a JSON body and passes the LoginBean to
 * loginView on 200. Both methods toast the server message on any other code and ignore network
 * failures. GetCode works only on the widgets it is handed, so only ToLogin needs setView to have
 * been called first.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.loginView;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BaseModel;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.bean.LoginBean;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.ToastManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login screen: sends the SMS code and logs in with phone and code. Both requests use the plain
 * client, since there is no token yet.
 */
public class LoginPresenter extends BasePresenter {
    /**
     * Set by setView and cleared by detachView; only ToLogin uses it.
     */
    public loginView loginView;

    public void setView(loginView loginView) {
        this.loginView = loginView;
    }

    public LoginPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        loginView = null;
    }

    //    发送验证码
    public void GetCode(String phone, final TextView codeButton, final EditText codeField) {
        // The button and the field are captured by the callback, which runs on the main thread, so
        // they can be changed there.
        RetrofitNew.presenter().GetCode(phone).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                BaseModel bean = response.body();
                if (bean != null) {
                    try {
                        if (bean.getCode() == UrlConfig.OK_REQUEST) {
                            // The button stays disabled for 60 s and shows the seconds left.
                            codeButton.setEnabled(false);
                            codeButton.setText("60s");
                            // Focus moves to the code field so the user can type the SMS code
                            // straight away.
                            codeField.requestFocus();
                            new CountDownTimer(60000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Adding 999 rounds the time left up to whole seconds: 59,400
                                    // ms shows "60s" and 400 ms shows "1s". So "0s" never appears
                                    // before onFinish enables the button again.
                                    codeButton.setText((millisUntilFinished + 999) / 1000 + "s");
                                }

                                @Override
                                public void onFinish() {
                                    // After 60 s the button is usable again and gets back its
                                    // request label.
                                    codeButton.setEnabled(true);
                                    codeButton.setText("获取验证码");
                                }
                            }.start();
                        } else {
                            ToastManager.showToast(context, bean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable e) {
            }
        });
    }

    //    登录
    public void ToLogin(String phone, String smsCode) {
        // AppUtils.GetJson turns this map into the request body; the SMS code goes under the key
        // "code".
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", smsCode);
        RequestBody body = AppUtils.GetJson(map);
        RetrofitNew.presenter().PutLogin(body).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                LoginBean bean = response.body();
                if (bean != null) {
                    try {
                        if (bean.getCode() == UrlConfig.OK_REQUEST) {
                            // If setView was never called, loginView is null here; the exception
                            // is caught and only printed below.
                            loginView.login(bean);
                        } else {
                            ToastManager.showToast(context, bean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable e) {
            }
        });
    }
}
