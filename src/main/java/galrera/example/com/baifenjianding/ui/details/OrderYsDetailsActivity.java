/*
 * Shows one order's details and lets the user cancel, delete or update it, open a related detail
 * screen, or pay. initView reads the order id from the intent and links an OrderPresenter to this
 * view. onResume asks the presenter for the order, and the presenter answers through getOrder,
 * which fills the texts, stores the status codes, amounts and order number, and picks the visible
 * buttons. onViewClicked acts on those stored fields, so every button works on the most recently
 * loaded order. A draggable customer-service icon is kept inside relTop, whose size is read in
 * onWindowFocusChanged, and a short tap on it opens the Unicorn service screen.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.orderView;
import galrera.example.com.baifenjianding.Presenter.OrderPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.bean.MyOrderBean;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.ui.pay.PayActivity;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.StringUtils;
import galrera.example.com.baifenjianding.utils.V;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.HashMap;

public class OrderYsDetailsActivity extends BaseActivity implements orderView {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_ys_order_type)
    TextView tvYsOrderType;
    @BindView(R.id.image_head)
    ImageView imageHead;
    @BindView(R.id.tv_code1)
    TextView tvCode1;
    @BindView(R.id.tv_money_part)
    TextView tvMoneyPart;
    @BindView(R.id.tv_code2)
    TextView tvCode2;
    @BindView(R.id.tv_money_surplus)
    TextView tvMoneySurplus;
    @BindView(R.id.tv_head_type)
    TextView tvHeadType;
    @BindView(R.id.tv_head_details)
    TextView tvHeadDetails;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_ys_people)
    TextView tvYsPeople;
    @BindView(R.id.tv_ys_risk)
    TextView tvYsRisk;
    @BindView(R.id.tv_ys_from)
    TextView tvYsFrom;
    @BindView(R.id.tv_ys_order_number)
    TextView tvYsOrderNumber;
    @BindView(R.id.tv_ys_order_time)
    TextView tvYsOrderTime;
    @BindView(R.id.tv_ys_tie)
    TextView tvYsTie;
    @BindView(R.id.tv_ys_service_money)
    TextView tvYsServiceMoney;
    @BindView(R.id.tv_ys_pip_money)
    TextView tvYsPipMoney;
    @BindView(R.id.tv_ys_gent_money)
    TextView tvYsGentMoney;
    @BindView(R.id.tv_ys_yh_money)
    TextView tvYsYhMoney;
    @BindView(R.id.tv_ys_money)
    TextView tvYsMoney;
    @BindView(R.id.order_ys_btn1)
    TextView orderYsBtn1;
    @BindView(R.id.order_ys_btn2)
    TextView orderYsBtn2;
    @BindView(R.id.order_ys_btn3)
    TextView orderYsBtn3;
    @BindView(R.id.image_customer)
    ImageView imageCustomer;
    @BindView(R.id.tv_ys_week)
    TextView tvYsWeek;
    @BindView(R.id.rel_top)
    AutoRelativeLayout relTop;

    /**
     * code is the order status from the last getOrder call. code_type is the close/cancel status
     * code when code is 6 or 7 (0 when that status is absent), and otherwise the service status
     * code. Together they choose the visible buttons and what order_ys_btn1 does.
     */
    private int code, code_type;
    /**
     * Remaining time to pay the service fee. It is sent to PayActivity only when code is 1 and
     * stays 0 until a status-1 order has loaded.
     */
    private long surplusPayServiceFeeTime = 0;
    /**
     * Order id taken from the "id" extra, or 0 when the extra or intent is missing. It is used for
     * loading, deleting and updating the order and in the customer-service user info.
     */
    private int id;
    /**
     * Set only by getOrder, so it is still null if a button or the service icon is used before the
     * first load finishes.
     */
    private String orderNumber;
    private OrderPresenter presenter;
    /**
     * Size of relTop, used as the clamp bounds while dragging the service icon. Both stay 0 until
     * the window first gains focus.
     */
    private int containerHeight;
    private int containerWidth;
    private float distanceY, distanceX;
    /**
     * Raw pointer position of the previous touch event. Each ACTION_MOVE shifts the icon by the
     * movement since this point, not since the finger went down.
     */
    float lastX, lastY;
    /**
     * Amounts handed to PayActivity: serviceFee when code is 1, projectSumCost otherwise.
     */
    private double serviceFee, projectSumCost;
    private String type;
    private String createTime;
    /**
     * Raw pointer position at ACTION_DOWN. It is not updated while moving, so ACTION_UP can
     * measure the total movement to tell a tap from a drag.
     */
    private float rawX ;
    private float rawY ;
    /**
     * Times of ACTION_DOWN and ACTION_UP in milliseconds, used for the 150 ms tap limit.
     */
    private long time_f, time_l;


    @Override
    public int getLayout() {
        return R.layout.activity_order_ys_details;

    }

    @Override
    public void initView() throws IOException {
        tvYsOrderType.setText("个人隐私类鉴定");
        titleTv.setText("订单详情");
        // Registering this activity as the view lets the presenter deliver getOrder and back
        // callbacks here.
        presenter = new OrderPresenter(context);
        presenter.setView(this);
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getIntExtra("id", 0);
            Log.e("OrderYs", id + "");
        }

        //客服拖动
        imageCustomer.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // ACTION_DOWN returns true so the view keeps receiving the MOVE and UP events of
                // the same gesture. MOVE and UP reach the final return false.
                switch (motionEvent.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        rawX = motionEvent.getRawX();
                        rawY = motionEvent.getRawY();
                        //获得手指的坐标
                        lastX = motionEvent.getRawX();
                        lastY = motionEvent.getRawY();
                        time_f = System.currentTimeMillis();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Tap test: either axis moved less than 5 px and the gesture lasted under
                        // 150 ms. Because of the "or", a drag along one axis still counts as a
                        // tap. Example: down at (100,200), up at (180,202) after 120 ms; X moved
                        // 80 but Y moved 2, so the service screen opens.
                        time_l = System.currentTimeMillis();
                        // 几乎未移动时视为点击，打开在线客服
                        if (((Math.abs(motionEvent.getRawX() - rawX) < 5 || Math.abs(motionEvent.getRawY() - rawY) < 5) && time_l - time_f < 150) ||
                                ((Math.abs(motionEvent.getRawX() - rawX) < 5 || Math.abs(motionEvent.getRawY() - rawY) < 5) && time_l - time_f < 150)){
                            // The user info is set first, and the service screen opens only in
                            // onSuccess. Failure and exception callbacks do nothing, so in those
                            // cases no screen appears.
                            Unicorn.setUserInfo(AppUtils.GetInfo("订单详情", id + "", orderNumber), new RequestCallback<Void>() {
                                @Override
                                public void onSuccess(Void param) {
                                    Unicorn.openServiceActivity(context, "示例服务", null);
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
                        //获得坐标轴移动的距离
                        distanceX = lastX - motionEvent.getRawX();
                        //得到Y轴的移动距离
                        distanceY = lastY - motionEvent.getRawY();
                        // The new position is the current view position minus the finger's delta.
                        // Example: lastY 500 and this event at 520 give distanceY -20, so targetY
                        // = getY() + 20. It is then clamped to between 0 and the container size
                        // minus the icon size.
                        float targetY = imageCustomer.getY() - distanceY;
                        float targetX = imageCustomer.getX() - distanceX;
                        if (targetY < 0) {
                            targetY = 0;
                        } else if (targetY > containerHeight - imageCustomer.getHeight()) {
                            targetY = containerHeight - imageCustomer.getHeight();
                        }
                        if (targetX < 0) {
                            targetX = 0;
                        } else if (targetX > containerWidth - imageCustomer.getWidth()) {
                            targetX = containerWidth - imageCustomer.getWidth();
                        }
                        //当坐标轴移动的时候，客服也会随之移动
                        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(imageCustomer, "y", imageCustomer.getY(), targetY);
                        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(imageCustomer, "x", imageCustomer.getX(), targetX);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(xAnimator, yAnimator);
                        // A zero-duration set moves x and y together at once, so the icon follows
                        // the finger with no visible animation.
                        animatorSet.setDuration(0);
                        animatorSet.start();
                        // Updating the last position after each move keeps the next delta
                        // incremental. Without it, each event would add the whole distance from
                        // ACTION_DOWN again.
                        lastX = motionEvent.getRawX();
                        lastY = motionEvent.getRawY();
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // relTop has a real size only after layout. Reading it on focus gain gives the drag
            // bounds, and they are refreshed whenever focus returns.
            containerHeight = relTop.getHeight();
            containerWidth = relTop.getWidth();
        }

    }

    @Override
    public void iniData() {

    }

    @Override
    public void initListen() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that after coming back from the pay or detail screen,
        // the status and buttons show the server's current state.
        presenter.getOrder(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_finishimg, R.id.order_ys_btn1, R.id.order_ys_btn2, R.id.order_ys_btn3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finishimg:
                finish();
                break;
            case R.id.order_ys_btn1:
                // The same button deletes for codes 5, 6 and 7, or for code 4 with code_type 11,
                // which are the cases where getOrder labels it "删除订单". Every other case, such as
                // code 3 labelled "取消订单", calls UpdateOrder.
                if (code == 5||code==6) {
                    presenter.deleteOrder(id);
                }
                else if (code == 4 && code_type == 11)
                    presenter.deleteOrder(id);
                else if (code == 7)
                    presenter.deleteOrder(id);
                else presenter.UpdateOrder(id);
                break;
            case R.id.order_ys_btn2:
                // Opens JdDetailsYSActivity for this order, passing only the order number.
                HashMap<String, Object> map = new HashMap<>();
                map.put("orderNumber", orderNumber);
                UIManager.switcher(context, map, JdDetailsYSActivity.class);
                break;
            case R.id.order_ys_btn3:
                HashMap<String, Object> map2 = new HashMap<>();
                // With code 1 the service fee is paid along with its remaining time. Any other
                // code pays projectSumCost with no time entry. Example: code 3 and code_type 5
                // sends projectSumCost as "money".
                if (code == 1) {
                    map2.put("time", surplusPayServiceFeeTime);//服务费剩余支付时间
                    map2.put("money", serviceFee);//服务费
                } else {
                    map2.put("money", projectSumCost);
                }
                map2.put("orderNumber", orderNumber);
                map2.put("order_type", type);
                map2.put("activity", "Details");
                map2.put("createTime", createTime);
                UIManager.switcher(context, map2, PayActivity.class);
                break;
        }
    }

    /**
     * Hides all action buttons, turns the pay button back on and greys the stage texts before
     * each status branch. A reload therefore starts clean, and buttons or highlight colours from a
     * previous status do not stay visible.
     */
    public void upTv() {
        orderYsBtn3.setVisibility(View.GONE);
        V.setViewEnable(orderYsBtn3, true);
        orderYsBtn1.setVisibility(View.GONE);
        orderYsBtn2.setVisibility(View.GONE);
        tvCode1.setTextColor(Color.parseColor("#989899"));
        tvCode2.setTextColor(Color.parseColor("#989899"));
        tvMoneySurplus.setTextColor(Color.parseColor("#999999"));
        tvMoneyPart.setTextColor(Color.parseColor("#999999"));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getOrder(MyOrderBean bean) {
        // A null bean leaves the screen and all stored fields as they were.
        if (bean != null) {
            tvTypeName.setText(bean.getData().getProjectName());
            tvYsPeople.setText(bean.getData().getPeopleNumber() + "人");

            // The risk text is built by StringUtils.getRisk from three boolean flags on the order.
            tvYsRisk.setText(StringUtils.getRisk(bean.getData().isIsMetachysis(), bean.getData().isIsMarrow(), bean.getData().isIsOperation()));
            tvYsFrom.setText(bean.getData().getRealName() + " " + bean.getData().getPhone() + " " + bean.getData().getReportProvince() + bean.getData().getReportCity() + bean.getData().getReportArea() + bean.getData().getReportAddress());
            orderNumber = bean.getData().getOrderNumber();
            tvYsOrderNumber.setText(orderNumber);
            tvYsOrderTime.setText(bean.getData().getCreateTime());
            tvYsTie.setText(bean.getData().getRelation());
            // Kept in fields because onViewClicked reads them later when building the payment map.
            serviceFee = bean.getData().getServiceFee();
            projectSumCost = bean.getData().getProjectSumCost();
            tvMoneyPart.setText("¥" + StringUtils.getDouble(bean.getData().getServiceFee() + ""));
            tvMoneySurplus.setText("¥" + StringUtils.getDouble(bean.getData().getProjectSumCost() + ""));
            tvYsServiceMoney.setText("¥" + StringUtils.getDouble(bean.getData().getServiceFee() + ""));
            tvYsPipMoney.setText("¥" + StringUtils.getDouble(bean.getData().getProjectTotalCost() + ""));
            tvYsGentMoney.setText("¥" + StringUtils.getDouble(bean.getData().getPeriodCost() + ""));
            tvYsMoney.setText("¥" + StringUtils.getDouble(bean.getData().getOrderTotalCost() + ""));
            tvYsWeek.setText(StringUtils.getWeek(bean.getData().getPeriodType()));
            type = bean.getData().getProjectInfo().getType();
            code = bean.getData().getStatus().getCode();
            // For codes 6 and 7 the close/cancel status is used, with 0 when it is missing. Other
            // codes use the service status, so code_type means different things depending on code.
            if (code == 6 || code == 7) {
                if(bean.getData().getParams().getCloseCancelStatus()!= null)
                    code_type= bean.getData().getParams().getCloseCancelStatus().getCode();
                else code_type = 0;
            }
            else code_type = bean.getData().getServiceStatus().getCode();
            createTime = bean.getData().getCreateTime();
            // upTv runs after the values are stored and before the status branches. Each branch
            // then only turns on what it needs, and buttons from an earlier load do not stay
            // visible.
            upTv();
            // Status 1: stage 1 is highlighted as awaiting payment and only the pay button is
            // shown.
            if (code == 1) {
                tvCode1.setText("阶段1: 等待付款");
                surplusPayServiceFeeTime = bean.getData().getParams().surplusPayServiceFeeTime;
                tvCode1.setTextColor(Color.parseColor("#3D5DE9"));
                tvMoneyPart.setTextColor(Color.parseColor("#3D5DE9"));
                imageHead.setImageResource(R.mipmap.order_headimg);
                orderYsBtn3.setVisibility(View.VISIBLE);
            } else if (code == 3) {
                // Status 3 has three sub-cases. Below 5, stage 2 has not started and the pay
                // button is shown but disabled. At exactly 5, stage 2 awaits payment and the pay
                // button is enabled. Above 5, only the buttons change and the stage texts are left
                // as they were.
                if (code_type < 5) {
                    imageHead.setImageResource(R.mipmap.order_over);
                    tvCode1.setText("阶段1: 已支付");
                    tvMoneyPart.setTextColor(Color.parseColor("#333333"));
                    tvCode2.setText("阶段2: 未开始");
                    orderYsBtn1.setVisibility(View.VISIBLE);
                    orderYsBtn1.setText("取消订单");
                    orderYsBtn2.setVisibility(View.VISIBLE);
                    orderYsBtn3.setVisibility(View.VISIBLE);
                    V.setViewEnable(orderYsBtn3, false);
                } else if (code_type == 5) {
                    tvCode1.setText("阶段1: 已支付");
                    tvMoneyPart.setTextColor(Color.parseColor("#333333"));
                    imageHead.setImageResource(R.mipmap.order_headimg);
                    tvCode2.setTextColor(Color.parseColor("#3D5DE9"));
                    tvCode2.setText("阶段2: 等待支付");
                    tvMoneySurplus.setTextColor(Color.parseColor("#3D5DE9"));
                    orderYsBtn1.setVisibility(View.VISIBLE);
                    orderYsBtn1.setText("取消订单");
                    orderYsBtn2.setVisibility(View.VISIBLE);
                    orderYsBtn3.setVisibility(View.VISIBLE);
                } else {
                    orderYsBtn1.setVisibility(View.VISIBLE);
                    orderYsBtn1.setText("取消订单");
                    orderYsBtn2.setVisibility(View.VISIBLE);
                    orderYsBtn3.setVisibility(View.VISIBLE);

                }
            } else if (code == 4) {
                tvCode1.setText("阶段1: 已支付");
                tvCode2.setText("阶段2: 已支付");
                imageHead.setImageResource(R.mipmap.order_over);
                tvMoneyPart.setTextColor(Color.parseColor("#333333"));
                tvMoneySurplus.setTextColor(Color.parseColor("#333333"));
                orderYsBtn2.setVisibility(View.VISIBLE);

                // Status 4 shows the delete button only when code_type is 11. Otherwise only
                // order_ys_btn2 is visible.
                if (code_type == 11) {
                    orderYsBtn1.setVisibility(View.VISIBLE);
                    orderYsBtn1.setText("删除订单");

                }
            } else if (code == 5) {
                tvCode1.setText("阶段1: 已支付");
                tvCode2.setText("阶段2: 已支付");
                tvMoneyPart.setTextColor(Color.parseColor("#333333"));
                tvMoneySurplus.setTextColor(Color.parseColor("#333333"));
                orderYsBtn2.setVisibility(View.VISIBLE);
                imageHead.setImageResource(R.mipmap.order_over);
                orderYsBtn1.setText("删除订单");
                orderYsBtn1.setVisibility(View.VISIBLE);

            } else if (code == 6 || code == 7) {
                tvMoneyPart.setTextColor(Color.parseColor("#333333"));
                tvMoneySurplus.setTextColor(Color.parseColor("#333333"));
                imageHead.setImageResource(R.mipmap.order_cancel);
                orderYsBtn1.setText("删除订单");
                orderYsBtn1.setVisibility(View.VISIBLE);
                // order_ys_btn2 is shown only when a close/cancel status exists and its code is
                // not 0.
                if(bean.getData().getParams().getCloseCancelStatus()!= null) {
                    if (bean.getData().getParams().getCloseCancelStatus().getCode() != 0) {
                        orderYsBtn2.setVisibility(View.VISIBLE);
                    }
                }
                // Refund amounts take priority over code_type for the stage texts. Example: with
                // no refund of either kind and code_type 3, the texts read stage 1 paid and stage
                // 2 unpaid. With a service-fee refund only, stage 1 shows refunded and stage 2
                // keeps its previous text.
                if(bean.getData().getRefundServiceFree()>0){
                    tvCode1.setText("阶段1: 已退款");
                    if(bean.getData().getRefundPayCost()>0){
                        tvCode2.setText("阶段2: 已退款");
                    }
                }else {
                    if(bean.getData().getRefundPayCost()>0){
                        tvCode2.setText("阶段2: 已退款");
                    }else {

                        if( code_type ==0) {
                            tvCode1.setText("阶段1: 未支付");
                            tvCode2.setText("阶段2: 未支付");
                        }
                        else if(code_type<6){
                            tvCode1.setText("阶段1: 已支付");
                            tvCode2.setText("阶段2: 未支付");
                        }
                        else {
                            tvCode1.setText("阶段1: 已支付");
                            tvCode2.setText("阶段2: 已支付");
                        }
                    }
                }
            } else if (code == 99) {
                // Status 99 only logs. upTv has already hidden every action button.
                Log.e("订单删除", "ddddd");

            }
            // The header tips come from the order params, and the detail line is hidden when its
            // text is empty, so no blank line takes up space.
            tvHeadType.setText(bean.getData().getParams().mainTip);
            tvHeadDetails.setText(bean.getData().getParams().subTip);
            if (tvHeadDetails.getText().toString().isEmpty())
                tvHeadDetails.setVisibility(View.GONE);
            else tvHeadDetails.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void back() {
        // Called by the presenter to close this screen.
        finish();
    }


}
