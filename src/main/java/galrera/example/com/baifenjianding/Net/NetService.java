/*
 * Declares the app's HTTP endpoints for Retrofit: login, version check, SMS codes, projects,
 * sampling methods, orders and payment, appraisal reports, messages, FAQs, feedback and dictionary
 * lookups. Each method maps to one path and returns either a Call, which the presenters enqueue,
 * or, for GetSampling and GetUser, an RxJava Observable. Each response is parsed into the bean
 * named in the return type, and the presenters compare that bean's code with UrlConfig.OK_REQUEST.
 * GET methods take their inputs as query parameters. POST methods take a RequestBody that callers
 * build from a map with AppUtils.GetJson, and the paged lists share the current and size pair.
 */
package galrera.example.com.baifenjianding.Net;

import galrera.example.com.baifenjianding.Model.HomeSamplingModel;
import galrera.example.com.baifenjianding.Model.mineModel;
import galrera.example.com.baifenjianding.base.BaseModel;
import galrera.example.com.baifenjianding.bean.AllOrder;
import galrera.example.com.baifenjianding.bean.CaiYangBean;
import galrera.example.com.baifenjianding.bean.CheckBean;
import galrera.example.com.baifenjianding.bean.FromBean;
import galrera.example.com.baifenjianding.bean.JdDetailsBean;
import galrera.example.com.baifenjianding.bean.LoginBean;
import galrera.example.com.baifenjianding.bean.MessBean;
import galrera.example.com.baifenjianding.bean.MessageBean;
import galrera.example.com.baifenjianding.bean.MethodListBean;
import galrera.example.com.baifenjianding.bean.MyDetailsBean;
import galrera.example.com.baifenjianding.bean.MyOrderBean;
import galrera.example.com.baifenjianding.bean.OrderCancelBean;
import galrera.example.com.baifenjianding.bean.PayBean;
import galrera.example.com.baifenjianding.bean.ProDetailsBean;
import galrera.example.com.baifenjianding.bean.ProjectListBean;
import galrera.example.com.baifenjianding.bean.PutOrderBean;
import galrera.example.com.baifenjianding.bean.QuestionBean;
import galrera.example.com.baifenjianding.bean.ZixunBean;
import galrera.example.com.baifenjianding.bean.kd_fromBean;
import galrera.example.com.baifenjianding.bean.oderDeleteBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NetService {
    //    登陆
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/login")
    Call<LoginBean> PutLogin(
            @Body RequestBody requestBody
    );

    //版本更新
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/app/check")
    Call<CheckBean> GetVersion(
            @Body RequestBody requestBody
    );

    //    发送验证码
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("/api/sms")
    Call<BaseModel> GetCode(
            @Query("phone") String phone
    );

    //    首页数据
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("/api/project/list")
    Call<ProjectListBean> GetHome(
    );

    /**
     * Hits the same path as getMethod, but returns an RxJava Observable parsed into
     * HomeSamplingModel. The request starts only when something subscribes, and Retrofit can build
     * this method only if an RxJava call adapter is registered.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("/api/sampling/list")
    Observable<HomeSamplingModel> GetSampling(
    );

    //    CMS资讯
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("/api/information/list")
    Call<ZixunBean> getReal(
            @Query("current") int current,
            @Query("size") int size
    );

    /**
     * Shares /api/project/info with GetProjectDetails but sends no id, parses into mineModel, and
     * waits for a subscriber like GetSampling.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("/api/project/info")
    Observable<mineModel> GetUser(
    );

    /**
     * Fetches the mailing-address info with no parameters, parsed into FromBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("/api/mailingAddress/info")
    Call<FromBean> GetFrom();

    //    创建订单
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/order/add")
    Call<MyOrderBean> PutOrder(
            @Body RequestBody requestBody
    );

    //    获取订单详情
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("/api/order/info")
    Call<MyOrderBean> getOrder(
            @Query("id") int id
    );

    //    确认下单
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/order/affirm")
    Call<PutOrderBean> PutOrderMoney(
            @Body RequestBody requestBody
    );

    //    提交订单
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/pay/orderPay")
    Call<PayBean> ToPay(
            @Body RequestBody requestBody
    );

    //    取消订单
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/order/cancel")
    Call<OrderCancelBean> updateOrder(
            @Body RequestBody requestBody
    );

    /**
     * Deletes an order by posting a caller-built JSON body, like updateOrder, and parses the
     * answer into oderDeleteBean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/order/delete")
    Call<oderDeleteBean> deleteOrder(
            @Body RequestBody requestBody
    );

    //    获取订单列表
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("/api/order/list2")
    Call<AllOrder> getAllOrder(
            @Query("current") int current,
            @Query("size") int size,
            @Query("type") String type
    );

    //    用户报告列表
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("/api/appraisalReport/list")
    Call<MyDetailsBean> getMyJd(
            @Query("current") int current,
            @Query("size") int size,
            @Query("type") String type
    );

    //    鉴定报告详情
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("/api/appraisalReport/queryByOrderNumber")
    Call<JdDetailsBean> getDetails(
            @Query("orderNumber") String orderNumber
    );

    /**
     * Fetches one project by numeric id, parsed into ProDetailsBean; the int is written as decimal
     * text, so id 7 gives ?id=7, whereas GetUser calls this path with no id.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("/api/project/info")
    Call<ProDetailsBean> GetProjectDetails(
            @Query("id") int id
    );

    //    反馈
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/feedback/add")
    Call<BaseModel> putObjection(
            @Body RequestBody requestBody
    );

    //    鉴定报告修改
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/appraisalReport/edit")
    Call<BaseModel> setDetails(
            @Body RequestBody requestBody
    );

    //    获取消息列表
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("/api/userMessage/list")
    Call<MessageBean> GetMessage(
            @Query("current") int current,
            @Query("size") int size
    );

    //    消息数量
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("/api/userMessage/getNoReadCount")
    Call<MessBean> GetMess(

    );

    //    鉴定类型
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("/api/sampling/list")
    Call<MethodListBean> getMethod(

    );

    //    鉴定详情
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("/api/sampling/info")
    Call<CaiYangBean> GetMethod(
            @Query("id") int id
    );

    //    常见问题
    @Headers("Content-type:application/json;charset=UTF-8")
    @GET("/api/problem/list")
    Call<QuestionBean> getQuestion(
            @Query("current") int current,
            @Query("size") int size
    );

    //    快递来源
    @GET("/api/common/getDictDataList")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<kd_fromBean> GetKd(@Query("dictType") String dictType);

    //    鉴定报告异议
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/api/dissent/add")
    Call<BaseModel> jdObjection(
            @Body RequestBody requestBody
    );
}
