/*
 * Presenter for the appraisal-report detail screen: it loads a report by order number, posts edits
 * to it, submits objections and fetches the express dictionary, reporting results through JdView.
 * A successful edit calls getDetails again so the view receives the refreshed report. Every edit
 * response with a body also schedules, through MyApplication.runOnMainUi with 300, either a
 * confirmation dialog or the server message. Code 401 on a report load, edit or objection clears
 * the login via MyApplication and switches to MainActivity. Transport failures are ignored by
 * every method.
 */
package galrera.example.com.baifenjianding.Presenter;

import android.content.Context;

import galrera.example.com.baifenjianding.BaseImpl.JdView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Net.RetrofitNew;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.base.BaseModel;
import galrera.example.com.baifenjianding.base.BasePresenter;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.JdDetailsBean;
import galrera.example.com.baifenjianding.bean.kd_fromBean;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.ToastManager;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JdDetailsPresenter extends BasePresenter {
    /**
     * Null after detachView; getDetails and GetKd call it without a check, while setObjection
     * checks it first.
     */
    public JdView jdView;

    public void setJdView(JdView jdView) {
        this.jdView = jdView;
    }

    public JdDetailsPresenter(Context context) {
        super(context);
    }

    @Override
    protected void detachView() {
        jdView = null;
    }

    //    获取鉴定报告
    public void getDetails(final String report) {
        // report is the order number, sent as the orderNumber query of
        // /api/appraisalReport/queryByOrderNumber.
        RetrofitNew.HeaderPresenter().getDetails(report).enqueue(new Callback<JdDetailsBean>() {
            @Override
            public void onResponse(Call<JdDetailsBean> call, Response<JdDetailsBean> response) {
                JdDetailsBean bean = response.body();
                if (bean != null) {
                    try {

                        if (bean.getCode() == UrlConfig.OK_REQUEST) {
                            jdView.getDetails(bean);
                        } else if (bean.getCode() == 401) {
                            // On 401 the session is cleared and the app switches to MainActivity
                            // before the server message is toasted.
                            MyApplication.getInstance().exitLogin(context);
                            UIManager.switcher(context, MainActivity.class);
                            ToastManager.showToast(context, bean.getMsg());
                        }else {
                            ToastManager.showToast(context, bean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JdDetailsBean> call, Throwable e) {
            }
        });
    }

    //    修改鉴定报告
    public void setDetails(HashMap map, final String report, boolean isNew) {

        // map is serialized by AppUtils.GetJson and must hold a "status" entry with an Integer
        // value, which is read back after the response. If that entry is missing or of another
        // type, the cast below throws, the catch prints it, and neither dialog nor toast appears.
        RequestBody body = AppUtils.GetJson(map);
        RetrofitNew.HeaderPresenter().setDetails(body).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                BaseModel bean = response.body();
                if (bean != null) {
                    try {

                        // On success getDetails(report) fires a fresh request so the view receives
                        // the edited report; the runnable below is scheduled independently of that
                        // request.
                        if (bean.getCode() == UrlConfig.OK_REQUEST) {
                            getDetails(report);
                        } else if (bean.getCode() == 401) {
                            // This branch shows no toast itself, but the runnable below still
                            // toasts the server message, because a 401 fails the success test
                            // there.
                            MyApplication.getInstance().exitLogin(context);
                            UIManager.switcher(context, MainActivity.class);
                        }
                        // With status 3, code 200 and isNew true the dialog says the number was
                        // entered, with isNew false it says the number was modified, and status 3
                        // with code 500 toasts the message.
                        final int status = (int) map.get("status");
                        // Scheduled whether or not the edit succeeded, so every response with a
                        // body ends in a dialog or a toast.
                        MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                            @Override
                            public void run() {
                                super.run();
                                // A successful status 3 edit shows the waiting-for-receipt dialog;
                                // isNew picks the entered or modified wording. Anything else
                                // shows the server message.
                                if (status == 3 && bean.getCode() == UrlConfig.OK_REQUEST) {
                                    if (isNew) {
                                        Dialog_Manager.dialog_yj(context, "单号已录入\n" + "请耐心等待百分鉴定签收");
                                    } else {
                                        Dialog_Manager.dialog_yj(context, "单号已修改\n" + "请耐心等待百分鉴定签收");
                                    }
                                } else {
                                    ToastManager.showToast(context, bean.getMsg());
                                }
                            }
                        }, 300);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable e) {
            }
        });
    }

    //    异议提交
    public void setObjection(String content, String report, String phone) {
        // Builds the JSON body from three keys, content, orderNum and telephone, with report sent
        // as orderNum.
        HashMap map = new HashMap<>();
        map.put("content", content);
        map.put("orderNum", report);
        map.put("telephone", phone);
        RequestBody body = AppUtils.GetJson(map);
        RetrofitNew.HeaderPresenter().jdObjection(body).enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                BaseModel bean = response.body();
                if (bean != null) {
                    // On success the server message is toasted before the view is told to go back,
                    // and jdView is checked because detachView may have cleared it.
                    if (bean.getCode() == UrlConfig.OK_REQUEST){
                        ToastManager.showToast(context, bean.getMsg());
                        if (jdView != null) {
                            jdView.back();
                        }
                    }else {
                        // A 401 logs out and returns to MainActivity; then every non-success code,
                        // 401 included, toasts the server message.
                        if (bean.getCode() == 401) {
                            MyApplication.getInstance().exitLogin(context);
                            UIManager.switcher(context, MainActivity.class);
                        }
                        ToastManager.showToast(context, bean.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable e) {
            }
        });
    }
    //    快递公司列表
    public void GetKd(final boolean flag) {
        // Requests the dictionary of type "sys_express"; flag is not sent but is handed unchanged,
        // with the result, to JdView.GetKd.
        RetrofitNew.HeaderPresenter().GetKd("sys_express").enqueue(new Callback<kd_fromBean>() {
            @Override
            public void onResponse(Call<kd_fromBean> call, Response<kd_fromBean> response) {
                kd_fromBean bean = response.body();
                if (bean != null) {
                    try {

                        // Non-success codes, 401 included, only toast here; this method does no
                        // logout.
                        if (bean.getCode() == UrlConfig.OK_REQUEST) {
                            jdView.GetKd(bean, flag);
                        } else {
                            ToastManager.showToast(context, bean.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<kd_fromBean> call, Throwable e) {
            }
        });
    }
}
