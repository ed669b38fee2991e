/*
 * Connects a JdDetailsSFActivity to the views of its layout. The constructor looks up each
 * required view by id, stores it in one of the activity's fields, and attaches click listeners to
 * three views; unbind later reverses all of it. Every lookup is required, so a layout missing one
 * of these ids stops the binding with an error instead of leaving a null field. The three
 * listeners all call the activity's single onViewClicked method with the clicked view. The
 * constructor runs on the UI thread, and unbind may be called only once.
 */
package galrera.example.com.baifenjianding.ui.details;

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

import com.zhy.autolayout.AutoRelativeLayout;

public class JdDetailsSFActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private JdDetailsSFActivity target;

  /**
   * This field and the next two are kept only so unbind can remove the click listener that the
   * constructor put on each of those views.
   */
  private View view2131297221;

  private View view2131296534;

  private View view2131297106;

  @UiThread
  public JdDetailsSFActivity_ViewBinding(JdDetailsSFActivity activity) {
    // Uses the window's decor view as the root, so every id is searched for across the activity's
    // whole window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public JdDetailsSFActivity_ViewBinding(final JdDetailsSFActivity target, View source) {
    this.target = target;

    View view;
    // Each call finds the view under source by id and casts it to the given class; the quoted text
    // names the field in the error raised when the view is missing or of another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.jdImage = Utils.findRequiredViewAsType(source, R.id.jd_image, "field 'jdImage'", ImageView.class);
    target.jdTitle = Utils.findRequiredViewAsType(source, R.id.jd_title, "field 'jdTitle'", TextView.class);
    target.jdNumber = Utils.findRequiredViewAsType(source, R.id.jd_number, "field 'jdNumber'", TextView.class);
    target.imageLine1 = Utils.findRequiredViewAsType(source, R.id.image_line1, "field 'imageLine1'", ImageView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.tvJdStep1 = Utils.findRequiredViewAsType(source, R.id.tv_jd_step1, "field 'tvJdStep1'", TextView.class);
    target.tvJdContent1 = Utils.findRequiredViewAsType(source, R.id.tv_jd_content1, "field 'tvJdContent1'", TextView.class);
    target.tvJdStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_jd_status1, "field 'tvJdStatus1'", TextView.class);
    target.imageLine2 = Utils.findRequiredViewAsType(source, R.id.image_line2, "field 'imageLine2'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.tvJdStep2 = Utils.findRequiredViewAsType(source, R.id.tv_jd_step2, "field 'tvJdStep2'", TextView.class);
    target.tvJdContent2 = Utils.findRequiredViewAsType(source, R.id.tv_jd_content2, "field 'tvJdContent2'", TextView.class);
    target.tvJdStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_jd_status2, "field 'tvJdStatus2'", TextView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.tvJdStep3 = Utils.findRequiredViewAsType(source, R.id.tv_jd_step3, "field 'tvJdStep3'", TextView.class);
    target.tvJdContent3 = Utils.findRequiredViewAsType(source, R.id.tv_jd_content3, "field 'tvJdContent3'", TextView.class);
    target.tvJdStatus3 = Utils.findRequiredViewAsType(source, R.id.tv_jd_status3, "field 'tvJdStatus3'", TextView.class);
    target.rvSfDetails = Utils.findRequiredViewAsType(source, R.id.rv_sf_details, "field 'rvSfDetails'", RecyclerView.class);
    target.tvSfName = Utils.findRequiredViewAsType(source, R.id.tv_sf_name, "field 'tvSfName'", TextView.class);
    target.tvSfPhone = Utils.findRequiredViewAsType(source, R.id.tv_sf_phone, "field 'tvSfPhone'", TextView.class);
    target.tvSfTime = Utils.findRequiredViewAsType(source, R.id.tv_sf_time, "field 'tvSfTime'", TextView.class);
    target.tvSfFrom = Utils.findRequiredViewAsType(source, R.id.tv_sf_from, "field 'tvSfFrom'", TextView.class);
    // This view is both stored in a field and clicked, so it is found once as a plain View, then
    // cast for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_to_baidu, "field 'tvToBaidu' and method 'onViewClicked'");
    target.tvToBaidu = Utils.castView(view, R.id.tv_to_baidu, "field 'tvToBaidu'", TextView.class);
    view2131297221 = view;
    // The debouncing listener ignores further clicks on debounced views until a message posted to
    // the main thread re-enables them. It passes the clicked view on so the activity's one handler
    // can tell which view was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_customer, "field 'imageCustomer' and method 'onViewClicked'");
    target.imageCustomer = Utils.castView(view, R.id.image_customer, "field 'imageCustomer'", ImageView.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", AutoRelativeLayout.class);
    // This view has no field in the activity and is bound only for its click, so its error text
    // names just the method.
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
    JdDetailsSFActivity target = this.target;
    // target is cleared before the fields, so a second call finds null here and throws rather than
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released even while the activity object lives on.
    target.titleTv = null;
    target.jdImage = null;
    target.jdTitle = null;
    target.jdNumber = null;
    target.imageLine1 = null;
    target.image1 = null;
    target.tvJdStep1 = null;
    target.tvJdContent1 = null;
    target.tvJdStatus1 = null;
    target.imageLine2 = null;
    target.image2 = null;
    target.tvJdStep2 = null;
    target.tvJdContent2 = null;
    target.tvJdStatus2 = null;
    target.image3 = null;
    target.tvJdStep3 = null;
    target.tvJdContent3 = null;
    target.tvJdStatus3 = null;
    target.rvSfDetails = null;
    target.tvSfName = null;
    target.tvSfPhone = null;
    target.tvSfTime = null;
    target.tvSfFrom = null;
    target.tvToBaidu = null;
    target.imageCustomer = null;
    target.relTop = null;

    // Each listener is an anonymous class that holds the activity, so removing it drops the view's
    // reference to the activity; the stored view fields are then nulled too.
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
  }
}
