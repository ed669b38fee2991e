/*
 * Requests a page of reports through the token client, so the call carries the "token" header
 * taken from MyApplication. A 200 reply goes to myJdView and any other code is shown as a toast.
 * On a 401 it first clears the login and opens MainActivity. Null bodies and network failures end
 * silently.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.MyJdView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.MyDetailsBean;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.ToastManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the user's appraisal reports of one type (PRIVATE or JUDICIAL) one page at a time. On a
 * 401 it logs out and returns to MainActivity.
 */
public class MyJdPresenter extends BasePresenter {
    /**
     * Null until setMyJdView is called and again after detachView.
     */
    public MyJdView myJdView;

    public void setMyJdView(MyJdView myJdView) {
        this.myJdView = myJdView;
    }

    public MyJdPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        myJdView = null;
    }

    //    用户报告列表
    public void getMyJd(int current, int size, String type) {
        // current, size and type are passed through unchanged; paging and the choice of type are
        // left to the caller and the server.
        RetrofitNew.HeaderPresenter().getMyJd(current, size, type).enqueue(new Callback<MyDetailsBean>() {
            @Override
            public void onResponse(Call<MyDetailsBean> call, Response<MyDetailsBean> response) {
                MyDetailsBean bean = response.body();
                if (bean != null) {
                    try {
                        if (bean.getCode() == UrlConfig.OK_REQUEST) {
                            myJdView.getMyJd(bean);
                        } else {
                            // The toast below is still shown after the switch, using the context
                            // the presenter was built with.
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
            public void onFailure(Call<MyDetailsBean> call, Throwable e) {
            }
        });
    }
}
