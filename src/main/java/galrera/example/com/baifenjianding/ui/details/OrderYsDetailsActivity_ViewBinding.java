/*
 * Binds the views of OrderYsDetailsActivity's layout onto the activity's fields and sends clicks
 * on the three order buttons and the title back image to the activity's single onViewClicked
 * method. The constructor looks up every view under one source view and stores it in a target
 * field. It keeps the four clickable views in its own fields so that unbind can later remove their
 * listeners. unbind then nulls every target field and marks the binding as cleared, so the binding
 * can be torn down only once.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoRelativeLayout;

public class OrderYsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, and a null value marks the
   * binding as already cleared.
   */
  private OrderYsDetailsActivity target;

  /**
   * Raw references to the clickable views, kept only so that unbind can detach their listeners.
   * The activity has no field for title_finishimg, so this class is the only holder of that view.
   */
  private View orderYsBtn1View;

  private View orderYsBtn2View;

  private View orderYsBtn3View;

  private View titleFinishimgView;

  @UiThread
  public OrderYsDetailsActivity_ViewBinding(OrderYsDetailsActivity target) {
    // Searches from the window's decor view. The activity's content layout must therefore already
    // be set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderYsDetailsActivity_ViewBinding(final OrderYsDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView. The quoted field name is used only to make that error message readable.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvYsPeople = Utils.findRequiredViewAsType(source, R.id.tv_ys_people, "field 'tvYsPeople'", TextView.class);
    target.tvYsTie = Utils.findRequiredViewAsType(source, R.id.tv_ys_tie, "field 'tvYsTie'", TextView.class);
    target.tvYsRisk = Utils.findRequiredViewAsType(source, R.id.tv_ys_risk, "field 'tvYsRisk'", TextView.class);
    target.tvYsWeek = Utils.findRequiredViewAsType(source, R.id.tv_ys_week, "field 'tvYsWeek'", TextView.class);
    target.tvYsFrom = Utils.findRequiredViewAsType(source, R.id.tv_ys_from, "field 'tvYsFrom'", TextView.class);
    target.tvYsServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_ys_service_money, "field 'tvYsServiceMoney'", TextView.class);
    target.tvYsPipMoney = Utils.findRequiredViewAsType(source, R.id.tv_ys_pip_money, "field 'tvYsPipMoney'", TextView.class);
    target.tvYsGentMoney = Utils.findRequiredViewAsType(source, R.id.tv_ys_gent_money, "field 'tvYsGentMoney'", TextView.class);
    target.tvYsYhMoney = Utils.findRequiredViewAsType(source, R.id.tv_ys_yh_money, "field 'tvYsYhMoney'", TextView.class);
    target.tvYsMoney = Utils.findRequiredViewAsType(source, R.id.tv_ys_money, "field 'tvYsMoney'", TextView.class);
    target.tvMoneyPart = Utils.findRequiredViewAsType(source, R.id.tv_money_part, "field 'tvMoneyPart'", TextView.class);
    target.tvMoneySurplus = Utils.findRequiredViewAsType(source, R.id.tv_money_surplus, "field 'tvMoneySurplus'", TextView.class);
    target.tvYsOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_ys_order_number, "field 'tvYsOrderNumber'", TextView.class);
    target.tvYsOrderType = Utils.findRequiredViewAsType(source, R.id.tv_ys_order_type, "field 'tvYsOrderType'", TextView.class);
    target.tvYsOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_ys_order_time, "field 'tvYsOrderTime'", TextView.class);
    View view;
    // The view is found first and cast separately because the same instance also gets a click
    // listener. That is why the description names both the field and the onViewClicked method.
    view = Utils.findRequiredView(source, R.id.order_ys_btn1, "field 'orderYsBtn1' and method 'onViewClicked'");
    target.orderYsBtn1 = Utils.castView(view, R.id.order_ys_btn1, "field 'orderYsBtn1'", TextView.class);
    orderYsBtn1View = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onViewClicked once. All four listeners call the same method, which
    // must tell the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_ys_btn2, "field 'orderYsBtn2' and method 'onViewClicked'");
    target.orderYsBtn2 = Utils.castView(view, R.id.order_ys_btn2, "field 'orderYsBtn2'", TextView.class);
    orderYsBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_ys_btn3, "field 'orderYsBtn3' and method 'onViewClicked'");
    target.orderYsBtn3 = Utils.castView(view, R.id.order_ys_btn3, "field 'orderYsBtn3'", TextView.class);
    orderYsBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'tvCode1'", TextView.class);
    target.tvCode2 = Utils.findRequiredViewAsType(source, R.id.tv_code2, "field 'tvCode2'", TextView.class);
    target.tvHeadType = Utils.findRequiredViewAsType(source, R.id.tv_head_type, "field 'tvHeadType'", TextView.class);
    target.tvHeadDetails = Utils.findRequiredViewAsType(source, R.id.tv_head_details, "field 'tvHeadDetails'", TextView.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", ImageView.class);
    target.imageCustomer = Utils.findRequiredViewAsType(source, R.id.image_customer, "field 'imageCustomer'", ImageView.class);
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", AutoRelativeLayout.class);
    // title_finishimg is bound only for its click handler and is stored in no activity field.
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
    // The target is copied to a local and the field is nulled first. A second call to unbind then
    // finds null and throws instead of clearing twice.
    OrderYsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvTypeName = null;
    target.tvYsPeople = null;
    target.tvYsTie = null;
    target.tvYsRisk = null;
    target.tvYsWeek = null;
    target.tvYsFrom = null;
    target.tvYsServiceMoney = null;
    target.tvYsPipMoney = null;
    target.tvYsGentMoney = null;
    target.tvYsYhMoney = null;
    target.tvYsMoney = null;
    target.tvMoneyPart = null;
    target.tvMoneySurplus = null;
    target.tvYsOrderNumber = null;
    target.tvYsOrderType = null;
    target.tvYsOrderTime = null;
    target.orderYsBtn1 = null;
    target.orderYsBtn2 = null;
    target.orderYsBtn3 = null;
    target.tvCode1 = null;
    target.tvCode2 = null;
    target.tvHeadType = null;
    target.tvHeadDetails = null;
    target.imageHead = null;
    target.imageCustomer = null;
    target.relTop = null;

    // Removing the listeners matters because each anonymous listener captures the activity. Left
    // in place, they would keep the activity reachable through its views.
    orderYsBtn1View.setOnClickListener(null);
    orderYsBtn1View = null;
    orderYsBtn2View.setOnClickListener(null);
    orderYsBtn2View = null;
    orderYsBtn3View.setOnClickListener(null);
    orderYsBtn3View = null;
    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
  }
}
