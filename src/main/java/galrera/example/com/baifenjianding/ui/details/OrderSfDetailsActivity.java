/*
 * Shows the details of one order of the 司法类鉴定 kind and lets the user act on it. initView binds the
 * presenter and reads the order id from the launching Intent. onResume asks the presenter for that
 * order on every resume, and the presenter answers through getOrder, which fills the views and
 * stores the status codes, order number, amounts and coordinates that onViewClicked later reads.
 * upDate hides every action before getOrder shows the ones the current status allows, so the
 * buttons always match the latest reply. A draggable customer-service icon is kept inside the top
 * container, whose size is read when the window gains focus, and a tap on it opens a chat.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.BaseImpl.orderView;
import galrera.example.com.baifenjianding.Presenter.OrderPresenter;
import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.BaseActivity;
import galrera.example.com.baifenjianding.bean.MyOrderBean;
import galrera.example.com.baifenjianding.ui.manager.Dialog_Manager;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.ui.pay.PayActivity;
import galrera.example.com.baifenjianding.utils.AppUtils;
import galrera.example.com.baifenjianding.utils.DoubleClickHelper;
import galrera.example.com.baifenjianding.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.HashMap;

/**
 * Acts as the orderView for OrderPresenter: getOrder receives the loaded data and back closes the
 * screen.
 */
