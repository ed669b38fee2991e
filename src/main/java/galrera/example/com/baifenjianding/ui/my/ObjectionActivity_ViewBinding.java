/*
 * Binds ObjectionActivity's four view fields and attaches debouncing click listeners to three
 * views, each forwarding to onViewClicked. Lookups are required, so a missing id fails while
 * binding. unbind clears the fields, detaches the listeners, and throws if called a second time.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ObjectionActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks the bindings as released.
   */
  private ObjectionActivity target;

  /**
   * Kept only so that unbind can remove the listener from the submit view.
   */
  private View tvButObjectionView;

  private View titleFinishimgView;

  private View relClickView;

  @UiThread
  public ObjectionActivity_ViewBinding(ObjectionActivity target) {
    // Searches the activity's full window content for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObjectionActivity_ViewBinding(final ObjectionActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.edObjection = Utils.findRequiredViewAsType(source, R.id.ed_objection, "field 'edObjection'", EditText.class);
    target.tvEdSize = Utils.findRequiredViewAsType(source, R.id.tv_ed_size, "field 'tvEdSize'", TextView.class);
    // The submit view is both a field and a click target, so one lookup serves both the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_but_objection, "field 'tvButObjection' and method 'onViewClicked'");
    target.tvButObjection = Utils.castView(view, R.id.tv_but_objection, "field 'tvButObjection'", TextView.class);
    tvButObjectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
    titleFinishimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rel_click has no field; it exists here only to forward taps that focus the input.
    view = Utils.findRequiredView(source, R.id.rel_click, "method 'onViewClicked'");
    relClickView = view;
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
    ObjectionActivity target = this.target;
    // Prevents a double release, which would otherwise act on listener references that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.edObjection = null;
    target.tvEdSize = null;
    target.tvButObjection = null;

    // Listeners are removed only after the activity's fields have been cleared.
    tvButObjectionView.setOnClickListener(null);
    tvButObjectionView = null;
    titleFinishimgView.setOnClickListener(null);
    titleFinishimgView = null;
    relClickView.setOnClickListener(null);
    relClickView = null;
  }
}
