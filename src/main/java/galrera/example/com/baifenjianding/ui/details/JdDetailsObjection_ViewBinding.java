/*
 * Connects the objection screen's views to the activity's fields and sends clicks on three views
 * to its onViewClicked. The constructor looks up each required view in the source tree and fails
 * if one is missing or has the wrong type. It keeps the three clickable views so their listeners
 * can be removed later. unbind undoes all of this, clearing the activity's view fields and
 * removing the listeners, and may run only once.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JdDetailsObjection_ViewBinding implements Unbinder {
  private JdDetailsObjection target;

  private View view2131296999;

  private View view2131297128;

  private View view2131297106;

  @UiThread
  public JdDetailsObjection_ViewBinding(JdDetailsObjection target) {
    // With no source given, views are searched in the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JdDetailsObjection_ViewBinding(final JdDetailsObjection target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.edObjection = Utils.findRequiredViewAsType(source, R.id.ed_objection, "field 'edObjection'", EditText.class);
    target.tvEdSize = Utils.findRequiredViewAsType(source, R.id.tv_ed_size, "field 'tvEdSize'", TextView.class);
    // The view is fetched once as a plain View because that same instance fills relClick and also
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.rel_click, "field 'relClick' and method 'onViewClicked'");
    target.relClick = Utils.castView(view, R.id.rel_click, "field 'relClick'", RelativeLayout.class);
    view2131296999 = view;
    // The listener passes the view to onViewClicked, where its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edPhoneSize = Utils.findRequiredViewAsType(source, R.id.ed_phone_size, "field 'edPhoneSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_but_objection, "field 'tvButObjection' and method 'onViewClicked'");
    target.tvButObjection = Utils.castView(view, R.id.tv_but_objection, "field 'tvButObjection'", TextView.class);
    view2131297128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field on the activity, so only its listener is kept, through
    // view2131297106.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
    view2131297106 = view;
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
    JdDetailsObjection target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.edObjection = null;
    target.tvEdSize = null;
    target.relClick = null;
    target.edPhone = null;
    target.edPhoneSize = null;
    target.tvButObjection = null;

    // Removing the listeners means these views no longer hold the anonymous listeners, and through
    // them the activity.
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
  }
}
