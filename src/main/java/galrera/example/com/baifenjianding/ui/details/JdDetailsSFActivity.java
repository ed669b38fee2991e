/*
 * Shows the details of one appraisal order, identified by the orderNumber extra. onResume asks
 * JdDetailsPresenter to load the order, and getDetails, the JdView callback, receives the result.
 * getDetails picks a status code, resets the three-step progress display through updateView, and
 * then highlights every step up to that code. For codes 10 and 11 it also fills in the appraisal
 * office's name, phone, appointment time and address, and keeps the office's coordinates for the
 * navigation dialog. A customer-service icon can be dragged inside relTop, using sizes captured in
 * onWindowFocusChanged, and opens a Unicorn chat when tapped. When the activity was opened with
 * the Home extra, leaving it returns to MainActivity.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.JdView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Presenter.JdDetailsPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.ExplaintAdapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.JdDetailsBean;
import galrera.example.com.baifenjianding.bean.kd_fromBean;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.DoubleClickHelper;
import galrera.example.com.baifenjianding.utils.SharedPrefsUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 鉴定详情
 */

public class JdDetailsSFActivity extends BaseActivity implements JdView {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.jd_image)
    ImageView jdImage;
    @BindView(R.id.jd_title)
    TextView jdTitle;
    @BindView(R.id.jd_number)
    TextView jdNumber;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.tv_jd_step1)
    TextView tvJdStep1;
    @BindView(R.id.tv_jd_content1)
    TextView tvJdContent1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.tv_jd_step2)
    TextView tvJdStep2;
    @BindView(R.id.tv_jd_content2)
    TextView tvJdContent2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.image_line1)
    ImageView imageLine1;
    @BindView(R.id.image_line2)
    ImageView imageLine2;
    @BindView(R.id.rel_top)
    AutoRelativeLayout relTop;
    @BindView(R.id.tv_jd_step3)
    TextView tvJdStep3;
    @BindView(R.id.tv_jd_content3)
    TextView tvJdContent3;
    @BindView(R.id.tv_sf_name)
    TextView tvSfName;
    @BindView(R.id.tv_sf_phone)
    TextView tvSfPhone;
    @BindView(R.id.tv_sf_time)
    TextView tvSfTime;
    @BindView(R.id.tv_sf_from)
    TextView tvSfFrom;
    @BindView(R.id.tv_jd_status1)
    TextView tvJdStatus1;
    @BindView(R.id.tv_jd_status2)
    TextView tvJdStatus2;
    @BindView(R.id.tv_jd_status3)
    TextView tvJdStatus3;
    @BindView(R.id.tv_to_baidu)
    TextView tvToBaidu;
    @BindView(R.id.rv_sf_details)
    RecyclerView rvSfDetails;
    @BindView(R.id.image_customer)
    ImageView imageCustomer;
    /**
     * Order number from the launching intent; onResume only loads details when it is non-null and
     * non-empty.
     */
    private String orderNumber;
    private JdDetailsPresenter presenter;
    /**
     * Raw screen position of the previous touch event, so each ACTION_MOVE shifts the icon only by
     * the change since the last event.
     */
    float lastX;
    float lastY;
    /**
     * Press and release times in milliseconds, compared against the 150 ms tap threshold in
     * ACTION_UP.
     */
    private long time_f;
    private long time_l;
    /**
     * Size of relTop, the area the icon is kept inside; both stay 0 until onWindowFocusChanged
     * receives focus.
     */
    private int containerHeight;
    private int containerWidth;
    private float distanceX;
    private float distanceY;
    /**
     * Progress code from the latest getDetails response: 9, 10 and 11 light up one, two or three
     * steps, and other values leave all steps reset. The delayed check in onResume also reads it.
     */
    private int code;
    /**
     * Location of the appraisal office, set only for codes 10 and 11 and handed to the map apps
     * from the navigation dialog.
     */
    private double latitude;
    private double longitude;
    private String address;
    /**
     * Raw position at ACTION_DOWN, kept apart from lastX/lastY so the release can be compared with
     * where the press started, not with the last move.
     */
    private float rawX;
    private float rawY;
    /**
     * Value of the Home extra; getStringExtra can replace the "" default with null, hence the null
     * checks before comparing it to "Home".
     */
    private String home = "";
    /**
     * Cleared once Dialog_wx_sf has been shown, so the dialog appears at most once per activity
     * instance even though onResume runs again.
     */
    public boolean dialog_b = true;

    @Override
    public int getLayout() {
        return R.layout.activity_details_sf;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() throws IOException {
        titleTv.setText("鉴定详情");
        //取上个界面传过来的订单号，鉴定单号
        Intent intent = getIntent();
        if (intent != null) {
            orderNumber = intent.getStringExtra("orderNumber");
            home = intent.getStringExtra("Home");
            Log.e("DetailsSF", orderNumber + "");
        }
        //创建三个说明文字内容数组
        List<String> list = new ArrayList<>();
        list.clear();
        list.add("平台会在支付成功后以电话或者在线聊天的方式联系您，核对鉴定预约信息；");
        list.add("被鉴定人需要在预约时间内前往预约的司法鉴定所鉴定；");
        list.add("被鉴定人必须提供/携带本人真实有效的身份证件(身份证、户口本、军官证、护照、出生证均可)及提供的信息真实有效；");
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvSfDetails.setLayoutManager(layoutManager);
        ExplaintAdapter adapter = new ExplaintAdapter(R.layout.explain_item, list);
        rvSfDetails.setAdapter(adapter);

        imageCustomer.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    // Records the start point both for tap detection and for incremental dragging;
                    // returning true keeps the following MOVE and UP events coming to this
                    // listener.
                    case MotionEvent.ACTION_DOWN:
                        rawX = event.getRawX();
                        rawY = event.getRawY();
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        time_f = System.currentTimeMillis();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // The delta is inverted: with lastY 500 and a new rawY 520, distanceY is
                        // -20, so y - distanceY moves the icon 20 px down.
                        distanceX = lastX - event.getRawX();
                        distanceY = lastY - event.getRawY();
                        float y = imageCustomer.getY();
                        float x = imageCustomer.getX();
                        float translationY = y - distanceY;
                        float translationX = x - distanceX;
                        // Clamps to the container: with containerHeight 1000 and an icon 100 px
                        // tall, translationY is limited to 0..900, so the icon stays fully inside
                        // relTop.
                        if (translationY < 0) {
                            translationY = 0;
                        } else if (translationY > containerHeight - imageCustomer.getHeight()) {
                            translationY = containerHeight - imageCustomer.getHeight();
                        }

                        if (translationX < 0) {
                            translationX = 0;
                        } else if (translationX > containerWidth - imageCustomer.getWidth()) {
                            translationX = containerWidth - imageCustomer.getWidth();
                        }
                        // A zero-duration AnimatorSet sets x and y together in one step, so the
                        // icon follows the finger with no visible animation.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(imageCustomer, "y", imageCustomer.getY(), translationY);
                        ObjectAnimator animator1 = ObjectAnimator.ofFloat(imageCustomer, "x", imageCustomer.getX(), translationX);
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(animator1, animator);
                        set.setDuration(0);
                        set.start();

                        // Stores the current position so the next MOVE applies only its own delta.
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        time_l = System.currentTimeMillis();
                        // Horizontal or vertical travel under 5 px, within 150 ms. Only then is the
                        // release treated as a tap that opens customer service rather than the end
                        // of a drag.
                        if ((Math.abs(event.getRawX() - rawX) < 5 || Math.abs(event.getRawY() - rawY) < 5) && time_l - time_f < 150) {
                            //调起客服系统
                            Unicorn.setUserInfo(AppUtils.GetInfo("鉴定详情", "", orderNumber), new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {
                                    Unicorn.openServiceActivity(context, "百分鉴定", null);
                                }

                                @Override
                                public void onFailed(int code) {
                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            });
                        }
                        break;

                }
                return false;
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //当类初始化到active的时候才能获取到控件的宽高
        if (hasFocus){
            containerHeight = relTop.getHeight();
            containerWidth = relTop.getWidth();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (orderNumber != null && !orderNumber.isEmpty()) {
            Log.e("orderNumber",orderNumber);
            // A new presenter is created and bound on every resume, so the details reload each
            // time the screen returns to the foreground.
            presenter = new JdDetailsPresenter(context);
            presenter.setJdView(this);
            presenter.getDetails(orderNumber);
            // After 500 ms this reads code as getDetails left it; if the response has not arrived
            // by then, code still holds its earlier value (0 on the first load) and no dialog
            // appears on this resume.
            MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                @Override
                public void run() {
                   super.run();
                    if (code == 9 || code == 10){
                        if (dialog_b){
                            Dialog_Manager.Dialog_wx_sf(context);
                            dialog_b = false;
                        }
                    }
                }
            },500);
        }
    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @Override
    public void back() {

    }

    /**
     * JdView callback that has no effect on this screen.
     */
    @Override
    public void GetKd(kd_fromBean kdBean, boolean firstEntry) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getDetails(JdDetailsBean jdDetailsBean) {
        if (jdDetailsBean != null) {
            // When the order status is 6 or 7, the code comes from closeCancelStatus instead of
            // status. For example, order status 7 with closeCancelStatus 9 gives code 9, so only
            // step 1 is highlighted.
            if (jdDetailsBean.getData().getOrderStatus().getCode() == 6 || jdDetailsBean.getData().getOrderStatus().getCode() == 7){
                code = jdDetailsBean.getData().getCloseCancelStatus().getCode();
            }else {
                code = jdDetailsBean.getData().getStatus().getCode();
            }
            //设置各个值的内容文字
            jdNumber.setText("鉴定人数：" + jdDetailsBean.getData().getParams().getPeopleNumber() + "人");
            jdTitle.setText(jdDetailsBean.getData().getProjectInfo().getName());
            Glide.with(context)
                    .load(jdDetailsBean.getData().getProjectInfo().getIcon())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(jdImage);
            //处理状态，情况内容
            updateView();
            // Each case highlights every step up to its own. Code 9 marks step 1 and shows its
            // scheduleTip; 10 also marks step 2 and the first connector line; 11 marks all three
            // and both lines. Any other code keeps the reset look.
            switch (code) {
                case 9:
                    tvJdStep1.setTextColor(Color.parseColor("#333333"));
                    tvJdContent1.setTextColor(Color.parseColor("#999999"));
                    tvJdStatus1.setVisibility(View.VISIBLE);
                    // The tip text comes from the same status object that produced code.
                    if (jdDetailsBean.getData().getOrderStatus().getCode() == 6 || jdDetailsBean.getData().getOrderStatus().getCode() == 7){
                        tvJdStatus1.setText(jdDetailsBean.getData().getCloseCancelStatus().scheduleTip);
                    }else {
                        tvJdStatus1.setText(jdDetailsBean.getData().getStatus().scheduleTip);
                    }
                    image1.setImageResource(R.mipmap.jddetl_tabimg1);
                    break;
                case 10:
                    tvJdStep1.setTextColor(Color.parseColor("#333333"));
                    tvJdContent1.setTextColor(Color.parseColor("#999999"));
                    tvJdStep2.setTextColor(Color.parseColor("#333333"));
                    tvJdContent2.setTextColor(Color.parseColor("#999999"));
                    tvJdStatus2.setVisibility(View.VISIBLE);
                    if (jdDetailsBean.getData().getOrderStatus().getCode() == 6 || jdDetailsBean.getData().getOrderStatus().getCode() == 7){
                        tvJdStatus2.setText(jdDetailsBean.getData().getCloseCancelStatus().scheduleTip);
                    }else {
                        tvJdStatus2.setText(jdDetailsBean.getData().getStatus().scheduleTip);
                    }
                    image1.setImageResource(R.mipmap.jddetl_tabimg1);
                    image2.setImageResource(R.mipmap.jddetl_tabimg2);
                    imageLine1.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    break;
                case 11:
                    tvJdStep1.setTextColor(Color.parseColor("#333333"));
                    tvJdContent1.setTextColor(Color.parseColor("#999999"));
                    tvJdStep2.setTextColor(Color.parseColor("#333333"));
                    tvJdContent2.setTextColor(Color.parseColor("#999999"));
                    tvJdStep3.setTextColor(Color.parseColor("#333333"));
                    tvJdContent3.setTextColor(Color.parseColor("#999999"));
                    image1.setImageResource(R.mipmap.jddetl_tabimg1);
                    image2.setImageResource(R.mipmap.jddetl_tabimg1);
                    image3.setImageResource(R.mipmap.jddetl_tabimg1);
                    imageLine1.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    imageLine2.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    break;

            }
            // The office details and the navigation button appear only for codes 10 and 11;
            // otherwise the placeholders set by updateView remain.
            if (code == 10 || code == 11) {
                tvToBaidu.setVisibility(View.VISIBLE);
                tvSfName.setText(jdDetailsBean.getData().getAppraisal().getName());
                tvSfPhone.setText(jdDetailsBean.getData().getAppraisal().getTelephone());
                tvSfTime.setText("" + jdDetailsBean.getData().getParams().subscribeTime);
                tvSfFrom.setText(jdDetailsBean.getData().getAppraisal().getProvince() + " " +
                        jdDetailsBean.getData().getAppraisal().getCity() + " " +
                        jdDetailsBean.getData().getAppraisal().getArea() + " " +
                        jdDetailsBean.getData().getAppraisal().getAddress());
                address = jdDetailsBean.getData().getAppraisal().getAddress();
                // Double.parseDouble throws on null or non-numeric text, so responses with these
                // codes must carry numeric coordinates.
                latitude = Double.parseDouble(jdDetailsBean.getData().getAppraisal().latitude);
                longitude = Double.parseDouble(jdDetailsBean.getData().getAppraisal().longitude);
            }
        }
    }

    @OnClick({R.id.title_finishimg, R.id.tv_to_baidu, R.id.image_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishimg:
                // When opened with Home equal to "Home", "OrderFragment" is stored and
                // MainActivity is started before finishing, so leaving leads to the main screen.
                if (home != null && home.equals("Home")) {
                    SharedPrefsUtil.putValue(context, "OrderFragment");
                    UIManager.switcher(context, MainActivity.class);
                }
                finish();
                break;
            case R.id.tv_to_baidu:
                // Ignores a tap that DoubleClickHelper judges a repeat, so only one navigation
                // dialog opens.
                if (DoubleClickHelper.isOnDoubleClick()) {
                    return;
                }
                // Offers two choices, each handing the coordinates and address saved in getDetails
                // to a map app: the first to Baidu Map, the second to Gaode.
                Dialog_Manager.dialog_navigation(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.goBaiduMap(context, latitude, longitude, address);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.goGaodeMap(context, latitude, longitude, address);
                    }
                });
            case R.id.image_customer:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same return-to-MainActivity handling as the title back button.
        super.onBackPressed();
        if (home != null && home.equals("Home")) {
            SharedPrefsUtil.putValue(context, "OrderFragment");
            UIManager.switcher(context, MainActivity.class);
        }
        finish();
    }

    /**
     * Baseline for the progress display: grey step text, light connector lines, the inactive step
     * icon, hidden status tips and navigation button, and placeholder text in all four office
     * fields.
     */
    public void updateView() {
        tvJdStep1.setTextColor(Color.parseColor("#999999"));
        tvJdStep2.setTextColor(Color.parseColor("#999999"));
        tvJdStep3.setTextColor(Color.parseColor("#999999"));
        tvJdContent1.setTextColor(Color.parseColor("#C7C7C7"));
        tvJdContent2.setTextColor(Color.parseColor("#C7C7C7"));
        tvJdContent3.setTextColor(Color.parseColor("#C7C7C7"));
        imageLine1.setBackgroundColor(Color.parseColor("#F2F2F2"));
        imageLine2.setBackgroundColor(Color.parseColor("#F2F2F2"));
        image1.setImageResource(R.mipmap.jddetl_tabimg3);
        image2.setImageResource(R.mipmap.jddetl_tabimg3);
        image3.setImageResource(R.mipmap.jddetl_tabimg3);
        tvJdStatus1.setVisibility(View.GONE);
        tvJdStatus2.setVisibility(View.GONE);
        tvJdStatus3.setVisibility(View.GONE);
        tvToBaidu.setVisibility(View.GONE);
        tvSfName.setText("预约中");
        tvSfPhone.setText("预约中");
        tvSfTime.setText("预约中");
        tvSfFrom.setText("预约中");

    }
}
