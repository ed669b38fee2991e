/*
 * Binds MySettingActivity's three view fields and attaches click listeners to eight views, each of
 * which forwards to onViewClicked. Every lookup is required, so a missing id or a wrong view type
 * fails while binding. unbind reverses the work: it clears the activity's fields and detaches
 * every listener. It can run only once, because the target reference doubles as a flag that the
 * bindings are still live.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MySettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null. A null value means the bindings have already been released.
   */
  private MySettingActivity target;

  /**
   * Each stored View exists only so that unbind can remove the listener attached in the
   * constructor.
   */
  private View llPushView;

  private View titleFinishimgView;

  private View llYhView;

  private View llYsView;

  private View llAboutView;

  private View llCleanView;

  private View tvOutView;

  private View llCancelView;

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target) {
    // Uses the whole window's decor view as the root, so ids are searched across the full content
    // of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the view is missing or has the
    // wrong type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvMany = Utils.findRequiredViewAsType(source, R.id.tv_many, "field 'tvMany'", TextView.class);
    // ll_push is both a field and a click target. It is looked up once as a plain View, then cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_push, "field 'llPush' and method 'onViewClicked'");
    target.llPush = Utils.castView(view, R.id.ll_push, "field 'llPush'", LinearLayout.class);
    llPushView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still being handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image gets a click binding only and no field, so the activity never holds it.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
    titleFinishimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yh, "method 'onViewClicked'");
    llYhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ys, "method 'onViewClicked'");
    llYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clean, "method 'onViewClicked'");
    llCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out, "method 'onViewClicked'");
    tvOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel, "method 'onViewClicked'");
    llCancelView = view;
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
    MySettingActivity target = this.target;
    // A second unbind call fails here rather than touching listeners that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, then every listener is detached, so neither side
    // keeps references into the other.
    target.titleTv = null;
    target.tvMany = null;
    target.llPush = null;

    llPushView.setOnClickListener(null);
    llPushView = null;
    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
    llYhView.setOnClickListener(null);
    llYhView = null;
    llYsView.setOnClickListener(null);
    llYsView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llCleanView.setOnClickListener(null);
    llCleanView = null;
    tvOutView.setOnClickListener(null);
    tvOutView = null;
    llCancelView.setOnClickListener(null);
    llCancelView = null;
  }
}
