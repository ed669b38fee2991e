/*
 * Shows a read-only order confirmation built from Intent extras, submits the order, then moves on
 * to payment. initView copies the extras into fields, picks one of two layouts, and asks
 * OrderMoneyPresenter for prices, which come back in GetMoney. When the order button is tapped,
 * the click passes debounce, network and login checks before ToOrder packs the same fields into a
 * JSON OrderBean for PutOrderPresenter. PutOrder receives the reply and, on success, opens
 * PayActivity. The isPrivate flag is set once in initView and steers the branches in initView,
 * ToOrder, PutOrder and GetMoney.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.MoneyView;
import galrera.example.com.baifenjianding.BaseImpl.MyView.PutOrderView;
import galrera.example.com.baifenjianding.Net.UrlConfig;
import galrera.example.com.baifenjianding.Presenter.OrderMoneyPresenter;
import galrera.example.com.baifenjianding.Presenter.PutOrderPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity2;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.MyOrderBean;
import galrera.example.com.baifenjianding.bean.OrderBean;
import galrera.example.com.baifenjianding.bean.PutOrderBean;
import galrera.example.com.baifenjianding.ui.login.LoginActivity;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.ui.pay.PayActivity;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.DoubleClickHelper;
import galrera.example.com.baifenjianding.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Implements both presenter view interfaces so that submit results arrive in PutOrder and price
 * results arrive in GetMoney.
 */
public class PostOrder2Activity extends BaseActivity2 implements PutOrderView, MoneyView {

