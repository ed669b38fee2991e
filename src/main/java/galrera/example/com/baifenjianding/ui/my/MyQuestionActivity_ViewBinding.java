/*
 * Binds MyQuestionActivity's views. The back icon is found once, stored in titleFinishimg and
 * given a debounced listener that calls onViewClicked. The title texts, RecyclerView, empty-state
 * layout and pull-to-refresh layout are then looked up by id. unbind clears every field, detaches
 * the listener and throws if called again.
 */
package galrera.example.com.baifenjianding.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class MyQuestionActivity_ViewBinding implements Unbinder {
  private MyQuestionActivity target;

  /**
   * Holds the back icon found for R.id.title_finishimg so unbind can remove its listener.
   */
  private View view2131297106;

  @UiThread
  public MyQuestionActivity_ViewBinding(MyQuestionActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQuestionActivity_ViewBinding(final MyQuestionActivity target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the field and the click binding, and castView throws if the view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
    target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    view2131297106 = view;
    // A tap that closely follows another is dropped, so onViewClicked runs once for a quick double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // A missing id or a wrong type in any lookup throws, leaving only the fields set before it.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleXuxian = Utils.findRequiredViewAsType(source, R.id.title_xuxian, "field 'titleXuxian'", TextView.class);
    target.myquestionRv = Utils.findRequiredViewAsType(source, R.id.myquestion_rv, "field 'myquestionRv'", RecyclerView.class);
    target.llNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_no_order, "field 'llNoOrder'", LinearLayout.class);
    target.questionCf = Utils.findRequiredViewAsType(source, R.id.question_cf, "field 'questionCf'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinishimg = null;
    target.titleTv = null;
    target.titleXuxian = null;
    target.myquestionRv = null;
    target.llNoOrder = null;
    target.questionCf = null;

    // Detaching the listener drops the anonymous class that captures target.
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
  }
}
