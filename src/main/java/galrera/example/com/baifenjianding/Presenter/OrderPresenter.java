/*
 * Sends three order requests through the service returned by RetrofitNew.HeaderPresenter() and
 * passes the replies to the orderView set by setView: fetching one order by id, deleting one and
 * updating one. The delete and update calls wrap the id in a map that AppUtils.GetJson turns into
 * a request body, while the fetch passes the id straight to the service. Each reply follows the
 * same path. A null body is dropped, a code equal to UrlConfig.OK_REQUEST goes to the view, and
 * any other code is toasted with its message. Code 401 first clears the login and switches to
 * MainActivity. setView must be called before a reply arrives, and detachView clears the view.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.orderView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.MyOrderBean;
import galrera.example.com.baifenjianding.bean.OrderCancelBean;
import galrera.example.com.baifenjianding.bean.oderDeleteBean;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.ToastManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderPresenter extends BasePresenter {
    public orderView view;

    public void setView(orderView view) {
        this.view = view;
    }

    public OrderPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        this.view = null;
    }

    /**
     * Fetches the order with this id and, on success, hands the whole MyOrderBean to
     * view.getOrder.
     */
    public void getOrder(int id) {
        RetrofitNew.HeaderPresenter().getOrder(id).enqueue(new Callback<MyOrderBean>() {
            @Override
            public void onResponse(Call<MyOrderBean> call, Response<MyOrderBean> response) {
                // Retrofit's body() is null when the HTTP status is not successful, so such
                // replies produce neither a view call nor a toast.
                MyOrderBean bean = response.body();
                try {
                    if (bean != null) {
                        if (bean.getCode() == UrlConfig.OK_REQUEST) {
                            view.getOrder(bean);
                        } else {
                            // On code 401 the stored login is cleared through exitLogin and
                            // MainActivity is opened; the server's message is toasted for 401 and
                            // for every other non-OK code.
                            if (bean.getCode() == 401) {
                                MyApplication.getInstance().exitLogin(context);
                                UIManager.switcher(context, MainActivity.class);
                            }
                            ToastManager.showToast(context, bean.getMsg());
                        }
                    }
                } catch (Exception e) {
                    // An exception thrown from the view call or the toast is printed and swallowed
                    // here rather than propagated out of the callback.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<MyOrderBean> call, Throwable t) {

            }
        });
    }

    /**
     * Deletes the order by sending {"id": id} as a JSON body; on success the server's message is
     * toasted and view.back() is called.
     */
    public void deleteOrder(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RequestBody RequestBody = AppUtils.GetJson(map);
        RetrofitNew.HeaderPresenter().deleteOrder(RequestBody).enqueue(new Callback<oderDeleteBean>() {
            @Override
            public void onResponse(Call<oderDeleteBean> call, Response<oderDeleteBean> response) {
                oderDeleteBean bean = response.body();
                try {
                    if (bean != null) {
                        if (bean.getCode() == UrlConfig.OK_REQUEST) {
                            ToastManager.showToast(context, bean.getMsg());
                            view.back();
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

            @Override
            public void onFailure(Call<oderDeleteBean> call, Throwable t) {

            }
        });
    }

    /**
     * Same request shape as deleteOrder, sent to the service's updateOrder and parsed as
     * OrderCancelBean; success toasts the message and calls view.back().
     */
    public void UpdateOrder(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RequestBody RequestBody = AppUtils.GetJson(map);
        RetrofitNew.HeaderPresenter().updateOrder(RequestBody).enqueue(new Callback<OrderCancelBean>() {
            @Override
            public void onResponse(Call<OrderCancelBean> call, Response<OrderCancelBean> response) {
                OrderCancelBean bean = response.body();
                try {
                    if (bean != null) {
                        if (bean.getCode() == UrlConfig.OK_REQUEST) {
                            ToastManager.showToast(context, bean.getMsg());
                            view.back();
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

            @Override
            public void onFailure(Call<OrderCancelBean> call, Throwable t) {

            }
        });
    }
}