    @BindView(R.id.image_left_back)
    ImageView imageLeftBack;
    @BindView(R.id.ptorder2_title)
    TextView ptorder2Title;
    @BindView(R.id.ptorder2_titlebar)
    AutoRelativeLayout ptorder2Titlebar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ptorder2_wyxian1)
    TextView ptorder2Wyxian1;
    @BindView(R.id.sf_name)
    TextView sfName;
    @BindView(R.id.ll_sf_name)
    LinearLayout llSfName;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_tie)
    TextView tvTie;
    @BindView(R.id.sf_phone)
    TextView sfPhone;
    @BindView(R.id.ll_sf_phone)
    LinearLayout llSfPhone;
    @BindView(R.id.sf_time)
    TextView sfTime;
    @BindView(R.id.ll_sf_time)
    LinearLayout llSfTime;
    @BindView(R.id.sf_city)
    TextView sfCity;
    @BindView(R.id.ll_sf_city)
    LinearLayout llSfCity;
    @BindView(R.id.tv_risk)
    TextView tvRisk;
    @BindView(R.id.ys_week)
    TextView ysWeek;
    @BindView(R.id.ll_ys_week)
    LinearLayout llYsWeek;
    @BindView(R.id.ys_from)
    TextView ysFrom;
    @BindView(R.id.ll_ys_from)
    LinearLayout llYsFrom;
    @BindView(R.id.ptorder2_rl1)
    LinearLayout ptorder2Rl1;
    @BindView(R.id.ptorder2_wytv5)
    TextView ptorder2Wytv5;
    @BindView(R.id.ptorder2_wyxian2)
    TextView ptorder2Wyxian2;

    @BindView(R.id.money_type_name)
    TextView moneyTypeName;
    @BindView(R.id.money_part)
    TextView moneyPart;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.ll_money_all)
    LinearLayout llMoneyAll;
    @BindView(R.id.ys_urgent_money)
    TextView ysUrgentMoney;
    @BindView(R.id.ll_ys_urgent_money)
    LinearLayout llYsUrgentMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_part)
    TextView tvMoneyPart;//预约服务费
    @BindView(R.id.tv_money_surplus)
    TextView tvMoneySurplus;
    @BindView(R.id.ll_ys_money)
    LinearLayout llYsMoney;
    @BindView(R.id.ptorder2_rl2)
    LinearLayout ptorder2Rl2;


    @BindView(R.id.but_to_order)
    Button butToOrder;
    @BindView(R.id.tv_sf1)
    TextView tvSf1;
    @BindView(R.id.tv_sf2)
    TextView tvSf2;
    @BindView(R.id.tv_sf3)
    TextView tvSf3;
    @BindView(R.id.tv_ys1)
    TextView tvYs1;
    @BindView(R.id.tv_ys2)
    TextView tvYs2;


    /**
     * Sends the order request, and its callback target is this activity.
     */
    private PutOrderPresenter presenter;

    /**
     * Risk flags read from the extras "isxz1" to "isxz3". ToOrder maps them crosswise: isxz1 goes
     * to metachysis, isxz2 goes to marrow and isxz3 goes to operation.
     */
    private boolean isxz1 = false, isxz2 = false, isxz3 = false;
    /**
     * Read from extras only in the private branch, so follow-up orders keep 0. That 0 is sent to
     * GetMoney and becomes periodType "0" in ToOrder.
     */
    private int type_week=0;
    private String tie;
    private String ed_sf_name;
    private String ed_phone;
    private String timer;
    private String time_city;
    private String from_name;
    private String from_phone;
    private String from_city1;
    private String from_city2;
    private String from_city3;
    private String from_all;
    private double appraisalServiceCost;
    private double payCost;
    private OrderMoneyPresenter moneyPresenter;
    /**
     * Replaced in initView whenever an Intent is present. It is true only when "appraisal_type" is
     * exactly "PRIVATE".
     */
    private boolean isPrivate = true;
    private int people;
    private int projectId;


    @Override
    public int getLayout() {
        return R.layout.activity_post_order2;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() throws IOException {
        Intent intent = getIntent();
       // The view is attached before any request starts, so a callback always has a target.
       presenter = new PutOrderPresenter(context);
       presenter.setView(this);

       // Created outside the Intent check, so the GetMoney call at the end of initView always has
       // a presenter, even when the fields keep their defaults.
       moneyPresenter = new OrderMoneyPresenter(context);
       moneyPresenter.setMoneyView(this);

        if (intent != null) {
            intent.getDoubleExtra("money_people",500.0);
            intent.getIntExtra("min_people",2);
            people = intent.getIntExtra("people", 2);
            projectId = intent.getIntExtra("projectId", 2);
            intent.getDoubleExtra("money_price",1000.0);
            // The comparison is exact and case-sensitive. Any other value, such as "private",
            // selects the follow-up layout.
            isPrivate = intent.getStringExtra("appraisal_type").equals("PRIVATE");

            // The private layout hides the follow-up name, phone, time and city rows and shows the
            // period, report address and full price breakdown.
            if (isPrivate) {
            //专属顾问 隐藏 随访  显示服务
            llSfName.setVisibility(View.GONE);
            llSfPhone.setVisibility(View.GONE);
            llSfTime.setVisibility(View.GONE);
            llSfCity.setVisibility(View.GONE);
            tvSf1.setVisibility(View.GONE);
            tvSf2.setVisibility(View.GONE);
            tvSf3.setVisibility(View.GONE);
            llYsWeek.setVisibility(View.VISIBLE);
            llYsFrom.setVisibility(View.VISIBLE);
            llMoneyAll.setVisibility(View.VISIBLE);
            llYsUrgentMoney.setVisibility(View.VISIBLE);
            llYsMoney.setVisibility(View.VISIBLE);


            // The period number is passed to StringUtils.getWeek as a string, so for example 0
            // becomes "0".
            type_week = intent.getIntExtra("type_week", 0);
            ysWeek.setText(StringUtils.getWeek(type_week + ""));
            from_name = intent.getStringExtra("from_name");
            from_phone = intent.getStringExtra("from_phone");
            from_city1 = intent.getStringExtra("from_city1");
            from_city2 = intent.getStringExtra("from_city2");
            from_city3 = intent.getStringExtra("from_city3");
            from_all = intent.getStringExtra("from_all");
            // The report address line joins name, phone, three region parts and the detailed
            // address, separated by single spaces.
            ysFrom.setText(from_name + " " + from_phone + " " + from_city1 + " " + from_city2
                   + " " + from_city3 + " " + from_all);
        } else {
            //随访
            tvYs1.setVisibility(View.GONE);
            tvYs2.setVisibility(View.GONE);
            llSfName.setVisibility(View.VISIBLE);
            llSfPhone.setVisibility(View.VISIBLE);
            llSfTime.setVisibility(View.VISIBLE);
            llSfCity.setVisibility(View.VISIBLE);
            llYsWeek.setVisibility(View.GONE);
            llYsFrom.setVisibility(View.GONE);
            llMoneyAll.setVisibility(View.GONE);
            llYsUrgentMoney.setVisibility(View.GONE);
            llYsMoney.setVisibility(View.GONE);

            ed_phone = intent.getStringExtra("ed_phone");
            timer = intent.getStringExtra("timer");
            time_city = intent.getStringExtra("time_city");
            ed_sf_name = intent.getStringExtra("ed_sf_name");

            sfPhone.setText(ed_phone);
            sfTime.setText(timer);
            sfCity.setText(time_city);
            sfName.setText(ed_sf_name);

            // Relabels the single price row for the follow-up type.
            moneyTypeName.setText("预约服务费");
        }

            tvType.setText(intent.getStringExtra("title"));
            tvPeople.setText(people + "人");
            tie = intent.getStringExtra("tie");
            tvTie.setText(tie);

            // The risk flags are read for both layouts and summarised into one label by
            // StringUtils.getRisk.
            isxz1 = intent.getBooleanExtra("isxz1", false);
            isxz2 = intent.getBooleanExtra("isxz2", false);
            isxz3 = intent.getBooleanExtra("isxz3", false);

            tvRisk.setText(StringUtils.getRisk(isxz1, isxz2, isxz3));

        }
        // Runs after people, projectId and type_week are set, so the quoted price matches what
        // ToOrder will submit.
        moneyPresenter.GetMoney(projectId,people,type_week);

    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires onViewClicked to the back image and the order
        // button.
        ButterKnife.bind(this);
    }


    /**
     * Back closes the screen. The order button submits only after passing three checks in order:
     * debounce, network and login.
     */
    @OnClick({R.id.image_left_back, R.id.but_to_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_left_back:
                PostOrder2Activity.this.finish();
                break;
            case R.id.but_to_order:

                //点击过快  不执行
                if (DoubleClickHelper.isOnDoubleClick()) {
                    return;
                }

                //判断网络是否连接
                if (!AppUtils.isNetworkActive(context)) {
                    Dialog_Manager.dialog_currency(context, "当前无网络,请去打开网络设置", "去打开", "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //打开网络设置wifi
                            context.startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
                        }
                    });
                    return;
                }

                //已登录则执行下单
                if (MyApplication.getInstance().isLogin()) {
                    ToOrder();
                } else {
                    //去登陆
                    UIManager.switcher(context, LoginActivity.class);
                }

                break;
        }
    }

    /**
     * Builds the request from fields set in initView. Shared fields are always set; the contact
     * and address fields depend on isPrivate. The bean is serialised with Gson into a body using
     * the StringUtils.JSON media type.
     */
    public void ToOrder() {
        OrderBean orderBean = new OrderBean();
        orderBean.setMarrow(isxz2);
        orderBean.setMetachysis(isxz1);
        orderBean.setOperation(isxz3);
        orderBean.setNumber(people);
        // Sent as a string, for example 0 becomes "0".
        orderBean.setPeriodType(type_week+"");
        orderBean.setRelation(tie);
        orderBean.setProjectId(projectId);
        // Private orders carry the report address and contact. Follow-up orders carry the visit
        // name, phone, expected address and date.
        if (isPrivate) {
            orderBean.setReportAddress(from_all);
            orderBean.setReportProvince(from_city1);
            orderBean.setReportCity(from_city2);
            orderBean.setReportArea(from_city3);
            orderBean.setPhone(from_phone);
            orderBean.setRealName(from_name);


        } else {
            orderBean.setRealName(ed_sf_name);
            orderBean.setPhone(ed_phone);
            orderBean.setExpectAddress(time_city);
            orderBean.setExpectDate(timer);
        }

        RequestBody requestBody = RequestBody.create(StringUtils.JSON, new Gson().toJson(orderBean));

        presenter.PutOrder(requestBody);
    }

    /**
     * Payment countdown in seconds, passed to PayActivity as "time". 7200 seconds is two hours.
     */
    private long time = 7200;
    @Override
    public void PutOrder(MyOrderBean orderBean) {
        // A null reply or a code other than UrlConfig.OK_REQUEST leaves the user on this screen
        // with nothing shown.
        if (orderBean != null) {
            if (orderBean.getCode() == UrlConfig.OK_REQUEST) {
                //下单成功

                HashMap<String, Object> map = new HashMap<>();
                map.put("orderNumber", orderBean.getData().getOrderNumber());
                map.put("order_type",orderBean.getData().getProjectInfo().getType());//下单类型
                map.put("createTime",orderBean.getData().getCreateTime());//下单时间
                map.put("time",time);//剩余支付秒数
                // The amount to pay is the service fee for private orders and the order total cost
                // for follow-up orders.
                if (isPrivate){
                    map.put("money",orderBean.getData().getServiceFee());//金额
                }else {
                    map.put("money",orderBean.getData().getOrderTotalCost());//金额
                }


                // The map keys "orderNumber", "order_type", "createTime", "time" and "money" are
                // what PayActivity receives.
                UIManager.switcher(context, map, PayActivity.class);

            }
        }
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void GetMoney(PutOrderBean bean) {
        if (isPrivate){
            moneyPart.setText("¥"+bean.getData().getAppraisalServiceCost());
            moneyAll.setText("¥"+bean.getData().getStandardServiceCost());
            ysUrgentMoney.setText("¥"+bean.getData().getExpeditedCost());

            tvMoney.setText("¥"+bean.getData().getPayCost());
            tvMoneyPart.setText("¥"+bean.getData().getAppraisalServiceCost());
            tvMoneySurplus.setText("¥"+bean.getData().getAppraisalTotalCost());

        }else {
            moneyPart.setText("¥"+bean.getData().getAppraisalServiceCost());
            tvMoney.setText("¥"+bean.getData().getPayCost());
        }
    }
}
