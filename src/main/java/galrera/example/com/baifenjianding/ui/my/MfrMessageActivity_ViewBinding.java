/*
 * Binds MfrMessageActivity. The constructor stores the title text, tab layout and pager in the
 * activity's fields, and sets a debounced click listener on the back icon that calls onViewClicked
 * with no arguments. unbind clears those fields, detaches the listener and can run only once.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

public class MfrMessageActivity_ViewBinding implements Unbinder {
  private MfrMessageActivity target;

  /**
   * Keeps the back icon found for R.id.title_finishimg so unbind can remove its listener.
   */
  private View view2131297106;

  @UiThread
  public MfrMessageActivity_ViewBinding(MfrMessageActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MfrMessageActivity_ViewBinding(final MfrMessageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws, with the quoted text naming the field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.messageTab = Utils.findRequiredViewAsType(source, R.id.message_tab, "field 'messageTab'", XTabLayout.class);
    target.messageVp = Utils.findRequiredViewAsType(source, R.id.message_vp, "field 'messageVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
    view2131297106 = view;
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
    MfrMessageActivity target = this.target;
    // target is null after the first unbind, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.messageTab = null;
    target.messageVp = null;

    // Clearing the listener drops the anonymous class that captures target.
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
  }
}
