/*
 * Wires the three views of OrderChildFragment3's layout into its fields and clears them again. The
 * constructor looks each view up by id inside source and casts it to the field's type, failing
 * with a message that names the field when the view is absent or of another type; unbind nulls the
 * same three fields.
 */
package galrera.example.com.baifenjianding.ui.ordfrg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class OrderChildFragment3_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private OrderChildFragment3 target;

  @UiThread
  public OrderChildFragment3_ViewBinding(OrderChildFragment3 target, View source) {
    this.target = target;

    target.or3Rv = Utils.findRequiredViewAsType(source, R.id.or3_rv, "field 'or3Rv'", RecyclerView.class);
    target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
    target.or3Cf = Utils.findRequiredViewAsType(source, R.id.or3_cf, "field 'or3Cf'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderChildFragment3 target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.or3Rv = null;
    target.llNoOrder = null;
    target.or3Cf = null;
  }
}
