/*
 * Asks the server to start payment for an order and passes the returned PayBean to the PayView set
 * by setPayView. ToPay always requests ALI_PAY as the client and APP as the type, so only the
 * order number varies. A null body is ignored, OK_REQUEST goes to payView.ToPay, and any other
 * code is toasted. Code 401 also clears the login and opens MainActivity, and network failures get
 * a fixed retry toast.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.MyView.PayView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.PayBean;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.ToastManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayPresenter extends BasePresenter {
    private PayView payView;

    public void setPayView(PayView payView) {
        this.payView = payView;
    }

    public PayPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        payView = null;
    }

    /**
     * Builds a JSON body with three fields through AppUtils.GetJson; for example, ToPay("A1")
     * sends orderNumber A1 with payClient ALI_PAY and payType APP.
     */
    public void ToPay(String orderNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNumber", orderNumber);
        map.put("payClient", "ALI_PAY");
        map.put("payType", "APP");
        RequestBody RequestBody = AppUtils.GetJson(map);
        RetrofitNew.HeaderPresenter().ToPay(RequestBody).enqueue(new Callback<PayBean>() {
            @Override
            public void onResponse(Call<PayBean> call, Response<PayBean> response) {
                // A null body, as Retrofit gives for a non-2xx status, skips both the view and the
                // toast.
                PayBean bean = response.body();
                try {
                    if (bean != null) {
                        if (bean.getCode() == UrlConfig.OK_REQUEST) {
                            payView.ToPay(bean);
                        } else {
                            // Code 401 clears the stored login and returns to MainActivity before
                            // the message is toasted.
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
            public void onFailure(Call<PayBean> call, Throwable t) {
                ToastManager.showToast(context, "网络异常，请稍后重试");
            }
        });
    }
}
