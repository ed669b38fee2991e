/*
 * Asks the server whether an update exists for the installed Android app and reports the outcome
 * to versionView through GetView(bean, ok). It uses RetrofitNew.presenter() rather than
 * HeaderPresenter(). The view gets true with the bean on OK_REQUEST, false with the bean on any
 * other code or a null body, and null with false on transport failure. This presenter has no 401
 * handling and no toasts.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.versionView;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.bean.CheckBean;
import galrera.example.com.baifenjianding.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VersionPresenter extends BasePresenter {
    public versionView versionView;

    public VersionPresenter(Context context) {
        super(context);
    }

    public void setVersionView(versionView versionView) {
        this.versionView = versionView;
    }

    @Override
    protected void detachView() {
        versionView = null;
    }

    /**
     * The reported versionCode is the installed app's version name.
     */
    public void GetVersion() {
        Map<String, Object> map = new HashMap<>();
        // ftype is fixed to android, so only the version name differs between calls.
        map.put("ftype", "android");
        map.put("versionCode", AppUtils.getVersionName(context));
        RequestBody RequestBody = AppUtils.GetJson(map);
        RetrofitNew.presenter().GetVersion(RequestBody).enqueue(new Callback<CheckBean>() {
            @Override
            public void onResponse(Call<CheckBean> call, Response<CheckBean> response) {
                // A null body (an HTTP error) is reported like a failure: null with false.
                CheckBean bean = response.body();
                try {
                    // The null check comes first, so getCode is never called on a null body.
                    if (bean != null && bean.getCode() == UrlConfig.OK_REQUEST) {
                        versionView.GetView(bean, true);
                    } else {
                        versionView.GetView(bean, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CheckBean> call, Throwable t) {
                // onFailure checks for a view already cleared by detachView before calling it.
                if (versionView != null) {
                    versionView.GetView(null, false);
                }
            }
        });
    }
}
