/*
 * Requests the amount for a prospective order and passes the result to MoneyView. GetMoney packs
 * projectId, number and periodType, plus couponId, into a JSON body and posts it through the
 * presenter() service. It then logs the parsed body, forwards a success to moneyView.GetMoney and
 * toasts the server message for any other code. Set the view with setMoneyView before calling
 * GetMoney, since detachView clears it.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;
import android.util.Log;

import galrera.example.com.baifenjianding.BaseImpl.MoneyView;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.bean.PutOrderBean;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.ToastManager;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderMoneyPresenter extends BasePresenter {
    public MoneyView moneyView;

    public void setMoneyView(MoneyView moneyView) {
        this.moneyView = moneyView;
    }

    public OrderMoneyPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        moneyView = null;
    }

    //    获取订单金额
    public void GetMoney(int projectId, int number, int periodType) {
        // couponId is sent as 0 on every call; for example, projectId 5, number 2 and periodType 1
        // give a map holding those three plus couponId 0 before GetJson serializes it.
        final HashMap params = new HashMap();
        params.put("projectId", projectId);
        params.put("number", number);
        params.put("periodType", periodType);
        params.put("couponId", 0);
        RequestBody body = AppUtils.GetJson(params);
        RetrofitNew.presenter().PutOrderMoney(body).enqueue(new Callback<PutOrderBean>() {
            @Override
            public void onResponse(Call<PutOrderBean> call, Response<PutOrderBean> response) {
                PutOrderBean bean = response.body();
                // Logs the body's toString, or "null" when body() is null, as it is for an HTTP
                // error status.
                Log.e("onResponse",String.valueOf(bean));
                if (bean != null) {
                    try {

                    if (bean.getCode() == UrlConfig.OK_REQUEST) {
                        // The try wraps this call, so an exception thrown from the view is printed
                        // rather than propagated.
                        moneyView.GetMoney(bean);
                    } else {
                        ToastManager.showToast(context, bean.getMsg());
                    }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Transport failures show nothing to the user.
            @Override
            public void onFailure(Call<PutOrderBean> call, Throwable e) {
            }
        });
    }
}
