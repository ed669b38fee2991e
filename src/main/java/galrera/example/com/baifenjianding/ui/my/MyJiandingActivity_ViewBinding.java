/*
 * Binds MyJiandingActivity's views. The back icon is found once and serves both as the
 * titleFinishimg field and as the source of a debounced listener that calls onViewClicked. The
 * title texts, tab layout and pager are then looked up by id. unbind reverses all of this and
 * refuses a second call.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

public class MyJiandingActivity_ViewBinding implements Unbinder {
  private MyJiandingActivity target;

  /**
   * Holds the back icon found for R.id.title_finishimg so unbind can detach its listener.
   */
  private View view2131297106;

  @UiThread
  public MyJiandingActivity_ViewBinding(MyJiandingActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJiandingActivity_ViewBinding(final MyJiandingActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. castView then checks that the view
    // is an ImageView and throws with the quoted description if it is not.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
    target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    view2131297106 = view;
    // The debounced listener ignores a tap that closely follows another, so rapid taps call
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Any missing id here throws, stopping the constructor with only the earlier fields set.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleXuxian = Utils.findRequiredViewAsType(source, R.id.title_xuxian, "field 'titleXuxian'", TextView.class);
    target.myjdTab = Utils.findRequiredViewAsType(source, R.id.myjd_tab, "field 'myjdTab'", XTabLayout.class);
    target.myjdVp = Utils.findRequiredViewAsType(source, R.id.myjd_vp, "field 'myjdVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJiandingActivity target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinishimg = null;
    target.titleTv = null;
    target.titleXuxian = null;
    target.myjdTab = null;
    target.myjdVp = null;

    // Removing the listener drops the anonymous class that captures target.
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
  }
}
