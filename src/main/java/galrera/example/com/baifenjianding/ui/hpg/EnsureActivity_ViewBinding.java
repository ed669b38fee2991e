/*
 * Binds EnsureActivity's titleTv and sends clicks on the back image to onViewClicked. No field is
 * kept for the back image. unbind clears titleTv and the listener, and works only once.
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

public class EnsureActivity_ViewBinding implements Unbinder {
  private EnsureActivity target;

  /**
   * The only reference to the back image, since the activity has no field for it; unbind needs it
   * to remove the listener.
   */
  private View view2131297106;

  @UiThread
  public EnsureActivity_ViewBinding(EnsureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnsureActivity_ViewBinding(final EnsureActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The description names only the method, so a missing back image fails the binding with an
    // error about onViewClicked.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
    view2131297106 = view;
    // Debounced, so a fast double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnsureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw at the check above.
    this.target = null;

    target.titleTv = null;

    view2131297106.setOnClickListener(null);
    view2131297106 = null;
  }
}
