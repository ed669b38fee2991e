/*
 * Binds the order-form views of a PostOrderActivity to its fields and routes taps on fourteen
 * views to its single onViewClicked method. The constructor looks up each view by resource id
 * under a root view, checks its type, stores it in the activity, and for clickable views installs
 * a debouncing listener that forwards the tapped view. Those fourteen clickable views are also
 * kept in fields here so that unbind can detach their listeners. After unbind has nulled every
 * field it set, the object cannot be used again.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoRelativeLayout;

public class PostOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private PostOrderActivity target;

  /**
   * Each of these view fields keeps one view that got a click listener, so unbind can remove that
   * listener; there are fourteen of them, and they are filled in only by the two-argument
   * constructor.
   */
  private View view2131296932;

  private View view2131296923;

  private View view2131296920;

  private View view2131296904;

  private View view2131296905;

  private View view2131296906;

  private View view2131296907;

  private View view2131296908;

  private View view2131296909;

  private View view2131296897;

  private View view2131296892;

  private View view2131296646;

  private View view2131296647;

  private View view2131296648;

  @UiThread
  public PostOrderActivity_ViewBinding(PostOrderActivity target) {
    // Searches from the window's decor view, so any view in the activity's whole hierarchy can be
    // found; the window must already have its content set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostOrderActivity_ViewBinding(final PostOrderActivity target, View source) {
    // Each lookup below throws if its id is absent under source or the view has the wrong class,
    // and the quoted description names the field or method so the error says which binding failed;
    // a missing view therefore stops construction partway, with earlier fields already set.
    this.target = target;

    View view;
    // Views that are both a field and a click source are found untyped first, then cast, so the
    // same View object can be stored in the field, kept locally and given a listener.
    view = Utils.findRequiredView(source, R.id.ptorder_timerl, "field 'ptorderTimerl' and method 'onViewClicked'");
    target.ptorderTimerl = Utils.castView(view, R.id.ptorder_timerl, "field 'ptorderTimerl'", LinearLayout.class);
    view2131296932 = view;
    // Every listener here calls the same onViewClicked with the tapped view, so the activity must
    // tell the sources apart by the view's id; the debouncing base class suppresses a rapid second
    // click before it reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ptorderAllrl = Utils.findRequiredViewAsType(source, R.id.ptorder_allrl, "field 'ptorderAllrl'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ptorder_finish, "field 'ptorderFinish' and method 'onViewClicked'");
    target.ptorderFinish = Utils.castView(view, R.id.ptorder_finish, "field 'ptorderFinish'", ImageView.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ptorderTitle = Utils.findRequiredViewAsType(source, R.id.ptorder_title, "field 'ptorderTitle'", TextView.class);
    target.ptorderTitlebar = Utils.findRequiredViewAsType(source, R.id.ptorder_titlebar, "field 'ptorderTitlebar'", AutoRelativeLayout.class);
    target.ptorderWytv1 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv1, "field 'ptorderWytv1'", TextView.class);
    target.ptorderWyxian1 = Utils.findRequiredViewAsType(source, R.id.ptorder_wyxian1, "field 'ptorderWyxian1'", TextView.class);
    target.ptorderWytv2 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv2, "field 'ptorderWytv2'", TextView.class);
    target.ptorderJia = Utils.findRequiredViewAsType(source, R.id.ptorder_jia, "field 'ptorderJia'", ImageView.class);
    // The field name and the resource id differ here (prorderNum versus tv_num), so renaming
    // either one needs this line changed to match.
    target.prorderNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'prorderNum'", TextView.class);
    target.ptorderMoneyperson = Utils.findRequiredViewAsType(source, R.id.ptorder_moneyperson, "field 'ptorderMoneyperson'", TextView.class);
    target.ptorderWytv3 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv3, "field 'ptorderWytv3'", TextView.class);
    target.prorderGuanxi = Utils.findRequiredViewAsType(source, R.id.prorder_guanxi, "field 'prorderGuanxi'", EditText.class);
    target.ptorderWytv4 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv4, "field 'ptorderWytv4'", TextView.class);
    target.prorderPhone = Utils.findRequiredViewAsType(source, R.id.prorder_phone, "field 'prorderPhone'", EditText.class);
    target.ptorderRl1 = Utils.findRequiredViewAsType(source, R.id.ptorder_rl1, "field 'ptorderRl1'", AutoRelativeLayout.class);
    target.ptorderWytv5 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv5, "field 'ptorderWytv5'", TextView.class);
    target.ptorderWyxian2 = Utils.findRequiredViewAsType(source, R.id.ptorder_wyxian2, "field 'ptorderWyxian2'", TextView.class);
    target.ptorderWytv6 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv6, "field 'ptorderWytv6'", TextView.class);
    target.ptorderTimetv = Utils.findRequiredViewAsType(source, R.id.ptorder_timetv, "field 'ptorderTimetv'", TextView.class);
    target.ptorderWytv7 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv7, "field 'ptorderWytv7'", TextView.class);
    target.ptorderAddresstv = Utils.findRequiredViewAsType(source, R.id.ptorder_addresstv, "field 'ptorderAddresstv'", TextView.class);
    // The address row is stored as a LinearLayout and is clickable as a whole, unlike the address
    // text view bound just before it, which has no listener.
    view = Utils.findRequiredView(source, R.id.ptorder_addressrl, "field 'ptorderAddressrl' and method 'onViewClicked'");
    target.ptorderAddressrl = Utils.castView(view, R.id.ptorder_addressrl, "field 'ptorderAddressrl'", LinearLayout.class);
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ptorderRl2 = Utils.findRequiredViewAsType(source, R.id.ptorder_rl2, "field 'ptorderRl2'", AutoRelativeLayout.class);
    target.ptorderWytv8 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv8, "field 'ptorderWytv8'", TextView.class);
    target.ptorderWyxian3 = Utils.findRequiredViewAsType(source, R.id.ptorder_wyxian3, "field 'ptorderWyxian3'", TextView.class);
    target.prorderWyxztv1 = Utils.findRequiredViewAsType(source, R.id.prorder_wyxztv1, "field 'prorderWyxztv1'", TextView.class);
    // The three false/true image pairs each get their own listener, and each false image and each
    // true image has its own view field, so the activity receives six distinct ids for these
    // choices.
    view = Utils.findRequiredView(source, R.id.prorder_xz1falseimg, "field 'prorderXz1falseimg' and method 'onViewClicked'");
    target.prorderXz1falseimg = Utils.castView(view, R.id.prorder_xz1falseimg, "field 'prorderXz1falseimg'", ImageView.class);
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.prorderWyxztv2 = Utils.findRequiredViewAsType(source, R.id.prorder_wyxztv2, "field 'prorderWyxztv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prorder_xz1trueimg, "field 'prorderXz1trueimg' and method 'onViewClicked'");
    target.prorderXz1trueimg = Utils.castView(view, R.id.prorder_xz1trueimg, "field 'prorderXz1trueimg'", ImageView.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.prorderWyxztv3 = Utils.findRequiredViewAsType(source, R.id.prorder_wyxztv3, "field 'prorderWyxztv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prorder_xz2falseimg, "field 'prorderXz2falseimg' and method 'onViewClicked'");
    target.prorderXz2falseimg = Utils.castView(view, R.id.prorder_xz2falseimg, "field 'prorderXz2falseimg'", ImageView.class);
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.prorderWyxztv4 = Utils.findRequiredViewAsType(source, R.id.prorder_wyxztv4, "field 'prorderWyxztv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prorder_xz2trueimg, "field 'prorderXz2trueimg' and method 'onViewClicked'");
    target.prorderXz2trueimg = Utils.castView(view, R.id.prorder_xz2trueimg, "field 'prorderXz2trueimg'", ImageView.class);
    view2131296907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.prorderWyxztv5 = Utils.findRequiredViewAsType(source, R.id.prorder_wyxztv5, "field 'prorderWyxztv5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prorder_xz3falseimg, "field 'prorderXz3falseimg' and method 'onViewClicked'");
    target.prorderXz3falseimg = Utils.castView(view, R.id.prorder_xz3falseimg, "field 'prorderXz3falseimg'", ImageView.class);
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.prorderWyxztv6 = Utils.findRequiredViewAsType(source, R.id.prorder_wyxztv6, "field 'prorderWyxztv6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prorder_xz3trueimg, "field 'prorderXz3trueimg' and method 'onViewClicked'");
    target.prorderXz3trueimg = Utils.castView(view, R.id.prorder_xz3trueimg, "field 'prorderXz3trueimg'", ImageView.class);
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ptorderRl3 = Utils.findRequiredViewAsType(source, R.id.ptorder_rl3, "field 'ptorderRl3'", AutoRelativeLayout.class);
    target.ptorderWytv9 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv9, "field 'ptorderWytv9'", TextView.class);
    target.ptorderWyxian4 = Utils.findRequiredViewAsType(source, R.id.ptorder_wyxian4, "field 'ptorderWyxian4'", TextView.class);
    // These three images are bound without listeners; taps for them reach the activity through the
    // enclosing containers bound at the end of the constructor.
    target.prorderXz4img = Utils.findRequiredViewAsType(source, R.id.prorder_xz4img, "field 'prorderXz4img'", ImageView.class);
    target.prorderXz5img = Utils.findRequiredViewAsType(source, R.id.prorder_xz5img, "field 'prorderXz5img'", ImageView.class);
    target.prorderXz6img = Utils.findRequiredViewAsType(source, R.id.prorder_xz6img, "field 'prorderXz6img'", ImageView.class);
    target.ptorderRl4 = Utils.findRequiredViewAsType(source, R.id.ptorder_rl4, "field 'ptorderRl4'", AutoRelativeLayout.class);
    target.ptorderWytv10 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv10, "field 'ptorderWytv10'", TextView.class);
    target.ptorderWyxian5 = Utils.findRequiredViewAsType(source, R.id.ptorder_wyxian5, "field 'ptorderWyxian5'", TextView.class);
    target.ptorderWytv11 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv11, "field 'ptorderWytv11'", TextView.class);
    target.prorderNameedt = Utils.findRequiredViewAsType(source, R.id.prorder_nameedt, "field 'prorderNameedt'", EditText.class);
    target.ptorderWytv12 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv12, "field 'ptorderWytv12'", TextView.class);
    target.prorderPhoneedt = Utils.findRequiredViewAsType(source, R.id.prorder_phoneedt, "field 'prorderPhoneedt'", EditText.class);
    target.ptorderWytv13 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv13, "field 'ptorderWytv13'", TextView.class);
    // Bound as a TextView with a click handler, unlike the EditText fields on either side of it,
    // so taps on it are delivered to onViewClicked.
    view = Utils.findRequiredView(source, R.id.prorder_ssqedt, "field 'prorderSsqedt' and method 'onViewClicked'");
    target.prorderSsqedt = Utils.castView(view, R.id.prorder_ssqedt, "field 'prorderSsqedt'", TextView.class);
    view2131296897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ptorderWytv14 = Utils.findRequiredViewAsType(source, R.id.ptorder_wytv14, "field 'ptorderWytv14'", TextView.class);
    target.prorderAddressedt = Utils.findRequiredViewAsType(source, R.id.prorder_addressedt, "field 'prorderAddressedt'", EditText.class);
    target.ptorderRl5 = Utils.findRequiredViewAsType(source, R.id.ptorder_rl5, "field 'ptorderRl5'", AutoRelativeLayout.class);
    // The button is a TextView cast from the found view; its clicks go through the same
    // onViewClicked as every other source.
    view = Utils.findRequiredView(source, R.id.prorder_btn, "field 'prorderBtn' and method 'onViewClicked'");
    target.prorderBtn = Utils.castView(view, R.id.prorder_btn, "field 'prorderBtn'", TextView.class);
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ptorderJian = Utils.findRequiredViewAsType(source, R.id.ptorder_jian, "field 'ptorderJian'", ImageView.class);
    target.llSfa = Utils.findRequiredViewAsType(source, R.id.ll_sfa, "field 'llSfa'", LinearLayout.class);
    target.edSfName = Utils.findRequiredViewAsType(source, R.id.ed_sf_name, "field 'edSfName'", EditText.class);
    target.llSfName = Utils.findRequiredViewAsType(source, R.id.ll_sf_name, "field 'llSfName'", LinearLayout.class);
    // The last three containers are bound only for clicks: the activity gets no field for them, so
    // onViewClicked sees only their ids, and they are held solely in the view fields here.
    view = Utils.findRequiredView(source, R.id.ll_prorder_xz4img, "method 'onViewClicked'");
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_prorder_xz5img, "method 'onViewClicked'");
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_prorder_xz6img, "method 'onViewClicked'");
    view2131296648 = view;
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
    PostOrderActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means any later unbind fails at once, even if this
    // call throws partway through.
    this.target = null;

    // Nulls every activity field the constructor set, so the activity stops referencing these
    // views once unbinding is done.
    target.ptorderTimerl = null;
    target.ptorderAllrl = null;
    target.ptorderFinish = null;
    target.ptorderTitle = null;
    target.ptorderTitlebar = null;
    target.ptorderWytv1 = null;
    target.ptorderWyxian1 = null;
    target.ptorderWytv2 = null;
    target.ptorderJia = null;
    target.prorderNum = null;
    target.ptorderMoneyperson = null;
    target.ptorderWytv3 = null;
    target.prorderGuanxi = null;
    target.ptorderWytv4 = null;
    target.prorderPhone = null;
    target.ptorderRl1 = null;
    target.ptorderWytv5 = null;
    target.ptorderWyxian2 = null;
    target.ptorderWytv6 = null;
    target.ptorderTimetv = null;
    target.ptorderWytv7 = null;
    target.ptorderAddresstv = null;
    target.ptorderAddressrl = null;
    target.ptorderRl2 = null;
    target.ptorderWytv8 = null;
    target.ptorderWyxian3 = null;
    target.prorderWyxztv1 = null;
    target.prorderXz1falseimg = null;
    target.prorderWyxztv2 = null;
    target.prorderXz1trueimg = null;
    target.prorderWyxztv3 = null;
    target.prorderXz2falseimg = null;
    target.prorderWyxztv4 = null;
    target.prorderXz2trueimg = null;
    target.prorderWyxztv5 = null;
    target.prorderXz3falseimg = null;
    target.prorderWyxztv6 = null;
    target.prorderXz3trueimg = null;
    target.ptorderRl3 = null;
    target.ptorderWytv9 = null;
    target.ptorderWyxian4 = null;
    target.prorderXz4img = null;
    target.prorderXz5img = null;
    target.prorderXz6img = null;
    target.ptorderRl4 = null;
    target.ptorderWytv10 = null;
    target.ptorderWyxian5 = null;
    target.ptorderWytv11 = null;
    target.prorderNameedt = null;
    target.ptorderWytv12 = null;
    target.prorderPhoneedt = null;
    target.ptorderWytv13 = null;
    target.prorderSsqedt = null;
    target.ptorderWytv14 = null;
    target.prorderAddressedt = null;
    target.ptorderRl5 = null;
    target.prorderBtn = null;
    target.ptorderJian = null;
    target.llSfa = null;
    target.edSfName = null;
    target.llSfName = null;

    // Each listener captured target, so removing it stops the views from keeping the activity
    // reachable; every listener is detached before its field is cleared.
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131296897.setOnClickListener(null);
    view2131296897 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    // These three views have no activity field, so this is the only place their listeners are
    // removed.
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
  }
}
