/*
 * Binds the list, the empty view and the pull-to-refresh container of YsJdFragment1's layout to
 * its fields by id. Each view is cast to its field's type, and a missing view fails with the
 * field's name. unbind nulls the target so that a second call throws.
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

/**
 * Also binds YsJdFragment2, which ButterKnife finds through its superclass.
 */
public class YsJdFragment1_ViewBinding implements Unbinder {
  private YsJdFragment1 target;

  @UiThread
  public YsJdFragment1_ViewBinding(YsJdFragment1 target, View source) {
    this.target = target;

    target.ysjdRv = Utils.findRequiredViewAsType(source, R.id.ysjd_rv, "field 'ysjdRv'", RecyclerView.class);
    target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
    target.ysjdCf = Utils.findRequiredViewAsType(source, R.id.ysjd_cf, "field 'ysjdCf'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YsJdFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any later use of them must be guarded.
    target.ysjdRv = null;
    target.llNoOrder = null;
    target.ysjdCf = null;
  }
}
