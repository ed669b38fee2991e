/*
 * Fetches the sample mailing address with the token client and hands it to the view when the
 * server answers 200. Any other server code is shown as a toast. On a 401 it first clears the
 * login and opens MainActivity, then shows the toast as well. Network failures reach the empty
 * onFailure, so the screen is never told about them.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.MyView.MyFromView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.FromBean;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.ToastManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the address the samples are mailed to. On a 401 it logs out and returns to MainActivity.
 */
public class FromPresenter extends BasePresenter {
    /**
     * Null until setMyFromView is called, and null again after detachView.
     */
    public MyFromView myFromView;

    public void setMyFromView(MyFromView myFromView) {
        this.myFromView = myFromView;
    }

    public FromPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        myFromView = null;
    }

    //    寄样地址
    public void getFrom() {
        RetrofitNew.HeaderPresenter().GetFrom().enqueue(new Callback<FromBean>() {
            @Override
            public void onResponse(Call<FromBean> call, Response<FromBean> response) {
                FromBean bean = response.body();
                // Retrofit gives a null body for non-2xx HTTP replies, so those replies end here
                // with no message.
                if (bean != null) {
                    try {
                        if (bean.getCode() == UrlConfig.OK_REQUEST) {
                            // Callbacks run on the main thread through RetrofitNew's callback
                            // executor, so the view can update widgets directly. If detachView
                            // already ran, the null view throws and the catch below only prints
                            // the error.
                            myFromView.getFrom(bean);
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
            public void onFailure(Call<FromBean> call, Throwable e) {
            }
        });
    }
}
