/*
 * Binds OrderChildFragment2 to its layout by looking up its list, empty-state layout and
 * pull-to-refresh container in the source view. unbind sets the three fields back to null and may
 * run only once; a second call throws.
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

public class OrderChildFragment2_ViewBinding implements Unbinder {
  private OrderChildFragment2 target;

  @UiThread
  public OrderChildFragment2_ViewBinding(OrderChildFragment2 target, View source) {
    this.target = target;

    // Fails with an error naming the quoted field if the id is missing from source or the view has
    // another type.
    target.or2Rv = Utils.findRequiredViewAsType(source, R.id.or2_rv, "field 'or2Rv'", RecyclerView.class);
    target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
    target.or2Cf = Utils.findRequiredViewAsType(source, R.id.or2_cf, "field 'or2Cf'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderChildFragment2 target = this.target;
    // Stops a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so its callbacks must not touch them.
    target.or2Rv = null;
    target.llNoOrder = null;
    target.or2Cf = null;
  }
}
