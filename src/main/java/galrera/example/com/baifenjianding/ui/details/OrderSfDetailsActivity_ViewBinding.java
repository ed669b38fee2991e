/*
 * Binds the views of an order details screen to the fields of an OrderSfDetailsActivity and routes
 * clicks on five of those views to the activity's single onViewClicked method. The constructor
 * looks up every view by resource ID under a root view, assigns it to the activity field, and
 * attaches click listeners. It also keeps its own references to the clickable views. unbind
 * reverses this. It nulls each activity field, detaches the listeners and clears the target, and
 * it may run only once per binding.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoRelativeLayout;

public class OrderSfDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private OrderSfDetailsActivity target;

  /**
   * The clickable views are held here, apart from the activity's fields, so that unbind can still
   * reach them to remove their listeners after the activity fields are nulled.
   */
  private View orderSfBtn1View;

  private View orderSfBtn2View;

  private View orderSfBtn3View;

  private View tvToBaiduView;

  /**
   * The only reference to the title_finishimg view. It has a click binding but no matching
   * activity field.
   */
  private View titleFinishimgView;

  @UiThread
  public OrderSfDetailsActivity_ViewBinding(OrderSfDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so every ID is searched across the whole
    // window. This means setContentView must already have run when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSfDetailsActivity_ViewBinding(final OrderSfDetailsActivity target, View source) {
    // Stored before any lookup, so the field is set even if a later lookup throws partway through.
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the ID is absent or the view is not of
    // the given class. The quoted field description is what that error message reports. Every view
    // below is therefore mandatory in the layout.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", ImageView.class);
    target.tvHeadType = Utils.findRequiredViewAsType(source, R.id.tv_head_type, "field 'tvHeadType'", TextView.class);
    target.tvHeadDetails = Utils.findRequiredViewAsType(source, R.id.tv_head_details, "field 'tvHeadDetails'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.orderSfName = Utils.findRequiredViewAsType(source, R.id.order_sf_name, "field 'orderSfName'", TextView.class);
    target.llSfName = Utils.findRequiredViewAsType(source, R.id.ll_sf_name, "field 'llSfName'", LinearLayout.class);
    target.orderTvPeople = Utils.findRequiredViewAsType(source, R.id.order_tv_people, "field 'orderTvPeople'", TextView.class);
    target.orderTvTie = Utils.findRequiredViewAsType(source, R.id.order_tv_tie, "field 'orderTvTie'", TextView.class);
    target.orderSfPhone = Utils.findRequiredViewAsType(source, R.id.order_sf_phone, "field 'orderSfPhone'", TextView.class);
    target.llSfPhone = Utils.findRequiredViewAsType(source, R.id.ll_sf_phone, "field 'llSfPhone'", LinearLayout.class);
    target.orderSfTime = Utils.findRequiredViewAsType(source, R.id.order_sf_time, "field 'orderSfTime'", TextView.class);
    target.llSfTime = Utils.findRequiredViewAsType(source, R.id.ll_sf_time, "field 'llSfTime'", LinearLayout.class);
    target.orderSfCity = Utils.findRequiredViewAsType(source, R.id.order_sf_city, "field 'orderSfCity'", TextView.class);
    target.llSfCity = Utils.findRequiredViewAsType(source, R.id.ll_sf_city, "field 'llSfCity'", LinearLayout.class);
    target.orderTvRisk = Utils.findRequiredViewAsType(source, R.id.order_tv_risk, "field 'orderTvRisk'", TextView.class);
    target.tvSfServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_sf_service_money, "field 'tvSfServiceMoney'", TextView.class);
    target.tvYhMoney = Utils.findRequiredViewAsType(source, R.id.tv_yh_money, "field 'tvYhMoney'", TextView.class);
    target.tvSfMoney = Utils.findRequiredViewAsType(source, R.id.tv_sf_money, "field 'tvSfMoney'", TextView.class);
    target.tvSfOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_sf_order_number, "field 'tvSfOrderNumber'", TextView.class);
    target.tvSfOrderType = Utils.findRequiredViewAsType(source, R.id.tv_sf_order_type, "field 'tvSfOrderType'", TextView.class);
    target.tvSfOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_sf_order_time, "field 'tvSfOrderTime'", TextView.class);
    target.llSfInformation = Utils.findRequiredViewAsType(source, R.id.ll_sf_information, "field 'llSfInformation'", LinearLayout.class);
    // The lookup and the cast are split here because the same view both fills a field and receives
    // a listener. The description names both uses so a missing ID reports each of them.
    view = Utils.findRequiredView(source, R.id.order_sf_btn1, "field 'orderSfBtn1' and method 'onViewClicked'");
    target.orderSfBtn1 = Utils.castView(view, R.id.order_sf_btn1, "field 'orderSfBtn1'", TextView.class);
    // Keeping the uncast view lets unbind clear its listener without depending on
    // target.orderSfBtn1.
    orderSfBtn1View = view;
    // The debouncing listener suppresses a click that arrives while a previous click is still
    // being handled, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by that view, for example by its ID.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_sf_btn2, "field 'orderSfBtn2' and method 'onViewClicked'");
    target.orderSfBtn2 = Utils.castView(view, R.id.order_sf_btn2, "field 'orderSfBtn2'", TextView.class);
    orderSfBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_sf_btn3, "field 'orderSfBtn3' and method 'onViewClicked'");
    target.orderSfBtn3 = Utils.castView(view, R.id.order_sf_btn3, "field 'orderSfBtn3'", TextView.class);
    orderSfBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFromName = Utils.findRequiredViewAsType(source, R.id.tv_from_name, "field 'tvFromName'", TextView.class);
    target.tvFromPhone = Utils.findRequiredViewAsType(source, R.id.tv_from_phone, "field 'tvFromPhone'", TextView.class);
    target.tvFromTime = Utils.findRequiredViewAsType(source, R.id.tv_from_time, "field 'tvFromTime'", TextView.class);
    target.tvFromDizhi = Utils.findRequiredViewAsType(source, R.id.tv_from_dizhi, "field 'tvFromDizhi'", TextView.class);
    // Handled like the three buttons above. It is a required view that fills a field, is
    // remembered for unbind and forwards its clicks.
    view = Utils.findRequiredView(source, R.id.tv_to_baidu, "field 'tvToBaidu' and method 'onViewClicked'");
    target.tvToBaidu = Utils.castView(view, R.id.tv_to_baidu, "field 'tvToBaidu'", TextView.class);
    tvToBaiduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageCustomer = Utils.findRequiredViewAsType(source, R.id.image_customer, "field 'imageCustomer'", ImageView.class);
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", AutoRelativeLayout.class);
    // Only a click binding is made here, with no cast and no field assignment, so any view type
    // with this ID is accepted.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
    titleFinishimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSfDetailsActivity target = this.target;
    // Guards against a second unbind. The first call sets target to null on the next line, so a
    // repeat call fails here instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any activity code that still runs
    // later, such as a callback, must not dereference them.
    target.titleTv = null;
    target.imageHead = null;
    target.tvHeadType = null;
    target.tvHeadDetails = null;
    target.tvTypeName = null;
    target.orderSfName = null;
    target.llSfName = null;
    target.orderTvPeople = null;
    target.orderTvTie = null;
    target.orderSfPhone = null;
    target.llSfPhone = null;
    target.orderSfTime = null;
    target.llSfTime = null;
    target.orderSfCity = null;
    target.llSfCity = null;
    target.orderTvRisk = null;
    target.tvSfServiceMoney = null;
    target.tvYhMoney = null;
    target.tvSfMoney = null;
    target.tvSfOrderNumber = null;
    target.tvSfOrderType = null;
    target.tvSfOrderTime = null;
    target.llSfInformation = null;
    target.orderSfBtn1 = null;
    target.orderSfBtn2 = null;
    target.orderSfBtn3 = null;
    target.tvFromName = null;
    target.tvFromPhone = null;
    target.tvFromTime = null;
    target.tvFromDizhi = null;
    target.tvToBaidu = null;
    target.imageCustomer = null;
    target.relTop = null;

    // The anonymous listeners capture the final target. Removing them stops the views from holding
    // the activity through a listener after unbinding. Nulling the stored views then drops this
    // object's own references to them.
    orderSfBtn1View.setOnClickListener(null);
    orderSfBtn1View = null;
    orderSfBtn2View.setOnClickListener(null);
    orderSfBtn2View = null;
    orderSfBtn3View.setOnClickListener(null);
    orderSfBtn3View = null;
    tvToBaiduView.setOnClickListener(null);
    tvToBaiduView = null;
    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
  }
}
