/*
 * Requests one sampling method by id through the plain client, with no token, and passes the
 * CaiYangBean to methodView when the code is 200. Other codes are shown as a toast. Non-2xx
 * replies give a null body and are dropped, and network failures are ignored.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.MyView.MethodView;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.bean.CaiYangBean;
import galrera.example.com.baifenjianding.utils.ToastManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the detail of one sampling method.
 */
public class MethodPresenter extends BasePresenter {
    /**
     * Null until setMethodView is called and again after detachView. A reply that arrives then
     * throws inside the try and is only printed.
     */
    public MethodView methodView;

    public void setMethodView(MethodView methodView) {
        this.methodView = methodView;
    }

    public MethodPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        methodView = null;
    }

    //    采样方法详情
    public void GetMethod(int id) {
        // The id goes into the request unchanged; this class does not check it.
        RetrofitNew.presenter().GetMethod(id).enqueue(new Callback<CaiYangBean>() {
            @Override
            public void onResponse(Call<CaiYangBean> call, Response<CaiYangBean> response) {
                CaiYangBean bean = response.body();
                if (bean != null) {
                    try {
                        if (bean.getCode() == UrlConfig.OK_REQUEST) {
                            methodView.GetMethod(bean);
                        } else {
                            ToastManager.showToast(context, bean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<CaiYangBean> call, Throwable e) {
            }
        });
    }
}
