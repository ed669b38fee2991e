/*
 * Connects AboutActivity to its views. The constructor looks up four TextViews by id and stores
 * them in the activity's fields, then finds the back icon and three rows and gives each a click
 * listener that passes the tapped view to onViewClicked. It keeps its own references to those four
 * clickable views so that unbind can detach their listeners and clear every reference it set.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private AboutActivity target;

  /**
   * view2131297106 holds the view found for R.id.title_finishimg. The next three fields hold
   * ll_update, ll_phone and ll_yx the same way, and are kept only so unbind can remove their
   * listeners.
   */
  private View view2131297106;

  private View view2131296665;

  private View view2131296645;

  private View view2131296673;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not the requested type.
    // The quoted text names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
    view2131297106 = view;
    // DebouncingOnClickListener drops a tap that closely follows another. The tapped view is
    // passed on so the switch in onViewClicked can tell the four views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "method 'onViewClicked'");
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yx, "method 'onViewClicked'");
    view2131296673 = view;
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
    AboutActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvName = null;
    target.tvVersion = null;
    target.tvUpdate = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reach the activity through them.
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
  }
}