public class OrderSfDetailsActivity extends BaseActivity implements orderView {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.order_sf_btn1)
    TextView orderSfBtn1;
    @BindView(R.id.order_sf_btn2)
    TextView orderSfBtn2;
    @BindView(R.id.order_sf_btn3)
    TextView orderSfBtn3;
    @BindView(R.id.ll_sf_information)
    LinearLayout llSfInformation;
    @BindView(R.id.order_tv_people)
    TextView orderTvPeople;
    @BindView(R.id.order_tv_tie)
    TextView orderTvTie;
    @BindView(R.id.order_tv_risk)
    TextView orderTvRisk;
    @BindView(R.id.order_sf_name)
    TextView orderSfName;
    @BindView(R.id.ll_sf_name)
    LinearLayout llSfName;
    @BindView(R.id.order_sf_phone)
    TextView orderSfPhone;
    @BindView(R.id.ll_sf_phone)
    LinearLayout llSfPhone;
    @BindView(R.id.order_sf_time)
    TextView orderSfTime;
    @BindView(R.id.ll_sf_time)
    LinearLayout llSfTime;
    @BindView(R.id.order_sf_city)
    TextView orderSfCity;
    @BindView(R.id.ll_sf_city)
    LinearLayout llSfCity;
    @BindView(R.id.tv_head_type)
    TextView tvHeadType;
    @BindView(R.id.tv_from_phone)
    TextView tvFromPhone;
    @BindView(R.id.tv_from_time)
    TextView tvFromTime;
    @BindView(R.id.tv_from_name)
    TextView tvFromName;
    @BindView(R.id.tv_from_dizhi)
    TextView tvFromDizhi;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_sf_order_number)
    TextView tvSfOrderNumber;
    @BindView(R.id.tv_sf_order_time)
    TextView tvSfOrderTime;
    @BindView(R.id.tv_sf_service_money)
    TextView tvSfServiceMoney;
    @BindView(R.id.tv_sf_money)
    TextView tvSfMoney;
    @BindView(R.id.tv_to_baidu)
    TextView tvToBaidu;
    @BindView(R.id.image_head)
    ImageView imageHead;
    @BindView(R.id.tv_head_details)
    TextView tvHeadDetails;
    @BindView(R.id.tv_yh_money)
    TextView tvYhMoney;
    @BindView(R.id.tv_sf_order_type)
    TextView tvSfOrderType;
    @BindView(R.id.image_customer)
    ImageView imageCustomer;
    @BindView(R.id.rel_top)
    AutoRelativeLayout relTop;
    /**
     * Created in initView; onResume and the button handlers use it, so it must exist before the
     * first resume.
     */
    private OrderPresenter presenter;
    /**
     * Service-status code of the last loaded order. getOrder branches on it under status 4, and
     * button 1 deletes when it is 11, whatever the main status.
     */
    private int code_type;
    /**
     * Main status code of the last loaded order. getOrder picks the header image and visible
     * buttons from it, and button 1 chooses delete or update from it.
     */
    private int code;
    /**
     * Order id from the launching Intent, 0 when the extra is absent; every presenter call uses
     * it.
     */
    private int id;
    /**
     * Set by getOrder and passed on to the detail and pay screens; these are null until the first
     * reply arrives.
     */
    private String orderNumber, type, createTime;
    /**
     * Set only when status is 2, the case marked as awaiting payment; for other statuses it keeps
     * its previous value, which starts at 0.
     */
    private long surplusPayServiceFeeTime;
    private double orderTotalCost;
    private String address;
    /**
     * Parsed from the appraisal strings in getOrder and handed to the map launchers together with
     * address.
     */
    private double latitude, longitude;
    /**
     * Pointer position at ACTION_DOWN, kept for the whole gesture so ACTION_UP can decide whether
     * it was a tap.
     */
    private float rawX, rawY;
    /**
     * Pointer position at the previous event; each ACTION_MOVE moves the icon by the change since
     * then and then updates it.
     */
    float lastX, lastY;
    /**
     * Timestamps in milliseconds of ACTION_DOWN and ACTION_UP, compared against the 150 ms tap
     * limit.
     */
    private long time_f, time_l;
    /**
     * Size of relTop in pixels, read in onWindowFocusChanged and 0 until the window first gains
     * focus; drag clamping uses these as the bounds.
     */
    private int containerHeight;
    private int containerWidth;
    /**
     * Movement per event, previous position minus current, so a drag to the right or downward
     * gives a negative value.
     */
    private float distanceY;
    private float distanceX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() throws IOException {
        tvSfOrderType.setText("司法类鉴定");
        titleTv.setText("订单详情");
        // The presenter needs this activity as its view before any request, so setView follows
        // construction at once.
        presenter = new OrderPresenter(context);
        presenter.setView(this);
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getIntExtra("id", 0);
            Log.e("OrderSf", id + "");
        }
        // The icon is moved by hand rather than by layout, and a short, nearly still touch counts
        // as a click, so no separate click listener is set.
        imageCustomer.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    // Returning true here claims the gesture, so the MOVE and UP events that
                    // follow reach this listener.
                    case MotionEvent.ACTION_DOWN:
                        rawX = event.getRawX();
                        rawY = event.getRawY();
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        time_f = System.currentTimeMillis();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Example: lastX 100 and a new rawX 130 give distanceX -30, so tempX
                        // becomes the current x plus 30 and the icon follows the finger to the
                        // right.
                        distanceX = lastX - event.getRawX();
                        distanceY = lastY - event.getRawY();
                        float tempY = imageCustomer.getY() - distanceY;
                        float tempX = imageCustomer.getX() - distanceX;
                        // Clamps to the range 0 to container size minus icon size so the icon
                        // stays inside relTop. Example: container width 1080, icon width 150, x
                        // 920 dragged 30 to the right gives 950, which is clamped to 930.
                        if (tempY < 0) {
                            tempY = 0;
                        } else if (tempY > containerHeight - imageCustomer.getHeight()) {
                            tempY = containerHeight - imageCustomer.getHeight();
                        }
                        if (tempX < 0) {
                            tempX = 0;
                        } else if (tempX > containerWidth - imageCustomer.getWidth()) {
                            tempX = containerWidth - imageCustomer.getWidth();
                        }
                        // A zero-duration AnimatorSet sets x and y together at once, placing the
                        // icon at the clamped position on this frame.
                        ObjectAnimator moveOy = ObjectAnimator.ofFloat(imageCustomer, "y", imageCustomer.getY(), tempY);
                        ObjectAnimator moveOx = ObjectAnimator.ofFloat(imageCustomer, "x", imageCustomer.getX(), tempX);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(moveOx, moveOy);
                        animatorSet.setDuration(0);
                        animatorSet.start();
                        // Updated only after moving, so the next MOVE is measured from this event
                        // and not from the DOWN point.
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        time_l = System.currentTimeMillis();
                        // A tap is taken when horizontal or vertical travel is under 5 pixels and
                        // the press lasted under 150 ms. Any other release ends as a plain drag.
                        if ((Math.abs(event.getRawX() - rawX) < 5 || Math.abs(event.getRawY() - rawY) < 5) && (time_l - time_f) < 150) {
                            if ((Math.abs(event.getRawX() - rawX) < 5 || Math.abs(event.getRawY() - rawY) < 5) && (time_l - time_f) < 150) {
                                // The chat screen opens only in onSuccess, after the user info
                                // built from the order id and number is accepted. onFailed and
                                // onException do nothing, so on failure the screen stays as it is.
                                Unicorn.setUserInfo(AppUtils.GetInfo("订单详情", id + "", orderNumber), new RequestCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void aVoid) {
                                        Unicorn.openServiceActivity(context, "示例客服", null);
                                    }

                                    @Override
                                    public void onFailed(int i) {

                                    }

                                    @Override
                                    public void onException(Throwable throwable) {

                                    }
                                });

                            }

                        }
                        break;
                }
                // MOVE and UP return false; DOWN already returned true, which is what keeps the
                // events coming.
                return false;
            }
        });

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Layout sizes are final only once the window is shown, so the bounds are taken here
        // instead of in initView; each time focus returns they are read again.
        if (hasFocus) {
            containerHeight = relTop.getHeight();
            containerWidth = relTop.getWidth();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the pay or detail screen shows the new
        // status. The presenter must already be set by initView, or this call throws
        // NullPointerException.
        presenter.getOrder(id);
    }

    @Override
    public void initListen() {

    }

    @Override
    public void iniData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_sf_details;
    }

    /**
     * Every action except the back arrow first checks DoubleClickHelper and returns early on a
     * repeated click, so one tap starts one request or screen.
     */
    @OnClick({R.id.title_finishimg, R.id.order_sf_btn1, R.id.order_sf_btn2, R.id.order_sf_btn3, R.id.tv_to_baidu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_baidu:
                if (DoubleClickHelper.isOnDoubleClick()) {
                    return;
                }
                // The dialog offers two map choices. Both use the latitude, longitude and address
                // last stored by getOrder, which stay 0 and null if the loaded status never set
                // them.
                Dialog_Manager.dialog_navigation(context, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.goBaiduMap(context, latitude, longitude, address);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.goGaodeMap(context, latitude, longitude, address);
                    }
                });

                break;
            case R.id.title_finishimg:
                finish();


                break;
            case R.id.order_sf_btn1:
                if (DoubleClickHelper.isOnDoubleClick()) {
                    return;
                }
                // Statuses 5, 6 and 7, or service status 11, match the buttons that getOrder
                // labels for deletion, so deleteOrder runs. Anything else, such as status 4 with
                // service status 9, falls to UpdateOrder. The codes are those of the last loaded
                // order.
                if (code == 6) {
                    presenter.deleteOrder(id);
                } else if (code == 5 || code_type == 11) {
                    presenter.deleteOrder(id);
                } else if (code == 7) {
                    presenter.deleteOrder(id);
                } else {/*取消订单*/
                    presenter.UpdateOrder(id);
                }
                break;
            case R.id.order_sf_btn2:
                if (DoubleClickHelper.isOnDoubleClick()) {
                    return;
                }
                // The appraisal detail screen is given only the order number.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("orderNumber", orderNumber);
                UIManager.switcher(context, hashMap, JdDetailsSFActivity.class);
                break;
            case R.id.order_sf_btn3:
                if (DoubleClickHelper.isOnDoubleClick()) {
                    return;
                }
                // PayActivity receives the order details under these keys. This button is visible
                // only when status is 2, the one case that sets the remaining payment time.
                HashMap<String, Object> hashMap1 = new HashMap<>();
                hashMap1.put("orderNumber", orderNumber);
                hashMap1.put("order_type", type);
                hashMap1.put("activity", "Details");
                hashMap1.put("createTime", createTime);
                hashMap1.put("time", surplusPayServiceFeeTime);
                hashMap1.put("money", orderTotalCost);
                UIManager.switcher(context, hashMap1, PayActivity.class);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getOrder(MyOrderBean bean) {
        if (bean != null) {

            tvTypeName.setText(bean.getData().getProjectName());/*鉴定项目名称*/
            orderSfName.setText(bean.getData().getRealName() + "");/*接受人姓名*/
            orderTvPeople.setText(bean.getData().getPeopleNumber() + "人");/*接受人数*/
            orderTvTie.setText(bean.getData().getRelation());/*关系*/
            orderSfPhone.setText(bean.getData().getPhone() + "");/*接受人电话*/
            orderSfTime.setText(bean.getData().getExpectDate() + "");
            orderSfCity.setText(bean.getData().getExpectAddress() + "");
            // StringUtils.getRisk turns the three health flags into a single text.
            orderTvRisk.setText(StringUtils.getRisk(bean.getData().isIsMetachysis(), bean.getData().isIsMarrow(), bean.getData().isIsOperation()));
            orderNumber = bean.getData().getOrderNumber();
            tvSfOrderNumber.setText(orderNumber);
            tvSfOrderTime.setText(bean.getData().getCreateTime());/*下单时间*/
            // Amounts are turned into strings and formatted by StringUtils.getDouble before the
            // currency sign is added.
            tvSfServiceMoney.setText("¥" + StringUtils.getDouble(bean.getData().getServiceFee() + ""));/*服务费用*/
            orderTotalCost = bean.getData().getOrderTotalCost();
            tvSfMoney.setText("¥" + StringUtils.getDouble(bean.getData().getOrderTotalCost() + ""));
            type = bean.getData().getProjectInfo().getType();
            code = bean.getData().getStatus().getCode();
            createTime = bean.getData().getCreateTime();
            // Both codes are stored before the branches below because onViewClicked reads them
            // later.
            code_type = bean.getData().getServiceStatus().getCode();
            // Must run before the branches, since every branch only makes views visible. Without
            // this reset, buttons from an earlier status would stay shown after a reload.
            upDate();
            if (code == 2) {/*待付款*/
                orderSfBtn3.setVisibility(View.VISIBLE);
                surplusPayServiceFeeTime = bean.getData().getParams().surplusPayServiceFeeTime;
                tvHeadDetails.setText(bean.getData().getStatus().subTip);
                imageHead.setImageResource(R.mipmap.order_headimg);
            } else if (code == 4) {
                // Under status 4 the service status picks the layout. With 9 the appraisal details
                // are not yet known, so placeholder text fills them; values other than 9, 10 and
                // 11 leave every action hidden.
                if (code_type == 9) {/*预约中*/
                    imageHead.setImageResource(R.mipmap.order_over);
                    orderSfBtn1.setText("取消订单");
                    orderSfBtn1.setVisibility(View.VISIBLE);
                    orderSfBtn2.setVisibility(View.VISIBLE);
                    tvFromName.setText("预约中");
                    tvFromPhone.setText("预约中");
                    tvFromTime.setText("预约中");
                    tvFromDizhi.setText("预约中");
                } else if (code_type == 10) {
                    orderSfBtn2.setVisibility(View.VISIBLE);
                    tvFromName.setText(bean.getData().getSubscribeAppraisal().getName());
                    tvFromPhone.setText(bean.getData().getSubscribeAppraisal().getTelephone());
                    tvFromTime.setText(bean.getData().getParams().subscribeTime + "");
                    tvFromDizhi.setText(bean.getData().getSubscribeAppraisal().getProvince() + " " + bean.getData().getSubscribeAppraisal().getCity() + " " + bean.getData().getSubscribeAppraisal().getArea() + " " + bean.getData().getSubscribeAppraisal().getAddress());
                    address = bean.getData().getSubscribeAppraisal().getAddress();
                    // Double.parseDouble throws NullPointerException on a null string and
                    // NumberFormatException on a malformed one, so these coordinates must arrive
                    // as valid numbers.
                    latitude = Double.parseDouble(bean.getData().getSubscribeAppraisal().getLatitude());
                    longitude = Double.parseDouble(bean.getData().getSubscribeAppraisal().getLongitude());
                    llSfInformation.setVisibility(View.VISIBLE);
                } else if (code_type == 11) {
                    llSfInformation.setVisibility(View.VISIBLE);
                    imageHead.setImageResource(R.mipmap.order_over);
                    orderSfBtn1.setText("删除订单");
                    orderSfBtn1.setVisibility(View.VISIBLE);
                    orderSfBtn2.setVisibility(View.VISIBLE);
                    tvFromName.setText(bean.getData().getSubscribeAppraisal().getName());
                    tvFromPhone.setText(bean.getData().getSubscribeAppraisal().getTelephone());
                    tvFromTime.setText(bean.getData().getParams().subscribeTime + "");
                    tvFromDizhi.setText(bean.getData().getSubscribeAppraisal().getProvince() + " " + bean.getData().getSubscribeAppraisal().getCity() + " " + bean.getData().getSubscribeAppraisal().getArea() + " " + bean.getData().getSubscribeAppraisal().getAddress());
                    address = bean.getData().getSubscribeAppraisal().getAddress();
                    latitude = Double.parseDouble(bean.getData().getSubscribeAppraisal().getLatitude());
                    longitude = Double.parseDouble(bean.getData().getSubscribeAppraisal().getLongitude());
                }
            } else if (code == 5) {
                llSfInformation.setVisibility(View.VISIBLE);
                imageHead.setImageResource(R.mipmap.order_over);
                orderSfBtn1.setText("删除订单");
                orderSfBtn1.setVisibility(View.VISIBLE);
                orderSfBtn2.setVisibility(View.VISIBLE);
                tvFromName.setText(bean.getData().getSubscribeAppraisal().getName());
                tvFromPhone.setText(bean.getData().getSubscribeAppraisal().getTelephone());
                tvFromTime.setText(bean.getData().getParams().subscribeTime + "");
                tvFromDizhi.setText(bean.getData().getSubscribeAppraisal().getProvince() + " " + bean.getData().getSubscribeAppraisal().getCity() + " " + bean.getData().getSubscribeAppraisal().getArea() + " " + bean.getData().getSubscribeAppraisal().getAddress());
                address = bean.getData().getSubscribeAppraisal().getAddress();
                latitude = Double.parseDouble(bean.getData().getSubscribeAppraisal().getLatitude());
                longitude = Double.parseDouble(bean.getData().getSubscribeAppraisal().getLongitude());
            } else if (code == 6 || code == 7) {
                imageHead.setImageResource(R.mipmap.order_cancel);
                orderSfBtn1.setText("删除订单");
                orderSfBtn1.setVisibility(View.VISIBLE);
                if (bean.getData().getParams().getCloseCancelStatus() != null) {
                    if (bean.getData().getParams().getCloseCancelStatus().getCode() != 0) {
                        orderSfBtn2.setVisibility(View.VISIBLE);
                        if (bean.getData().getParams().getCloseCancelStatus().getCode() == 10 || bean.getData().getParams().getCloseCancelStatus().getCode() == 11) {
                            tvFromName.setText(bean.getData().getSubscribeAppraisal().getName());
                            tvFromPhone.setText(bean.getData().getSubscribeAppraisal().getTelephone());
                            tvFromTime.setText(bean.getData().getParams().subscribeTime + "");
                            tvFromDizhi.setText(bean.getData().getSubscribeAppraisal().getProvince() + " " + bean.getData().getSubscribeAppraisal().getCity() + " " + bean.getData().getSubscribeAppraisal().getArea() + " " + bean.getData().getSubscribeAppraisal().getAddress());
                            address = bean.getData().getSubscribeAppraisal().getAddress();
                            latitude = Double.parseDouble(bean.getData().getSubscribeAppraisal().getLatitude());
                            longitude = Double.parseDouble(bean.getData().getSubscribeAppraisal().getLongitude());
                            llSfInformation.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
            // The header texts come from params for every status and replace the subTip set in the
            // status 2 branch; an empty detail text hides its view.
            tvHeadType.setText(bean.getData().getParams().mainTip);
            tvHeadDetails.setText(bean.getData().getParams().subTip);
            if (tvHeadDetails.getText().toString().isEmpty()) {
                tvHeadDetails.setVisibility(View.GONE);
            } else {
                tvHeadDetails.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void back() {
        finish();
    }

    /**
     * Hides the three action buttons and the appraisal info block; getOrder calls it before
     * choosing what to show.
     */
    public void upDate() {
        orderSfBtn1.setVisibility(View.GONE);
        orderSfBtn2.setVisibility(View.GONE);
        orderSfBtn3.setVisibility(View.GONE);
        llSfInformation.setVisibility(View.GONE);
    }
}
