/*
 * Binds AllProjectActivity's title views, both labels and both grids to views under a given root,
 * and sends back image clicks to onViewClicked. unbind clears every field and removes the
 * listener. It may run only once, and the constructor must run before the activity uses any of
 * these fields.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AllProjectActivity_ViewBinding implements Unbinder {
  private AllProjectActivity target;

  /**
   * Holds the back image so its listener can be removed in unbind after titleFinishimg is already
   * null.
   */
  private View view2131297106;

  @UiThread
  public AllProjectActivity_ViewBinding(AllProjectActivity target) {
    // Searches the window's decor view, so the content layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllProjectActivity_ViewBinding(final AllProjectActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the titleFinishimg field and the click handler. A missing or wrongly
    // typed view stops the binding with an exception that names the field and the method.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
    target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    view2131297106 = view;
    // Quick repeated taps are dropped by DebouncingOnClickListener, so finish is triggered once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleXuxian = Utils.findRequiredViewAsType(source, R.id.title_xuxian, "field 'titleXuxian'", TextView.class);
    // The two label and grid pairs are looked up in turn. Any id missing from the layout stops the
    // binding with an exception naming that field.
    target.allproTv1 = Utils.findRequiredViewAsType(source, R.id.allpro_tv1, "field 'allproTv1'", TextView.class);
    target.allproRv1 = Utils.findRequiredViewAsType(source, R.id.allpro_rv1, "field 'allproRv1'", RecyclerView.class);
    target.allproTv2 = Utils.findRequiredViewAsType(source, R.id.allpro_tv2, "field 'allproTv2'", TextView.class);
    target.allproRv2 = Utils.findRequiredViewAsType(source, R.id.allpro_rv2, "field 'allproRv2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing fields again.
    this.target = null;

    target.titleFinishimg = null;
    target.titleTv = null;
    target.titleXuxian = null;
    target.allproTv1 = null;
    target.allproRv1 = null;
    target.allproTv2 = null;
    target.allproRv2 = null;

    // Removing the listener stops the view from calling into the activity after unbind.
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
  }
}
