/*
 * Submits an order whose request body the caller has already built and passes the resulting
 * MyOrderBean to the PutOrderView set by setView. No JSON is built here; the body is handed to the
 * service as is. Replies are routed like the other order calls. Success goes to view.PutOrder and
 * other codes are toasted, with 401 also clearing the login and returning to MainActivity.
 * Transport failures are toasted with a retry message.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.MyView.PutOrderView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.MyOrderBean;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.ToastManager;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PutOrderPresenter extends BasePresenter {
    public PutOrderView view;

    public void setView(PutOrderView view) {
        this.view = view;
    }

    public PutOrderPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        view = null;
    }

    /**
     * requestBody goes straight to the service, so its fields and format are set entirely by the
     * caller.
     */
    public void PutOrder(RequestBody requestBody) {
        RetrofitNew.HeaderPresenter().PutOrder(requestBody).enqueue(new Callback<MyOrderBean>() {
            @Override
            public void onResponse(Call<MyOrderBean> call, Response<MyOrderBean> response) {
                MyOrderBean bean = response.body();
                try {
                    // A null body, as for a non-2xx HTTP status, produces no toast and no view
                    // call.
                    if (bean != null) {
                        if (bean.getCode() == UrlConfig.OK_REQUEST) {
                            view.PutOrder(bean);
                        } else {
                            if (bean.getCode() == 401) {
                                MyApplication.getInstance().exitLogin(context);
                                UIManager.switcher(context, MainActivity.class);
                            }
                            ToastManager.showToast(context, bean.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failures such as no network or a timeout are toasted, so the user can try again.
            @Override
            public void onFailure(Call<MyOrderBean> call, Throwable t) {
                ToastManager.showToast(context, "网络异常，请稍后重试");
            }
        });
    }
}
