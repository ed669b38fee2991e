/*
 * Binds OrderChildFragment1 to its layout by looking up its list, empty-state layout and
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

public class OrderChildFragment1_ViewBinding implements Unbinder {
  private OrderChildFragment1 target;

  @UiThread
  public OrderChildFragment1_ViewBinding(OrderChildFragment1 target, View source) {
    this.target = target;

    // Fails with an error naming the quoted field if the id is missing from source or the view has
    // another type.
    target.or1Rv = Utils.findRequiredViewAsType(source, R.id.or1_rv, "field 'or1Rv'", RecyclerView.class);
    target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
    target.or1Cf = Utils.findRequiredViewAsType(source, R.id.or1_cf, "field 'or1Cf'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderChildFragment1 target = this.target;
    // Stops a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so its callbacks must not touch them.
    target.or1Rv = null;
    target.llNoOrder = null;
    target.or1Cf = null;
  }
}
