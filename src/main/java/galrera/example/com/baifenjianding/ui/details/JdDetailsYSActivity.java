/*
 * Shows one appraisal order's progress as a seven-step timeline and drives the user's next action
 * on that order. initView connects two presenters to this screen as their views and reads the
 * order number from the launching intent. Each onResume asks the presenters for the order details
 * and the return address, and they answer through getDetails and getFrom. getDetails stores the
 * order id and a status code in fields, resets the timeline with tvGong, then lights the steps up
 * to the current one. onViewClicked later reads the same id and code to choose what the bottom
 * button does, and sends status changes back through presenter.setDetails.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.JdView;
import galrera.example.com.baifenjianding.BaseImpl.MyView.MyFromView;
import galrera.example.com.baifenjianding.MainActivity;
import galrera.example.com.baifenjianding.Presenter.FromPresenter;
import galrera.example.com.baifenjianding.Presenter.JdDetailsPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.adapter.ExplaintAdapter;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.FromBean;
import galrera.example.com.baifenjianding.bean.JdDetailsBean;
import galrera.example.com.baifenjianding.bean.kd_fromBean;
import galrera.example.com.baifenjianding.ui.hpg.AllMethodsActivity;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.ui.pay.PayActivity;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.DoubleClickHelper;
import galrera.example.com.baifenjianding.utils.SharedPrefsUtil;
import galrera.example.com.baifenjianding.utils.ToastManager;
import galrera.example.com.baifenjianding.utils.V;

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
import java.util.HashMap;
import java.util.List;

/**
 * Implements JdView for the order-detail and courier-list callbacks and MyFromView for the
 * return-address callback. getLayout, initView, initListen, iniData and back override BaseActivity
 * hooks.
 */
