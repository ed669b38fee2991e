/*
 * Loads one page of the user's order list for MyOrderView. getALL passes current, size and type
 * straight to /api/order/list2. A success goes to the view if one is attached, and any other code
 * toasts the server message, with 401 also logging the user out and switching to MainActivity.
 * HTTP errors, which leave the body null, and transport failures produce nothing.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.MyView.MyOrderView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.AllOrder;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.ToastManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOrderPresenter extends BasePresenter {
    public MyOrderView myOrderView;

    public void setMyOrderView(MyOrderView myOrderView) {
        this.myOrderView = myOrderView;
    }

    public MyOrderPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        myOrderView = null;
    }

    /**
     * current and size page the list, and Retrofit leaves a null type out of the query.
     */
    public void getALL(int current, int size, String type) {
        RetrofitNew.HeaderPresenter().getAllOrder(current, size, type).enqueue(new Callback<AllOrder>() {
            @Override
            public void onResponse(Call<AllOrder> call, Response<AllOrder> response) {
                AllOrder bean = response.body();
                if (bean != null) {
                    // A response that arrives after detach finds no myOrderView and is dropped.
                    if (bean.getCode() == UrlConfig.OK_REQUEST) {
                        if (myOrderView != null) {
                            myOrderView.GetAll(bean);
                        }
                    } else {
                        // The logout and switch to MainActivity run before the toast, so the
                        // message appears after the switch is started.
                        if (bean.getCode() == 401) {
                            MyApplication.getInstance().exitLogin(context);
                            UIManager.switcher(context, MainActivity.class);
                        }
                        ToastManager.showToast(context, bean.getMsg());
                    }
                }
            }

            // Network failures are ignored, leaving the list as it was.
            @Override
            public void onFailure(Call<AllOrder> call, Throwable e) {
            }
        });
    }
}
