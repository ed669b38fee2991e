/*
 * Requests a page of notices by current and size through the token client and forwards the
 * MessageBean to noticeView on 200. Other codes are shown as a toast; a 401 also clears the login
 * and returns to MainActivity first. Null bodies and network failures leave the view untouched, so
 * a waiting screen gets no callback.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.NoticeView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.MessageBean;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.ToastManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the system notices one page at a time. On a 401 it logs out and returns to MainActivity.
 */
public class NoticePresenter extends BasePresenter {
    /**
     * Null until setNoticeView is called and again after detachView. A reply that lands then
     * throws and is only printed.
     */
    public NoticeView noticeView;

    public void setNoticeView(NoticeView noticeView) {
        this.noticeView = noticeView;
    }

    public NoticePresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        noticeView = null;
    }

    //    系统通知
    public void getMessage(int current, int size) {
        // The paging values go to the server unchanged; no range check is made here.
        RetrofitNew.HeaderPresenter().GetMessage(current, size).enqueue(new Callback<MessageBean>() {
            @Override
            public void onResponse(Call<MessageBean> call, Response<MessageBean> response) {
                MessageBean bean = response.body();
                if (bean != null) {
                    try {
                        if (bean.getCode() == UrlConfig.OK_REQUEST) {
                            noticeView.getMessage(bean);
                        } else {
                            if (bean.getCode() == 401) {
                                // Logout runs before the switch, and the server message is still
                                // shown as a toast afterwards.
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
            public void onFailure(Call<MessageBean> call, Throwable e) {
            }
        });
    }
}
