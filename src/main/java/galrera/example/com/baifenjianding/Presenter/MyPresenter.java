/*
 * Wraps the feedback text in a one-key map and posts it as a JSON body through the token client.
 * On 200 it shows the server message and then calls back_order on the view. Other codes are shown
 * as a toast too, after a 401 has cleared the login and opened MainActivity. Nothing is reported
 * when the body is null or the request fails.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.MyView.MyView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BaseModel;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.ToastManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the user's feedback. On success the server message is toasted and the view told; on a
 * 401 it logs out and returns to MainActivity.
 */
public class MyPresenter extends BasePresenter {
    /**
     * Null until setMyView is called and again after detachView. If it is null on success, the
     * toast has already been shown, and the NullPointerException from back_order is caught and
     * printed.
     */
    public MyView myView;

    public void setMyView(MyView myView) {
        this.myView = myView;
    }

    public MyPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        myView = null;
    }

    //    反馈
    public void PutContent(String content) {
        Map<String, Object> map = new HashMap<>();
        // The content string goes in as given; empty or null text is not rejected here.
        map.put("content", content);
        RequestBody body = AppUtils.GetJson(map);
        // Uses HeaderPresenter rather than presenter, so the request carries the logged-in user's
        // token.
        RetrofitNew.HeaderPresenter().putObjection(body).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                BaseModel bean = response.body();
                if (bean != null) {
                    try {
                        if (bean.getCode() == UrlConfig.OK_REQUEST) {
                            ToastManager.showToast(context, bean.getMsg());
                            // Because the toast comes first, the message shows whatever back_order
                            // does next.
                            myView.back_order();
                        } else {
                            if (bean.getCode() == 401) {
                                MyApplication.getInstance().exitLogin(context);
                                UIManager.switcher(context, MainActivity.class);
                            }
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
}
