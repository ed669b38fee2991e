/*
 * Binds MineFragment to its layout: looks up minePhone and five clickable views in the source view
 * and sends each of their clicks to target.onViewClicked. The clickable views are kept in fields
 * only so unbind can remove their listeners. unbind may run once; after that the target's view
 * field is null and a second call throws.
 */
package galrera.example.com.baifenjianding.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * This and the four fields below hold one clickable view each, in the same order as they are
   * looked up in the constructor, for unbind to clear.
   */
  private View view2131296720;

  private View view2131296716;

  private View view2131296722;

  private View view2131296721;

  private View view2131296724;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field or method in the error raised when the id is not in
    // source or the view has another type.
    target.minePhone = Utils.findRequiredViewAsType(source, R.id.mine_phone, "field 'minePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_login, "method 'onViewClicked'");
    view2131296720 = view;
    // DebouncingOnClickListener drops a tap that arrives right after another, so a double tap does
    // not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_jd, "method 'onViewClicked'");
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_question, "method 'onViewClicked'");
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_objection, "method 'onViewClicked'");
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting, "method 'onViewClicked'");
    view2131296724 = view;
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
    MineFragment target = this.target;
    // A second unbind finds target already null and fails here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field lets the fragment drop its reference to the view hierarchy.
    target.minePhone = null;

    // Each anonymous listener holds target, so removing it stops the views from keeping the
    // fragment alive.
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;
  }
}
