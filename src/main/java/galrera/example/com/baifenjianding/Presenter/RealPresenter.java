/*
 * Requests a page of news by current and size through the plain client and passes the ZixunBean to
 * realView when the code is 200. Other codes are shown as a toast. Null bodies and network
 * failures reach neither the view nor the user.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.realView;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.bean.ZixunBean;
import galrera.example.com.baifenjianding.utils.ToastManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the news list one page at a time (current is the 1-based page).
 */
public class RealPresenter extends BasePresenter {
    /**
     * Null until setRealView is called and again after detachView. A reply then throws, and the
     * catch only prints it.
     */
    public realView realView;

    public void setRealView(realView realView) {
        this.realView = realView;
    }

    public RealPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        realView = null;
    }

    //    CMS资讯
    public void getReal(int current, int size) {
        // current and size are sent unchanged; no range check is made here.
        RetrofitNew.presenter().getReal(current, size).enqueue(new Callback<ZixunBean>() {
            @Override
            public void onResponse(Call<ZixunBean> call, Response<ZixunBean> response) {
                ZixunBean bean = response.body();
                if (bean != null) {
                    try {
                        if (bean.getCode() == UrlConfig.OK_REQUEST) {
                            // Runs on the main thread through RetrofitNew's callback executor, so
                            // the view can update its list directly.
                            realView.getReal(bean);
                        } else {
                            ToastManager.showToast(context, bean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ZixunBean> call, Throwable e) {
            }
        });
    }
}
