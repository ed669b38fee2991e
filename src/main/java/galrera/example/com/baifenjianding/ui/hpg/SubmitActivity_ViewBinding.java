/*
 * Binds a SubmitActivity's title text view and installs debouncing click listeners on three views,
 * each forwarding to its onViewClicked. The listener views are kept in fields so that unbind can
 * later detach them, and unbind clears the title field. A second unbind call throws.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubmitActivity_ViewBinding implements Unbinder {
  private SubmitActivity target;

  /**
   * These three fields keep the views that got listeners; the activity has no field for them, so
   * unbind can only reach them here.
   */
  private View view2131297106;

  private View view2131297192;

  private View view2131297215;

  @UiThread
  public SubmitActivity_ViewBinding(SubmitActivity target) {
    // Starts the search at the window's decor view, so the content must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitActivity_ViewBinding(final SubmitActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing, and the message names the field or method that
    // failed.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
    view2131297106 = view;
    // The listener captures the final target and passes the tapped view along, so the activity's
    // switch on the view's id decides what happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onViewClicked'");
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    view2131297215 = view;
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
    SubmitActivity target = this.target;
    // Throws if already unbound; target is cleared first, so unbinding is allowed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;

    // Removing the listeners drops their captured references to the activity.
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
    view2131297215.setOnClickListener(null);
    view2131297215 = null;
  }
}
