/*
 * Fetches one project by id through the plain client, without the token header, and passes the
 * ProDetailsBean to projectDetailsView on 200. Any other code is only shown as a toast, with no
 * special 401 handling. Null bodies and network failures end without any callback.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.ProjectDetailsView;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.bean.ProDetailsBean;
import galrera.example.com.baifenjianding.utils.ToastManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the detail of one project.
 */
public class ProjectDetailsPresenter extends BasePresenter {
    /**
     * Set by setView and cleared by detachView. A reply that arrives while it is null throws, and
     * the catch only prints it.
     */
    public ProjectDetailsView projectDetailsView;

    public void setView(ProjectDetailsView projectDetailsView) {
        this.projectDetailsView = projectDetailsView;
    }

    public ProjectDetailsPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        projectDetailsView = null;
    }

    //    项目详情
    public void GetProject(int id) {
        // The id is passed through unchanged; no check is made here.
        RetrofitNew.presenter().GetProjectDetails(id).enqueue(new Callback<ProDetailsBean>() {
            @Override
            public void onResponse(Call<ProDetailsBean> call, Response<ProDetailsBean> response) {
                ProDetailsBean bean = response.body();
                if (bean != null) {
                    try {
                        if (bean.getCode() == UrlConfig.OK_REQUEST) {
                            // Runs on the main thread through RetrofitNew's callback executor, so
                            // the view can update its widgets directly.
                            projectDetailsView.getView(bean);
                        } else {
                            ToastManager.showToast(context, bean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ProDetailsBean> call, Throwable e) {
            }
        });
    }
}
