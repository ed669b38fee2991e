/*
 * Connects PostOrder2Activity's annotated view fields and its click handler to the views under a
 * root view, and removes those links again. The constructor looks up each id, checks it against
 * the field's type and stores it. For the back image and the order button it also keeps the view
 * and attaches a DebouncingOnClickListener that forwards to onViewClicked. unbind nulls every
 * field, detaches both listeners and marks the binding as cleared, so it can run only once.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoRelativeLayout;

public class PostOrder2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses null to detect a second call.
   */
  private PostOrder2Activity target;

  /**
   * Keeps the back image view so unbind can remove its click listener.
   */
  private View view2131296537;

  /**
   * Keeps the order button view so unbind can remove its click listener.
   */
  private View view2131296344;

  @UiThread
  public PostOrder2Activity_ViewBinding(PostOrder2Activity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostOrder2Activity_ViewBinding(final PostOrder2Activity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is absent. The description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.image_left_back, "field 'imageLeftBack' and method 'onViewClicked'");
    // Casts to ImageView, and fails with the field name if the view has another type.
    target.imageLeftBack = Utils.castView(view, R.id.image_left_back, "field 'imageLeftBack'", ImageView.class);
    view2131296537 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before they reach
    // onViewClicked, in addition to the DoubleClickHelper check inside the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Combines the required lookup and the type check in one call for fields that have no click
    // handler.
    target.ptorder2Title = Utils.findRequiredViewAsType(source, R.id.ptorder2_title, "field 'ptorder2Title'", TextView.class);
    target.ptorder2Titlebar = Utils.findRequiredViewAsType(source, R.id.ptorder2_titlebar, "field 'ptorder2Titlebar'", AutoRelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ptorder2Wyxian1 = Utils.findRequiredViewAsType(source, R.id.ptorder2_wyxian1, "field 'ptorder2Wyxian1'", TextView.class);
    target.sfName = Utils.findRequiredViewAsType(source, R.id.sf_name, "field 'sfName'", TextView.class);
    target.llSfName = Utils.findRequiredViewAsType(source, R.id.ll_sf_name, "field 'llSfName'", LinearLayout.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvTie = Utils.findRequiredViewAsType(source, R.id.tv_tie, "field 'tvTie'", TextView.class);
    target.sfPhone = Utils.findRequiredViewAsType(source, R.id.sf_phone, "field 'sfPhone'", TextView.class);
    target.llSfPhone = Utils.findRequiredViewAsType(source, R.id.ll_sf_phone, "field 'llSfPhone'", LinearLayout.class);
    target.sfTime = Utils.findRequiredViewAsType(source, R.id.sf_time, "field 'sfTime'", TextView.class);
    target.llSfTime = Utils.findRequiredViewAsType(source, R.id.ll_sf_time, "field 'llSfTime'", LinearLayout.class);
    target.sfCity = Utils.findRequiredViewAsType(source, R.id.sf_city, "field 'sfCity'", TextView.class);
    target.llSfCity = Utils.findRequiredViewAsType(source, R.id.ll_sf_city, "field 'llSfCity'", LinearLayout.class);
    target.tvRisk = Utils.findRequiredViewAsType(source, R.id.tv_risk, "field 'tvRisk'", TextView.class);
    target.ysWeek = Utils.findRequiredViewAsType(source, R.id.ys_week, "field 'ysWeek'", TextView.class);
    target.llYsWeek = Utils.findRequiredViewAsType(source, R.id.ll_ys_week, "field 'llYsWeek'", LinearLayout.class);
    target.ysFrom = Utils.findRequiredViewAsType(source, R.id.ys_from, "field 'ysFrom'", TextView.class);
    target.llYsFrom = Utils.findRequiredViewAsType(source, R.id.ll_ys_from, "field 'llYsFrom'", LinearLayout.class);
    target.ptorder2Rl1 = Utils.findRequiredViewAsType(source, R.id.ptorder2_rl1, "field 'ptorder2Rl1'", LinearLayout.class);
    target.ptorder2Wytv5 = Utils.findRequiredViewAsType(source, R.id.ptorder2_wytv5, "field 'ptorder2Wytv5'", TextView.class);
    target.ptorder2Wyxian2 = Utils.findRequiredViewAsType(source, R.id.ptorder2_wyxian2, "field 'ptorder2Wyxian2'", TextView.class);
    target.moneyTypeName = Utils.findRequiredViewAsType(source, R.id.money_type_name, "field 'moneyTypeName'", TextView.class);
    target.moneyPart = Utils.findRequiredViewAsType(source, R.id.money_part, "field 'moneyPart'", TextView.class);
    target.moneyAll = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyAll'", TextView.class);
    target.llMoneyAll = Utils.findRequiredViewAsType(source, R.id.ll_money_all, "field 'llMoneyAll'", LinearLayout.class);
    target.ysUrgentMoney = Utils.findRequiredViewAsType(source, R.id.ys_urgent_money, "field 'ysUrgentMoney'", TextView.class);
    target.llYsUrgentMoney = Utils.findRequiredViewAsType(source, R.id.ll_ys_urgent_money, "field 'llYsUrgentMoney'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyPart = Utils.findRequiredViewAsType(source, R.id.tv_money_part, "field 'tvMoneyPart'", TextView.class);
    target.tvMoneySurplus = Utils.findRequiredViewAsType(source, R.id.tv_money_surplus, "field 'tvMoneySurplus'", TextView.class);
    target.llYsMoney = Utils.findRequiredViewAsType(source, R.id.ll_ys_money, "field 'llYsMoney'", LinearLayout.class);
    target.ptorder2Rl2 = Utils.findRequiredViewAsType(source, R.id.ptorder2_rl2, "field 'ptorder2Rl2'", LinearLayout.class);
    // Same pattern as the back image: the button is bound, kept for later detaching, and forwards
    // clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.but_to_order, "field 'butToOrder' and method 'onViewClicked'");
    target.butToOrder = Utils.castView(view, R.id.but_to_order, "field 'butToOrder'", Button.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These labels are bound so initView can hide whichever group does not match the order type.
    target.tvSf1 = Utils.findRequiredViewAsType(source, R.id.tv_sf1, "field 'tvSf1'", TextView.class);
    target.tvSf2 = Utils.findRequiredViewAsType(source, R.id.tv_sf2, "field 'tvSf2'", TextView.class);
    target.tvSf3 = Utils.findRequiredViewAsType(source, R.id.tv_sf3, "field 'tvSf3'", TextView.class);
    target.tvYs1 = Utils.findRequiredViewAsType(source, R.id.tv_ys1, "field 'tvYs1'", TextView.class);
    target.tvYs2 = Utils.findRequiredViewAsType(source, R.id.tv_ys2, "field 'tvYs2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostOrder2Activity target = this.target;
    // A second call throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity.
    this.target = null;

    target.imageLeftBack = null;
    target.ptorder2Title = null;
    target.ptorder2Titlebar = null;
    target.tvType = null;
    target.ptorder2Wyxian1 = null;
    target.sfName = null;
    target.llSfName = null;
    target.tvPeople = null;
    target.tvTie = null;
    target.sfPhone = null;
    target.llSfPhone = null;
    target.sfTime = null;
    target.llSfTime = null;
    target.sfCity = null;
    target.llSfCity = null;
    target.tvRisk = null;
    target.ysWeek = null;
    target.llYsWeek = null;
    target.ysFrom = null;
    target.llYsFrom = null;
    target.ptorder2Rl1 = null;
    target.ptorder2Wytv5 = null;
    target.ptorder2Wyxian2 = null;
    target.moneyTypeName = null;
    target.moneyPart = null;
    target.moneyAll = null;
    target.llMoneyAll = null;
    target.ysUrgentMoney = null;
    target.llYsUrgentMoney = null;
    target.tvMoney = null;
    target.tvMoneyPart = null;
    target.tvMoneySurplus = null;
    target.llYsMoney = null;
    target.ptorder2Rl2 = null;
    target.butToOrder = null;
    target.tvSf1 = null;
    target.tvSf2 = null;
    target.tvSf3 = null;
    target.tvYs1 = null;
    target.tvYs2 = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, and the
    // kept views are released afterwards.
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
  }
}
