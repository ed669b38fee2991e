/*
 * Connects a JdDetailsYSActivity to its layout. The constructor finds each required view by id
 * under the given root, stores it in one of the activity's fields, and gives six views a click
 * listener; unbind undoes both. The fields come in numbered sets, each looked up by its own id:
 * seven status texts, seven step and content text pairs, six line images and seven images. All six
 * clickable views route to the activity's single onViewClicked method, which receives the clicked
 * view. Three of them are also stored as fields, and three are bound only for their click. A
 * missing or wrongly typed view stops the binding with an error, and unbind may run only once.
 */
package galrera.example.com.baifenjianding.ui.details;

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

import com.zhy.autolayout.AutoRelativeLayout;

public class JdDetailsYSActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; the null check there relies on it.
   */
  private JdDetailsYSActivity target;

  /**
   * This field and the next five keep the clicked views only so unbind can detach their listeners;
   * each is paired with one setOnClickListener call below.
   */
  private View view2131296343;

  private View view2131297180;

  private View view2131297179;

  private View view2131297106;

  private View view2131296584;

  private View view2131296583;

  @UiThread
  public JdDetailsYSActivity_ViewBinding(JdDetailsYSActivity activity) {
    // Searches the activity's whole window by using its decor view as the root.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public JdDetailsYSActivity_ViewBinding(final JdDetailsYSActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails with an error naming the quoted field when the id is
    // absent under source or the view is not of the given class, so the layout must hold all of
    // these ids.
    target.tvJdStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_jd_status1, "field 'tvJdStatus1'", TextView.class);
    target.tvJdStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_jd_status2, "field 'tvJdStatus2'", TextView.class);
    target.tvJdStatus3 = Utils.findRequiredViewAsType(source, R.id.tv_jd_status3, "field 'tvJdStatus3'", TextView.class);
    target.tvJdStatus4 = Utils.findRequiredViewAsType(source, R.id.tv_jd_status4, "field 'tvJdStatus4'", TextView.class);
    target.tvJdStatus5 = Utils.findRequiredViewAsType(source, R.id.tv_jd_status5, "field 'tvJdStatus5'", TextView.class);
    target.tvJdStatus6 = Utils.findRequiredViewAsType(source, R.id.tv_jd_status6, "field 'tvJdStatus6'", TextView.class);
    target.imageLine1 = Utils.findRequiredViewAsType(source, R.id.image_line1, "field 'imageLine1'", ImageView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.imageLine2 = Utils.findRequiredViewAsType(source, R.id.image_line2, "field 'imageLine2'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.imageLine3 = Utils.findRequiredViewAsType(source, R.id.image_line3, "field 'imageLine3'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.imageLine4 = Utils.findRequiredViewAsType(source, R.id.image_line4, "field 'imageLine4'", ImageView.class);
    target.image4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'image4'", ImageView.class);
    target.imageLine5 = Utils.findRequiredViewAsType(source, R.id.image_line5, "field 'imageLine5'", ImageView.class);
    target.image5 = Utils.findRequiredViewAsType(source, R.id.image5, "field 'image5'", ImageView.class);
    target.imageLine6 = Utils.findRequiredViewAsType(source, R.id.image_line6, "field 'imageLine6'", ImageView.class);
    target.image6 = Utils.findRequiredViewAsType(source, R.id.image6, "field 'image6'", ImageView.class);
    // Bound as a LinearLayout rather than a text or image view, so the layout element with this id
    // must be a LinearLayout or a subclass.
    target.llObjection = Utils.findRequiredViewAsType(source, R.id.ll_objection, "field 'llObjection'", LinearLayout.class);
    target.image7 = Utils.findRequiredViewAsType(source, R.id.image7, "field 'image7'", ImageView.class);
    target.tvJdStatus7 = Utils.findRequiredViewAsType(source, R.id.tv_jd_status7, "field 'tvJdStatus7'", TextView.class);
    target.tvJdStep1 = Utils.findRequiredViewAsType(source, R.id.tv_jd_step1, "field 'tvJdStep1'", TextView.class);
    target.tvJdContent1 = Utils.findRequiredViewAsType(source, R.id.tv_jd_content1, "field 'tvJdContent1'", TextView.class);
    target.tvJdStep2 = Utils.findRequiredViewAsType(source, R.id.tv_jd_step2, "field 'tvJdStep2'", TextView.class);
    target.tvJdContent2 = Utils.findRequiredViewAsType(source, R.id.tv_jd_content2, "field 'tvJdContent2'", TextView.class);
    target.tvJdStep3 = Utils.findRequiredViewAsType(source, R.id.tv_jd_step3, "field 'tvJdStep3'", TextView.class);
    target.tvJdContent3 = Utils.findRequiredViewAsType(source, R.id.tv_jd_content3, "field 'tvJdContent3'", TextView.class);
    target.tvJdStep4 = Utils.findRequiredViewAsType(source, R.id.tv_jd_step4, "field 'tvJdStep4'", TextView.class);
    target.tvJdContent4 = Utils.findRequiredViewAsType(source, R.id.tv_jd_content4, "field 'tvJdContent4'", TextView.class);
    target.tvJdStep5 = Utils.findRequiredViewAsType(source, R.id.tv_jd_step5, "field 'tvJdStep5'", TextView.class);
    target.tvJdContent5 = Utils.findRequiredViewAsType(source, R.id.tv_jd_content5, "field 'tvJdContent5'", TextView.class);
    target.tvJdStep6 = Utils.findRequiredViewAsType(source, R.id.tv_jd_step6, "field 'tvJdStep6'", TextView.class);
    target.tvJdContent6 = Utils.findRequiredViewAsType(source, R.id.tv_jd_content6, "field 'tvJdContent6'", TextView.class);
    target.tvJdStep7 = Utils.findRequiredViewAsType(source, R.id.tv_jd_step7, "field 'tvJdStep7'", TextView.class);
    target.tvJdContent7 = Utils.findRequiredViewAsType(source, R.id.tv_jd_content7, "field 'tvJdContent7'", TextView.class);
    // Found once as a plain View, cast to TextView for the field, and the same instance gets the
    // listener and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.but_next, "field 'butNext' and method 'onViewClicked'");
    target.butNext = Utils.castView(view, R.id.but_next, "field 'butNext'", TextView.class);
    view2131296343 = view;
    // All six listeners forward to the one onViewClicked method, and the view argument is the only
    // thing that tells the activity which control was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_kd, "field 'tvLookKd' and method 'onViewClicked'");
    target.tvLookKd = Utils.castView(view, R.id.tv_look_kd, "field 'tvLookKd'", TextView.class);
    view2131297180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jddetlTitle = Utils.findRequiredViewAsType(source, R.id.jddetl_title, "field 'jddetlTitle'", TextView.class);
    target.jddetlNum = Utils.findRequiredViewAsType(source, R.id.jddetl_num, "field 'jddetlNum'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.fromName = Utils.findRequiredViewAsType(source, R.id.from_name, "field 'fromName'", TextView.class);
    target.fromPhone = Utils.findRequiredViewAsType(source, R.id.from_phone, "field 'fromPhone'", TextView.class);
    target.fromAddress = Utils.findRequiredViewAsType(source, R.id.from_address, "field 'fromAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_back_kd, "field 'tvLookBackKd' and method 'onViewClicked'");
    target.tvLookBackKd = Utils.castView(view, R.id.tv_look_back_kd, "field 'tvLookBackKd'", TextView.class);
    view2131297179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jddetlImg = Utils.findRequiredViewAsType(source, R.id.jddetl_img, "field 'jddetlImg'", ImageView.class);
    target.jddetlRv1 = Utils.findRequiredViewAsType(source, R.id.jddetl_rv1, "field 'jddetlRv1'", RecyclerView.class);
    // This image is only stored; this binding attaches no click listener to it.
    target.imageCustomer = Utils.findRequiredViewAsType(source, R.id.image_customer, "field 'imageCustomer'", ImageView.class);
    // Typed as the autolayout library's AutoRelativeLayout, so the element with this id must be
    // that class or a subclass.
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", AutoRelativeLayout.class);
    // This view and the next two have no field in the activity and are bound only for clicks, so
    // their error text names just the method.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jddetl_copy, "method 'onViewClicked'");
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jddetl_ckjdff, "method 'onViewClicked'");
    view2131296583 = view;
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
    JdDetailsYSActivity target = this.target;
    // target is nulled right after this check, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order as the constructor's lookups, and every field set there
    // is set to null here.
    target.tvJdStatus1 = null;
    target.tvJdStatus2 = null;
    target.tvJdStatus3 = null;
    target.tvJdStatus4 = null;
    target.tvJdStatus5 = null;
    target.tvJdStatus6 = null;
    target.imageLine1 = null;
    target.image1 = null;
    target.imageLine2 = null;
    target.image2 = null;
    target.imageLine3 = null;
    target.image3 = null;
    target.imageLine4 = null;
    target.image4 = null;
    target.imageLine5 = null;
    target.image5 = null;
    target.imageLine6 = null;
    target.image6 = null;
    target.llObjection = null;
    target.image7 = null;
    target.tvJdStatus7 = null;
    target.tvJdStep1 = null;
    target.tvJdContent1 = null;
    target.tvJdStep2 = null;
    target.tvJdContent2 = null;
    target.tvJdStep3 = null;
    target.tvJdContent3 = null;
    target.tvJdStep4 = null;
    target.tvJdContent4 = null;
    target.tvJdStep5 = null;
    target.tvJdContent5 = null;
    target.tvJdStep6 = null;
    target.tvJdContent6 = null;
    target.tvJdStep7 = null;
    target.tvJdContent7 = null;
    target.butNext = null;
    target.tvLookKd = null;
    target.jddetlTitle = null;
    target.jddetlNum = null;
    target.titleTv = null;
    target.fromName = null;
    target.fromPhone = null;
    target.fromAddress = null;
    target.tvLookBackKd = null;
    target.jddetlImg = null;
    target.jddetlRv1 = null;
    target.imageCustomer = null;
    target.relTop = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // view field is nulled; the views go in the same order as in the constructor.
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131297180.setOnClickListener(null);
    view2131297180 = null;
    view2131297179.setOnClickListener(null);
    view2131297179 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
  }
}