public class JdDetailsYSActivity extends BaseActivity implements JdView, MyFromView {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rel_top)
    AutoRelativeLayout relTop;
    @BindView(R.id.ll_objection)
    LinearLayout llObjection;
    /**
     * image1 to image7 are the seven step icons. tvGong sets them all to tabimg3, and getDetails
     * marks passed steps with tabimg1 and the current step with tabimg2.
     */
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.image4)
    ImageView image4;
    @BindView(R.id.image5)
    ImageView image5;
    @BindView(R.id.image6)
    ImageView image6;
    @BindView(R.id.image7)
    ImageView image7;
    /**
     * imageLine1 to imageLine6 are the connectors between neighbouring icons. Each is grey after
     * tvGong and light green once the step after it is reached.
     */
    @BindView(R.id.image_line1)
    ImageView imageLine1;
    @BindView(R.id.image_line2)
    ImageView imageLine2;
    @BindView(R.id.image_line3)
    ImageView imageLine3;
    @BindView(R.id.image_line4)
    ImageView imageLine4;
    @BindView(R.id.image_line5)
    ImageView imageLine5;
    @BindView(R.id.image_line6)
    ImageView imageLine6;
    /**
     * Step titles. They are greyed by tvGong and darkened to #333333 for every step up to and
     * including the current one.
     */
    @BindView(R.id.tv_jd_step1)
    TextView tvJdStep1;
    @BindView(R.id.tv_jd_step2)
    TextView tvJdStep2;
    @BindView(R.id.tv_jd_step3)
    TextView tvJdStep3;
    @BindView(R.id.tv_jd_step4)
    TextView tvJdStep4;
    @BindView(R.id.tv_jd_step5)
    TextView tvJdStep5;
    @BindView(R.id.tv_jd_step6)
    TextView tvJdStep6;
    /**
     * Step descriptions. They are #C7C7C7 while pending and #999999 once reached.
     */
    @BindView(R.id.tv_jd_content1)
    TextView tvJdContent1;
    @BindView(R.id.tv_jd_content2)
    TextView tvJdContent2;
    @BindView(R.id.tv_jd_content3)
    TextView tvJdContent3;
    @BindView(R.id.tv_jd_content4)
    TextView tvJdContent4;
    @BindView(R.id.tv_jd_content5)
    TextView tvJdContent5;
    @BindView(R.id.tv_jd_content6)
    TextView tvJdContent6;
    @BindView(R.id.tv_jd_step7)
    TextView tvJdStep7;
    @BindView(R.id.tv_jd_content7)
    TextView tvJdContent7;
    /**
     * Per-step tip labels. getDetails shows only the label of the current step and fills it with
     * the scheduleTip of whichever status object drives the timeline.
     */
    @BindView(R.id.tv_jd_status1)
    TextView tvJdStatus1;
    @BindView(R.id.tv_jd_status2)
    TextView tvJdStatus2;
    @BindView(R.id.tv_jd_status3)
    TextView tvJdStatus3;
    @BindView(R.id.tv_jd_status4)
    TextView tvJdStatus4;
    @BindView(R.id.tv_jd_status5)
    TextView tvJdStatus5;
    @BindView(R.id.tv_jd_status6)
    TextView tvJdStatus6;
    @BindView(R.id.tv_jd_status7)
    TextView tvJdStatus7;
    /**
     * Bottom action button. Its text, visibility and enabled state are set in getDetails, and
     * onViewClicked picks its action from code.
     */
    @BindView(R.id.but_next)
    TextView butNext;
    /**
     * Return-address labels, filled by getFrom.
     */
    @BindView(R.id.from_name)
    TextView fromName;
    @BindView(R.id.from_address)
    TextView fromAddress;
    @BindView(R.id.from_phone)
    TextView fromPhone;
    @BindView(R.id.jddetl_img)
    ImageView jddetlImg;
    @BindView(R.id.jddetl_title)
    TextView jddetlTitle;
    @BindView(R.id.jddetl_num)
    TextView jddetlNum;
    /**
     * Shows the fixed sampling tips that initView builds.
     */
    @BindView(R.id.jddetl_rv1)
    RecyclerView jddetlRv1;

    /**
     * Floating customer-service image. The touch listener in initView makes it draggable inside
     * relTop and turns a short tap into opening the chat.
     */
    @BindView(R.id.image_customer)
    ImageView imageCustomer;
    /**
     * Shown only when code is 3. It opens a dialog with the sample courier company and number
     * stored in name and number.
     */
    @BindView(R.id.tv_look_kd)
    TextView tvLookKd;
    /**
     * Shown only when code is 7. It opens a dialog with the report courier stored in from_name and
     * from_number.
     */
    @BindView(R.id.tv_look_back_kd)
    TextView tvLookBackKd;

    /**
     * Loads and updates the order. It reports back through getDetails and GetKd.
     */
    private JdDetailsPresenter presenter;
    private FromPresenter fromPresenter;
    /**
     * Order id from the last getDetails. It stays 0 until details arrive, and the next button
     * refuses to act while it is 0 because every status-update map sends this id.
     */
    private int id = 0;

    /**
     * Set in getDetails from either the regular status or the close/cancel status. getDetails also
     * handles the value 11 in its switch.
     */
    private int code;//1:已受理  2：采样中（未录入快递单号） 3：采样中（已录入快递单号）  4：检测中（未支付） 5：检测中（已支付）  6：待发报告 7:已寄报告 8：异议处理
    //11表示取消，6表示已完成，7表示已关闭（未支付关闭，未寄样品关闭）
    private int order_code ;

    /**
     * Both container sizes are read from relTop in onWindowFocusChanged and stay 0 until the
     * window first gains focus.
     */
    private int containerWidth;//容器宽
    private int containerHeight;//容器高
    /**
     * rawX and rawY hold the press point for the tap test. lastX and lastY below move with every
     * MOVE event so drag steps are measured incrementally.
     */
    private float rawX;
    private float rawY;
    float lastX;
    float lastY;
    /**
     * Offset of the latest MOVE event from the previous one, in raw screen pixels.
     */
    private float distanceX;
    private float distanceY;

    /**
     * Order number from the intent extra. onResume fetches details only when it is non-null and
     * non-empty.
     */
    private String orderNumber;
    /**
     * Fixed list of sampling tips for jddetlRv1.
     */
    private List<String> list;
    private String createTime;
    private String type;
    /**
     * Starts empty, but initView overwrites it with the Home extra, which may be null. Both back
     * paths therefore test for null before comparing.
     */
    private String home = "";

    /**
     * Both fields are Objects that are turned into text with + "" when shown, so a null value
     * appears as the text null.
     */
    private Object from_name;//已寄报告物流名
    private Object from_number;//已寄报告物流单号

    /**
     * name and number are filled only when code is 3. name is also the company prefilled when the
     * courier dialog is reopened to modify the entry.
     */
    private String name;//已填写物流名
    private String number;//已填写物流号
    /**
     * Courier company labels from the last GetKd response. The list is cleared and refilled each
     * time, so repeated taps do not duplicate entries.
     */
    private List<String> list1;

    /**
     * name1, phone and address come from getFrom, and the copy button joins them in that order.
     */
    private String name1;
    private String phone;
    private String address;

    /**
     * Set only in the status 4/5 case of getDetails, and passed to PayActivity as money.
     */
    private double projectTotalCost;//支付金额

    /**
     * Press and release times in milliseconds for the 150 ms tap test.
     */
    private long time_f;
    private long time_l;

    /**
     * Becomes false once the status 1/2 reminder dialog has been shown. Because of this, the
     * reminder appears at most once per activity instance even across repeated resumes.
     */
    public boolean dialog_b = true;

    @Override
    public void initView() throws IOException {
        titleTv.setText("鉴定详情");
        // The presenters are created and given this screen as their view here, before onResume
        // first calls them.
        presenter = new JdDetailsPresenter(context);
        presenter.setJdView(this);
        fromPresenter = new FromPresenter(context);
        fromPresenter.setMyFromView(this);
        Intent intent = getIntent();
        if (intent != null) {
            // orderNumber is null when the extra is missing, and onResume then skips all loading.
            orderNumber = intent.getStringExtra("orderNumber");
            home = intent.getStringExtra("Home");
            Log.e("DetailsSF" ,orderNumber + "");
        }

        list = new ArrayList<>();
        list.clear();
        list.add("每个鉴定人的样本都需分开包装");
        list.add("一人有多份样本也需分开包装");
        list.add("采集样本需要尽可能带上一次性手套，以免采样时污染样本");
        list.add("建议用信封或者一次性塑料袋包装样品");
        list.add("用信封或纸袋装样本（避免用塑料袋）、每份样本独立包装，并标注清楚样本信息，随样本一起留下联系方式，百分鉴定收到样本后会与您确认样本信息");
        // The tips list is fixed, so the adapter is set once and never refreshed.
        jddetlRv1.setLayoutManager(new LinearLayoutManager(context));
        ExplaintAdapter adapter = new ExplaintAdapter(R.layout.explain_item, list);
        jddetlRv1.setAdapter(adapter);

        list1 = new ArrayList<>();

        imageCustomer.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // The press point stays fixed for the tap test, while lastX and lastY
                        // start here and follow the finger.
                        rawX = event.getRawX();
                        rawY = event.getRawY();
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        time_f = System.currentTimeMillis();
                        // Returning true on DOWN keeps the later MOVE and UP events of the gesture
                        // coming to this listener.
                        return true;
                    case MotionEvent.ACTION_UP:
                        time_l = System.currentTimeMillis();
                        // A release under 150 ms after the press, with horizontal or vertical travel
                        // under 5 px, counts as a tap rather than a drag. A tap sends the user info
                        // first, and the service chat opens only if that call succeeds.
                        if (((Math.abs(event.getRawX() - rawX) < 5)||(Math.abs(event.getRawY() - rawY) < 5)) && time_l - time_f < 150
                                ||(((Math.abs(event.getRawX() - rawX) < 5)||(Math.abs(event.getRawY() - rawY) < 5)) && time_l - time_f < 150)) {
                            // AppUtils.GetInfo builds the user info from the page title and the
                            // order number. onFailed and onException do nothing, so when the call
                            // fails the chat does not open and the user sees no message.
                            Unicorn.setUserInfo(AppUtils.GetInfo("鉴定详情", "", orderNumber), new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {
                                    //跳入聊天窗口
                                    Unicorn.openServiceActivity(JdDetailsYSActivity.this.context, "百分鉴定", null);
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
                    case MotionEvent.ACTION_MOVE:
                        // Deltas are measured from the previous event, not from the press point.
                        // For example, with lastX 100 and a new raw X of 130, distanceX is -30 and
                        // desX becomes the current x plus 30.
                        distanceX = lastX - event.getRawX();
                        distanceY = lastY - event.getRawY();
                        float desY = imageCustomer.getY() - distanceY;
                        float desX = imageCustomer.getX() - distanceX;
                        //判断是否超过容器
                        if (desY < 0) {
                            desY = 0;
                        } else if (desY > containerHeight - imageCustomer.getHeight()) { //容器宽高正常情况下拿不到的，
                            // 可在上一步布局之后onWindowFocusChanged拿到
                            desY = containerHeight - imageCustomer.getHeight();
                        }
                        // Clamping keeps the image inside relTop. For example, with containerWidth
                        // 1080 and an image 120 wide, a desX of 1000 becomes 960 and a desX of -15
                        // becomes 0; desY is clamped the same way against containerHeight.
                        if (desX < 0) {
                            desX = 0;
                        } else if (desX > containerWidth - imageCustomer.getWidth()) {
                            desX = containerWidth - imageCustomer.getWidth();
                        }
                        // A zero-duration AnimatorSet sets x and y together in one step, so the
                        // image follows the finger without visible easing.
                        ObjectAnimator transYAnimator = ObjectAnimator.ofFloat(imageCustomer, "y", imageCustomer.getY(), desY);
                        ObjectAnimator transXAnimator = ObjectAnimator.ofFloat(imageCustomer, "x", imageCustomer.getX(), desX);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(transXAnimator, transYAnimator);
                        animatorSet.setDuration(0);
                        animatorSet.start();
                        // Moving the reference point after each step keeps the next delta relative
                        // to this event rather than accumulating from the press.
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        break;
                }
                // MOVE and UP both end here with false. Only the true returned on DOWN is needed
                // to keep receiving the gesture.
                return false;
            }
        });


    }

    @Override
    public void initListen() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            containerHeight = relTop.getHeight();
            containerWidth = relTop.getWidth();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (orderNumber != null && !orderNumber.isEmpty()) {
            Log.e("orderNumber",orderNumber);
            presenter.getDetails(orderNumber);
            fromPresenter.getFrom();

            // This check runs 500 ms later on the main thread through MyApplication and reads
            // whatever code holds at that moment. It shows Dialog_wx_ys only for status 1 or 2,
            // and only while dialog_b is still true.
            MyApplication.getInstance().runOnMainUi(new MyApplication.MyRunnable() {
                @Override
                public void run() {
                    super.run();
                    if ((code == 1 || code == 2) && dialog_b) {
                        Dialog_Manager.Dialog_wx_ys(JdDetailsYSActivity.this.context);

                        dialog_b = false;
                    }

                }
            }, 500);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers of this activity to its content view.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayout() {
        // Layout whose ids the bindings above refer to.
        return R.layout.activity_jd_details;
    }

    @Override
    public void back() {

    }

    @Override
    public void iniData() {

    }

    @OnClick({R.id.title_finishimg, R.id.jddetl_ckjdff, R.id.tv_look_kd, R.id.tv_look_back_kd, R.id.but_next, R.id.jddetl_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishimg://返回按钮
                // When opened with the Home extra, this saves OrderFragment and switches to
                // MainActivity before finishing; otherwise it only finishes.
                if (home != null && home.equals("Home")) {
                    SharedPrefsUtil.putValue(context, "OrderFragment");//具体为哪个fragment
                    UIManager.switcher(context, MainActivity.class);//返回对应的页面
                }
                finish();
                break;
            case R.id.jddetl_copy:
                // The three parts are joined with no separator. Before getFrom has delivered, any
                // null part is written into the text as null.
                if (AppUtils.copyStr(context, name1 + phone + address)) {
                    ToastManager.showToast(context, "复制成功");
                } else {
                    ToastManager.showToast(context, "复制失败");
                }
                break;
            case R.id.jddetl_ckjdff://查看鉴定方法
                UIManager.switcher(context, AllMethodsActivity.class);
                break;
            case R.id.tv_look_back_kd://已寄报告点击
                // This runs without a status check, since tvLookBackKd is visible only for code 7,
                // when these fields are set.
                Dialog_Manager.kd_dialog(context, from_name + "", from_number + "");
                break;
            case R.id.tv_look_kd://已填写点击 查看详情
                // The null test skips the dialog until a status-3 detail response has filled both
                // fields.
                if (name != null && number != null) {
                    Dialog_Manager.kd_dialog(context, name, number);
                }
                break;
            case R.id.but_next:
                // DoubleClickHelper drops the second tap of a fast double tap, so one press cannot
                // send two updates or open two screens.
                if (DoubleClickHelper.isOnDoubleClick()) {
                    return;
                }
                if (id == 0) {
                    ToastManager.showToast(context, "异常请退出重新打开");
                } else {
                    // Code 1 asks for confirmation, then sends status 2 for this id through
                    // setDetails with false as the third argument.
                    if (code == 1) {//我已完成采样
                        Dialog_Manager.dialog_currency(context, "是否完成采样?", "是", "否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("id", id);
                                map.put("status", 2);
                                presenter.setDetails(map, orderNumber, false);
                            }
                        });
                    } else if (code == 2) {//录入邮寄单号
                        // The boolean travels back through GetKd as firstEntry. True opens the
                        // courier dialog blank, and false prefills the saved company.
                        presenter.GetKd(true);
                    } else if (code == 3) {//修改邮寄单号
                        presenter.GetKd(false);
                    } else if (code == 5) {//跳转到支付页面
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("orderNumber", orderNumber);
                        map.put("activity", "Details");
                        map.put("JD_activity", "JD_activity");
                        map.put("createTime", createTime);
                        map.put("money", projectTotalCost);
                        UIManager.switcher(context, map, PayActivity.class);
                    } else if (code == 7) {//鉴定结果确认
                        // Code 7 opens jd_dialog with two listeners. The first opens
                        // JdDetailsObjection for this order, and the second sends status 11 for
                        // this id.
                        Dialog_Manager.jd_dialog(context, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("orderNumber", orderNumber);
                                UIManager.switcher(context, map, JdDetailsObjection.class);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("id", id);
                                map.put("status", 11);
                                presenter.setDetails(map, orderNumber, false);
                            }
                        });
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (home != null && home.equals("Home")) {
            SharedPrefsUtil.putValue(context, "OrderFragment");//具体为哪个fragment
            UIManager.switcher(context, MainActivity.class);//返回对应的页面
        }
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getDetails(JdDetailsBean bean) {
        if (bean != null) {
            id = bean.getData().getId();
            jddetlTitle.setText(bean.getData().getProjectInfo().getName());
            jddetlNum.setText("鉴定人数：" + bean.getData().getParams().getPeopleNumber() + "人");
            createTime = bean.getData().getCreateTime();
            order_code = bean.getData().getOrderStatus().getCode();
            // For a finished or closed order, the timeline follows the close/cancel status and the
            // button starts disabled. The status 4/5 case below re-sets the enabled state, so code
            // 5 still enables it.
            if (order_code == 6 || order_code == 7){
                V.setViewEnable(butNext ,false);
                code = bean.getData().getCloseCancelStatus().getCode();
            }else {
                V.setViewEnable(butNext ,true);
                code = bean.getData().getStatus().getCode();
            }
            // The project icon is loaded asynchronously by Glide and cropped to a circle.
            Glide.with(context).load(bean.getData().getProjectInfo().getIcon())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(jddetlImg);
            // tvLookKd is set before tvGong runs, because tvGong never touches it. Its state
            // therefore survives the reset.
            if (code == 3) {
                name = bean.getData().getSampleCourierCompany();
                number = bean.getData().getSampleCourierNumber();
                tvLookKd.setVisibility(View.VISIBLE);
            } else {
                tvLookKd.setVisibility(View.GONE);
            }
            // tvGong must run before the code-7 block and the switch below. It hides the button,
            // every tip, tvLookBackKd and the objection panel and greys every step, and each case
            // then shows only what its status needs.
            tvGong();
            if (code == 7) {
                from_name = bean.getData().getReportCourierCompany();
                from_number = bean.getData().getReportCourierNumber();
                tvLookBackKd.setVisibility(View.VISIBLE);
            }

            switch (code) {
                case 1://已受理
                    image1.setImageResource(R.mipmap.jddetl_tabimg2);
                    imageLine1.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    tvJdStatus1.setVisibility(View.VISIBLE);
                    if (order_code == 6 || order_code == 7){
                        tvJdStatus1.setText(bean.getData().getCloseCancelStatus().scheduleTip);
                    }else {
                        tvJdStatus1.setText(bean.getData().getStatus().scheduleTip);
                    }

                    tvJdStep1.setTextColor(Color.parseColor("#333333"));
                    tvJdContent1.setTextColor(Color.parseColor("#999999"));
                    butNext.setVisibility(View.VISIBLE);
                    butNext.setText("我已完成采样");
                    break;
                case 2://采样中（未录入快递单号)
                case 3://采样中(已录入快递单号)
                    // Statuses 2 and 3 share step 2 and differ only in the button text, which is
                    // entry or modification of the sample tracking number.
                    image1.setImageResource(R.mipmap.jddetl_tabimg1);
                    image2.setImageResource(R.mipmap.jddetl_tabimg2);
                    imageLine1.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    tvJdStatus2.setVisibility(View.VISIBLE);
                    if (order_code == 6 || order_code == 7){
                        tvJdStatus2.setText(bean.getData().getCloseCancelStatus().scheduleTip);
                    }else {
                        tvJdStatus2.setText(bean.getData().getStatus().scheduleTip);
                    }

                    tvJdStep1.setTextColor(Color.parseColor("#333333"));
                    tvJdContent1.setTextColor(Color.parseColor("#999999"));

                    tvJdStep2.setTextColor(Color.parseColor("#333333"));
                    tvJdContent2.setTextColor(Color.parseColor("#999999"));

                    butNext.setVisibility(View.VISIBLE);
                    if (code == 2) {
                        butNext.setText("录入邮寄单号");
                    } else if (code == 3) {
                        butNext.setText("修改邮寄单号");
                    }
                    break;
                case 4://检测中(未支付)
                case 5://检测中(已支付)
                    image1.setImageResource(R.mipmap.jddetl_tabimg1);
                    image2.setImageResource(R.mipmap.jddetl_tabimg1);
                    image3.setImageResource(R.mipmap.jddetl_tabimg2);
                    imageLine1.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    imageLine2.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    tvJdStatus3.setVisibility(View.VISIBLE);
                    if (order_code == 6 || order_code == 7){
                        tvJdStatus3.setText(bean.getData().getCloseCancelStatus().scheduleTip);
                    }else {
                        tvJdStatus3.setText(bean.getData().getStatus().scheduleTip);
                    }

                    tvJdStep1.setTextColor(Color.parseColor("#333333"));
                    tvJdContent1.setTextColor(Color.parseColor("#999999"));

                    tvJdStep2.setTextColor(Color.parseColor("#333333"));
                    tvJdContent2.setTextColor(Color.parseColor("#999999"));

                    tvJdStep3.setTextColor(Color.parseColor("#333333"));
                    tvJdContent3.setTextColor(Color.parseColor("#999999"));

                    // Statuses 4 and 5 share step 3. The cost is stored for the payment screen,
                    // and the button is shown but enabled only for 5.
                    butNext.setText("支付鉴定费");
                    projectTotalCost = bean.getData().getParams().getProjectTotalCost();
                    butNext.setVisibility(View.VISIBLE);
                    if (code == 4) {
                        V.setViewEnable(butNext ,false);
                    } else if (code == 5) {
                        V.setViewEnable(butNext ,true);
                    }
                    break;
                case 6://待发报告
                    image1.setImageResource(R.mipmap.jddetl_tabimg1);
                    image2.setImageResource(R.mipmap.jddetl_tabimg1);
                    image3.setImageResource(R.mipmap.jddetl_tabimg1);
                    image4.setImageResource(R.mipmap.jddetl_tabimg2);
                    imageLine1.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    imageLine2.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    imageLine3.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    tvJdStatus4.setVisibility(View.VISIBLE);
                    if (order_code == 6 || order_code == 7){
                        tvJdStatus4.setText(bean.getData().getCloseCancelStatus().scheduleTip);
                    }else {
                        tvJdStatus4.setText(bean.getData().getStatus().scheduleTip);
                    }

                    tvJdStep1.setTextColor(Color.parseColor("#333333"));
                    tvJdContent1.setTextColor(Color.parseColor("#999999"));

                    tvJdStep2.setTextColor(Color.parseColor("#333333"));
                    tvJdContent2.setTextColor(Color.parseColor("#999999"));

                    tvJdStep3.setTextColor(Color.parseColor("#333333"));
                    tvJdContent3.setTextColor(Color.parseColor("#999999"));

                    tvJdStep4.setTextColor(Color.parseColor("#333333"));
                    tvJdContent4.setTextColor(Color.parseColor("#999999"));
                    break;
                case 7://已寄报告(鉴定结果确认点击跳转到确认页面)
                    image1.setImageResource(R.mipmap.jddetl_tabimg1);
                    image2.setImageResource(R.mipmap.jddetl_tabimg1);
                    image3.setImageResource(R.mipmap.jddetl_tabimg1);
                    image4.setImageResource(R.mipmap.jddetl_tabimg1);
                    image5.setImageResource(R.mipmap.jddetl_tabimg2);
                    imageLine1.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    imageLine2.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    imageLine3.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    imageLine4.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    tvJdStatus5.setVisibility(View.VISIBLE);
                    if (order_code == 6 || order_code == 7){
                        tvJdStatus5.setText(bean.getData().getCloseCancelStatus().scheduleTip);
                    }else {
                        tvJdStatus5.setText(bean.getData().getStatus().scheduleTip);
                    }

                    tvJdStep1.setTextColor(Color.parseColor("#333333"));
                    tvJdContent1.setTextColor(Color.parseColor("#999999"));

                    tvJdStep2.setTextColor(Color.parseColor("#333333"));
                    tvJdContent2.setTextColor(Color.parseColor("#999999"));

                    tvJdStep3.setTextColor(Color.parseColor("#333333"));
                    tvJdContent3.setTextColor(Color.parseColor("#999999"));

                    tvJdStep4.setTextColor(Color.parseColor("#333333"));
                    tvJdContent4.setTextColor(Color.parseColor("#999999"));

                    tvJdStep5.setTextColor(Color.parseColor("#333333"));
                    tvJdContent5.setTextColor(Color.parseColor("#999999"));

                    // The button leads onViewClicked to the result-confirmation dialog.
                    butNext.setVisibility(View.VISIBLE);
                    butNext.setText("鉴定结果确认");
                    break;
                case 8://异议审核
                    image1.setImageResource(R.mipmap.jddetl_tabimg1);
                    image2.setImageResource(R.mipmap.jddetl_tabimg1);
                    image3.setImageResource(R.mipmap.jddetl_tabimg1);
                    image4.setImageResource(R.mipmap.jddetl_tabimg1);
                    image5.setImageResource(R.mipmap.jddetl_tabimg1);
                    image6.setImageResource(R.mipmap.jddetl_tabimg2);
                    imageLine1.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    imageLine2.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    imageLine3.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    imageLine4.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    imageLine5.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    tvJdStatus6.setVisibility(View.VISIBLE);
                    if (order_code == 6 || order_code == 7){
                        tvJdStatus6.setText(bean.getData().getCloseCancelStatus().scheduleTip);
                    }else {
                        tvJdStatus6.setText(bean.getData().getStatus().scheduleTip);
                    }
                    // Only status 8 reveals the objection panel, since tvGong has hidden it for
                    // every other code.
                    llObjection.setVisibility(View.VISIBLE);

                    tvJdStep1.setTextColor(Color.parseColor("#333333"));
                    tvJdContent1.setTextColor(Color.parseColor("#999999"));

                    tvJdStep2.setTextColor(Color.parseColor("#333333"));
                    tvJdContent2.setTextColor(Color.parseColor("#999999"));

                    tvJdStep3.setTextColor(Color.parseColor("#333333"));
                    tvJdContent3.setTextColor(Color.parseColor("#999999"));

                    tvJdStep4.setTextColor(Color.parseColor("#333333"));
                    tvJdContent4.setTextColor(Color.parseColor("#999999"));

                    tvJdStep5.setTextColor(Color.parseColor("#333333"));
                    tvJdContent5.setTextColor(Color.parseColor("#999999"));

                    tvJdStep6.setTextColor(Color.parseColor("#333333"));
                    tvJdContent6.setTextColor(Color.parseColor("#999999"));
                    break;
                // The position of default before case 11 has no effect on matching. An unlisted
                // code leaves the reset timeline from tvGong unchanged.
                default:
                    break;
                case 11://鉴定取消
                    // Status 11 marks all seven icons and six connectors as passed, with no
                    // current icon, no tip and no button.
                    image1.setImageResource(R.mipmap.jddetl_tabimg1);
                    image2.setImageResource(R.mipmap.jddetl_tabimg1);
                    image3.setImageResource(R.mipmap.jddetl_tabimg1);
                    image4.setImageResource(R.mipmap.jddetl_tabimg1);
                    image5.setImageResource(R.mipmap.jddetl_tabimg1);
                    image6.setImageResource(R.mipmap.jddetl_tabimg1);
                    image7.setImageResource(R.mipmap.jddetl_tabimg1);
                    imageLine1.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    imageLine2.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    imageLine3.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    imageLine4.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    imageLine5.setBackgroundColor(Color.parseColor("#E2F7EC"));
                    imageLine6.setBackgroundColor(Color.parseColor("#E2F7EC"));

                    tvJdStep1.setTextColor(Color.parseColor("#333333"));
                    tvJdContent1.setTextColor(Color.parseColor("#999999"));

                    tvJdStep2.setTextColor(Color.parseColor("#333333"));
                    tvJdContent2.setTextColor(Color.parseColor("#999999"));

                    tvJdStep3.setTextColor(Color.parseColor("#333333"));
                    tvJdContent3.setTextColor(Color.parseColor("#999999"));

                    tvJdStep4.setTextColor(Color.parseColor("#333333"));
                    tvJdContent4.setTextColor(Color.parseColor("#999999"));

                    tvJdStep5.setTextColor(Color.parseColor("#333333"));
                    tvJdContent5.setTextColor(Color.parseColor("#999999"));

                    tvJdStep6.setTextColor(Color.parseColor("#333333"));
                    tvJdContent6.setTextColor(Color.parseColor("#999999"));

                    tvJdStep7.setTextColor(Color.parseColor("#333333"));
                    tvJdContent7.setTextColor(Color.parseColor("#999999"));
                    break;
            }
        }
    }

    @Override
    public void GetKd(kd_fromBean bean, boolean firstEntry) {
        if (bean != null && bean.getData().size() > 0) {
            list1.clear();
            for (int i = 0; i < bean.getData().size(); i++) {
                list1.add(bean.getData().get(i).getDictLabel());
            }
            if (firstEntry) {
                // The first entry starts the company field blank.
                Dialog_Manager.GetExpress(context, list1, "", new Dialog_Manager.expressBack() {
                    @Override
                    public void back(String name, String number) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", id);
                        map.put("status", 3);
                        map.put("sampleCourierCompany", name);
                        map.put("sampleCourierNumber", number);
                        presenter.setDetails(map, orderNumber, firstEntry);
                    }
                });
            } else {
                // Here the field name is outside the callback, so the dialog opens prefilled with
                // the stored company.
                Dialog_Manager.GetExpress(context, list1, name, new Dialog_Manager.expressBack() {
                    @Override
                    public void back(String name, String number) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", id);
                        map.put("status", 3);
                        map.put("sampleCourierCompany", name);
                        map.put("sampleCourierNumber", number);
                        presenter.setDetails(map, orderNumber, firstEntry);
                    }
                });
            }
        }
    }

    public void tvGong() {
        // Resets every timeline element to its pending look. getDetails relies on this so that
        // views lit by an earlier response do not stay lit after the status changes.
        butNext.setVisibility(View.GONE);
        tvJdStatus1.setVisibility(View.GONE);
        tvJdStatus2.setVisibility(View.GONE);
        tvJdStatus3.setVisibility(View.GONE);
        tvJdStatus4.setVisibility(View.GONE);
        tvJdStatus5.setVisibility(View.GONE);
        tvJdStatus6.setVisibility(View.GONE);
        llObjection.setVisibility(View.GONE);
        tvJdStatus7.setVisibility(View.GONE);
        tvLookBackKd.setVisibility(View.GONE);

        // Pending titles are #999999 and pending descriptions #C7C7C7. Reached steps use #333333
        // and #999999 instead.
        tvJdStep1.setTextColor(Color.parseColor("#999999"));
        tvJdStep2.setTextColor(Color.parseColor("#999999"));
        tvJdStep3.setTextColor(Color.parseColor("#999999"));
        tvJdStep4.setTextColor(Color.parseColor("#999999"));
        tvJdStep5.setTextColor(Color.parseColor("#999999"));
        tvJdStep6.setTextColor(Color.parseColor("#999999"));
        tvJdStep7.setTextColor(Color.parseColor("#999999"));

        tvJdContent1.setTextColor(Color.parseColor("#C7C7C7"));
        tvJdContent2.setTextColor(Color.parseColor("#C7C7C7"));
        tvJdContent3.setTextColor(Color.parseColor("#C7C7C7"));
        tvJdContent4.setTextColor(Color.parseColor("#C7C7C7"));
        tvJdContent5.setTextColor(Color.parseColor("#C7C7C7"));
        tvJdContent6.setTextColor(Color.parseColor("#C7C7C7"));
        tvJdContent7.setTextColor(Color.parseColor("#C7C7C7"));

        // tabimg3 is the pending icon and #F2F2F2 the pending connector colour.
        image1.setImageResource(R.mipmap.jddetl_tabimg3);
        image2.setImageResource(R.mipmap.jddetl_tabimg3);
        image3.setImageResource(R.mipmap.jddetl_tabimg3);
        image4.setImageResource(R.mipmap.jddetl_tabimg3);
        image5.setImageResource(R.mipmap.jddetl_tabimg3);
        image6.setImageResource(R.mipmap.jddetl_tabimg3);
        image7.setImageResource(R.mipmap.jddetl_tabimg3);
        imageLine1.setBackgroundColor(Color.parseColor("#F2F2F2"));
        imageLine2.setBackgroundColor(Color.parseColor("#F2F2F2"));
        imageLine3.setBackgroundColor(Color.parseColor("#F2F2F2"));
        imageLine4.setBackgroundColor(Color.parseColor("#F2F2F2"));
        imageLine5.setBackgroundColor(Color.parseColor("#F2F2F2"));
        imageLine6.setBackgroundColor(Color.parseColor("#F2F2F2"));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getFrom(FromBean bean) {
        if (bean != null) {
            name1 = bean.getData().getName();
            phone = bean.getData().getTelephone();
            address = bean.getData().getProvince()+bean.getData().getCity()+bean.getData().getArea()+bean.getData().getAddress();
            fromName.setText(name1);
            fromPhone.setText(phone);
            fromAddress.setText(address);
        }
    }
}
