/*
 * Binds ZixunFragment to its layout by looking up six views in the source view: an image, two text
 * views, a list, a linear layout and a pull-to-refresh container. unbind sets all six fields back
 * to null and may run only once; a second call throws.
 */
package galrera.example.com.baifenjianding.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class ZixunFragment_ViewBinding implements Unbinder {
  private ZixunFragment target;

  @UiThread
  public ZixunFragment_ViewBinding(ZixunFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is absent or the view
    // has a different type, so the layout must contain all six ids.
    target.titleFinishimg = Utils.findRequiredViewAsType(source, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.zixunRv = Utils.findRequiredViewAsType(source, R.id.zixun_rv, "field 'zixunRv'", RecyclerView.class);
    target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
    // Bound as the pull-to-refresh container type, so the layout must use that class for this id.
    target.zixunCf = Utils.findRequiredViewAsType(source, R.id.zixun_cf, "field 'zixunCf'", PullToRefreshLayout.class);
    target.titleXuxian = Utils.findRequiredViewAsType(source, R.id.title_xuxian, "field 'titleXuxian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZixunFragment target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment release the views.
    target.titleFinishimg = null;
    target.titleTv = null;
    target.zixunRv = null;
    target.llNoOrder = null;
    target.zixunCf = null;
    target.titleXuxian = null;
  }
}
