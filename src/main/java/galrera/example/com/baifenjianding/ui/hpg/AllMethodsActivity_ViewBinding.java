/*
 * Binds AllMethodsActivity's annotated fields to views under a given root and sends clicks on the
 * title back image to onViewClicked; unbind undoes both. The constructor must run before the
 * activity touches its view fields. unbind works only once, because a second call finds target
 * null and throws.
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

public class AllMethodsActivity_ViewBinding implements Unbinder {
  private AllMethodsActivity target;

  /**
   * Keeps the back image so unbind can still remove its click listener after the activity's own
   * field has been cleared.
   */
  private View view2131297106;

  @UiThread
  public AllMethodsActivity_ViewBinding(AllMethodsActivity target) {
    // With no root given, the activity window's decor view is searched, so the layout must already
    // be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllMethodsActivity_ViewBinding(final AllMethodsActivity target, View source) {
    this.target = target;

    View view;
    // The back image is looked up once and used for both the titleFinishimg field and the click
    // listener. A missing or wrongly typed view fails the binding here instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
    target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    view2131297106 = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleXuxian = Utils.findRequiredViewAsType(source, R.id.title_xuxian, "field 'titleXuxian'", TextView.class);
    target.allmetRv = Utils.findRequiredViewAsType(source, R.id.allmet_rv, "field 'allmetRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllMethodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeated unbind hits the check above.
    this.target = null;

    target.titleFinishimg = null;
    target.titleTv = null;
    target.titleXuxian = null;
    target.allmetRv = null;

    view2131297106.setOnClickListener(null);
    view2131297106 = null;
  }
}
