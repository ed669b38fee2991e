/*
 * Fires three independent asynchronous requests, for the project list, the sampling-method list
 * and the unread-message count, and forwards each successful body to the attached HomeView. Set
 * the view with setHomeView before starting a request, because every callback calls homeView
 * directly and detachView clears it. A non-success code on the first two requests shows the server
 * message as a toast, while the message count drops it silently. Transport failures are ignored by
 * all three.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.HomeView;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.bean.MessBean;
import galrera.example.com.baifenjianding.bean.MethodListBean;
import galrera.example.com.baifenjianding.bean.ProjectListBean;
import galrera.example.com.baifenjianding.utils.ToastManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenter extends BasePresenter {
    /**
     * Receives the results; it is null after detachView.
     */
    public HomeView homeView;
    public void setHomeView(HomeView homeView) {
        this.homeView = homeView;
    }
    public HomePresenter(Context context) {
        super(context);
    }
    @Override
    protected void detachView() {
        homeView=null;
    }
    //首页列表
    public void GetProDetails() {
        // Only a body whose code equals UrlConfig.OK_REQUEST (200) reaches the view; a code of
        // 500, for example, shows the server msg as a toast instead.
        RetrofitNew.presenter().GetHome().enqueue(new Callback<ProjectListBean>() {
            @Override
            public void onResponse(Call<ProjectListBean> call, Response<ProjectListBean> response) {
                // body() is null for HTTP error statuses, so those responses fall through and
                // nothing is shown.
                ProjectListBean bean = response.body();
                if (bean != null) {
                    // The try also wraps the view call, so any exception thrown from
                    // homeView.GetHome is printed instead of propagating out of the callback.
                    try {
                    if (bean.getCode() == UrlConfig.OK_REQUEST) {
                        homeView.GetHome(bean);
                    } else {
                        ToastManager.showToast(context, bean.getMsg());
                    }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Network or parsing failures leave the view unchanged.
            @Override
            public void onFailure(Call<ProjectListBean> call, Throwable e) {
            }
        });
    }

//    大家都在选
    public void getMethod() {
        // Reads the same /api/sampling/list data as the Observable GetSampling, but through the
        // Call-based getMethod, and passes it to the view's GetSampling.
        RetrofitNew.presenter().getMethod().enqueue(new Callback<MethodListBean>() {
            @Override
            public void onResponse(Call<MethodListBean> call, Response<MethodListBean> response) {
                MethodListBean bean = response.body();
                if (bean!= null) {
                    try {

                    if (bean.getCode() == UrlConfig.OK_REQUEST) {
                        homeView.GetSampling(bean);
                    } else {
                        ToastManager.showToast(context, bean.getMsg());
                    }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<MethodListBean> call, Throwable e) {
            }
        });
    }

    //    获取消息数量
    public void GetMess(){
        // Builds the service through HeaderPresenter, unlike the two lists above, which use
        // presenter().
        RetrofitNew.HeaderPresenter().GetMess().enqueue(new Callback<MessBean>() {
            @Override
            public void onResponse(Call<MessBean> call, Response<MessBean> response) {
                MessBean bean = response.body();
                if (bean != null) {
                    try {

                    // Only success is handled here; any other code is dropped without a toast.
                    if (bean.getCode() == UrlConfig.OK_REQUEST) {
                        homeView.GetMess(bean);
                    }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<MessBean> call, Throwable e) {
            }
        });
    }
}
