/*
 * Requests a slice of questions by current and size through the plain client, without a token. On
 * 200 the QuestionBean goes to questionView, and any other code is shown as a toast. Non-2xx
 * replies give a null body, and network failures are ignored, so neither reaches the view.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.QuestionView;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.bean.QuestionBean;
import galrera.example.com.baifenjianding.utils.ToastManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the frequently asked questions; current is the row offset the screen sends.
 */
public class QuestionPresenter extends BasePresenter {
    /**
     * Null until setQuestionView is called and again after detachView. A reply arriving then
     * throws, and the catch only prints it.
     */
    public QuestionView questionView;

    public void setQuestionView(QuestionView questionView) {
        this.questionView = questionView;
    }

    public QuestionPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        questionView = null;
    }

    //    常见问题
    public void getQuestion(int current, int size) {
        // Both numbers go to the server as given, so the caller decides what current counts.
        RetrofitNew.presenter().getQuestion(current, size).enqueue(new Callback<QuestionBean>() {
            @Override
            public void onResponse(Call<QuestionBean> call, Response<QuestionBean> response) {
                QuestionBean bean = response.body();
                if (bean != null) {
                    try {
                        if (bean.getCode() == UrlConfig.OK_REQUEST) {
                            // Called on the main thread through RetrofitNew's callback executor,
                            // so the view can touch widgets.
                            questionView.view(bean);
                        } else {
                            ToastManager.showToast(context, bean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<QuestionBean> call, Throwable e) {
            }
        });
    }
}
