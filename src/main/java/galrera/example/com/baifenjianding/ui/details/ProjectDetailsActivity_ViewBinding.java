/*
 * Binds ProjectDetailsActivity's views and clicks: the constructor looks up each view by id under
 * a root view, casts it and stores it in the activity's fields. It also attaches click handlers to
 * two views, and both forward to the activity's onViewClicked. unbind reverses this by nulling
 * every field and detaching both listeners. It may be called only once, because the cleared target
 * reference is what marks the bindings as released.
 */
package galrera.example.com.baifenjianding.ui.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoRelativeLayout;

public class ProjectDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; unbind sets it to null, and a second unbind call detects that
   * null and throws.
   */
  private ProjectDetailsActivity target;

  /**
   * Kept here because unbind nulls the activity's titleFinishimg field first and still needs this
   * view to remove its click listener.
   */
  private View viewTitleFinishimg;

  /**
   * The only reference to the ll_home_kf view, since no activity field is bound to it; without it
   * unbind could not detach the click listener.
   */
  private View viewLlHomeKf;

  @UiThread
  public ProjectDetailsActivity_ViewBinding(ProjectDetailsActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole content layout; the
    // layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDetailsActivity_ViewBinding(final ProjectDetailsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; the description names both so a
    // missing view produces an error that says what needed it.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
    target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    viewTitleFinishimg = view;
    // Debouncing drops repeated clicks that arrive before the previous one has been processed, so
    // a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both listeners call the same method, so onViewClicked has to tell the sources apart by
        // the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    // Lookup and cast in one step; a missing view or a view of another class fails here with the
    // field name in the message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleXuxian = Utils.findRequiredViewAsType(source, R.id.title_xuxian, "field 'titleXuxian'", TextView.class);
    target.detproHeadimg = Utils.findRequiredViewAsType(source, R.id.detpro_headimg, "field 'detproHeadimg'", ImageView.class);
    target.detproTitle = Utils.findRequiredViewAsType(source, R.id.detpro_title, "field 'detproTitle'", TextView.class);
    target.detproContent = Utils.findRequiredViewAsType(source, R.id.detpro_content, "field 'detproContent'", TextView.class);
    target.detproWyimg = Utils.findRequiredViewAsType(source, R.id.detpro_wyimg, "field 'detproWyimg'", ImageView.class);
    target.detproWytv = Utils.findRequiredViewAsType(source, R.id.detpro_wytv, "field 'detproWytv'", TextView.class);
    target.detproBgrl = Utils.findRequiredViewAsType(source, R.id.detpro_bgrl, "field 'detproBgrl'", AutoRelativeLayout.class);
    target.detproLed1 = Utils.findRequiredViewAsType(source, R.id.detpro_led1, "field 'detproLed1'", TextView.class);
    target.detproLed1content = Utils.findRequiredViewAsType(source, R.id.detpro_led1content, "field 'detproLed1content'", TextView.class);
    target.detproRl1 = Utils.findRequiredViewAsType(source, R.id.detpro_rl1, "field 'detproRl1'", AutoRelativeLayout.class);
    target.detproLed2 = Utils.findRequiredViewAsType(source, R.id.detpro_led2, "field 'detproLed2'", TextView.class);
    target.detmetRv1 = Utils.findRequiredViewAsType(source, R.id.detmet_rv1, "field 'detmetRv1'", RecyclerView.class);
    target.detproRl2 = Utils.findRequiredViewAsType(source, R.id.detpro_rl2, "field 'detproRl2'", AutoRelativeLayout.class);
    target.detproLed3 = Utils.findRequiredViewAsType(source, R.id.detpro_led3, "field 'detproLed3'", TextView.class);
    target.detproImg = Utils.findRequiredViewAsType(source, R.id.detpro_img, "field 'detproImg'", ImageView.class);
    target.detproRl3 = Utils.findRequiredViewAsType(source, R.id.detpro_rl3, "field 'detproRl3'", AutoRelativeLayout.class);
    target.detproLed5 = Utils.findRequiredViewAsType(source, R.id.detpro_led5, "field 'detproLed5'", TextView.class);
    target.detmetRv3 = Utils.findRequiredViewAsType(source, R.id.detmet_rv3, "field 'detmetRv3'", RecyclerView.class);
    target.detproRl5 = Utils.findRequiredViewAsType(source, R.id.detpro_rl5, "field 'detproRl5'", AutoRelativeLayout.class);
    target.detproLed6 = Utils.findRequiredViewAsType(source, R.id.detpro_led6, "field 'detproLed6'", TextView.class);
    target.detmetRv4 = Utils.findRequiredViewAsType(source, R.id.detmet_rv4, "field 'detmetRv4'", RecyclerView.class);
    target.detproPrice = Utils.findRequiredViewAsType(source, R.id.detpro_price, "field 'detproPrice'", TextView.class);
    target.detproBtn = Utils.findRequiredViewAsType(source, R.id.detpro_btn, "field 'detproBtn'", Button.class);
    target.rvBg = Utils.findRequiredViewAsType(source, R.id.rv_bg, "field 'rvBg'", RecyclerView.class);
    target.imageCustomer = Utils.findRequiredViewAsType(source, R.id.image_customer, "field 'imageCustomer'", ImageView.class);
    target.relTob = Utils.findRequiredViewAsType(source, R.id.rel_tob, "field 'relTob'", AutoRelativeLayout.class);
    target.relBg = Utils.findRequiredViewAsType(source, R.id.rel_bg, "field 'relBg'", AutoRelativeLayout.class);
    // Only the click is bound for this id, so no activity field is set and the view is kept in
    // viewLlHomeKf alone.
    view = Utils.findRequiredView(source, R.id.ll_home_kf, "method 'onViewClicked'");
    viewLlHomeKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and nulls the field before clearing, so any later unbind call
    // hits the null check and throws.
    ProjectDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that the binding filled in.
    target.titleFinishimg = null;
    target.titleTv = null;
    target.titleXuxian = null;
    target.detproHeadimg = null;
    target.detproTitle = null;
    target.detproContent = null;
    target.detproWyimg = null;
    target.detproWytv = null;
    target.detproBgrl = null;
    target.detproLed1 = null;
    target.detproLed1content = null;
    target.detproRl1 = null;
    target.detproLed2 = null;
    target.detmetRv1 = null;
    target.detproRl2 = null;
    target.detproLed3 = null;
    target.detproImg = null;
    target.detproRl3 = null;
    target.detproLed5 = null;
    target.detmetRv3 = null;
    target.detproRl5 = null;
    target.detproLed6 = null;
    target.detmetRv4 = null;
    target.detproPrice = null;
    target.detproBtn = null;
    target.rvBg = null;
    target.imageCustomer = null;
    target.relTob = null;
    target.relBg = null;

    // Removes the listeners, because each anonymous listener captures the activity and would keep
    // it reachable through the view.
    viewTitleFinishimg.setOnClickListener(null);
    viewTitleFinishimg = null;
    viewLlHomeKf.setOnClickListener(null);
    viewLlHomeKf = null;
  }
}
