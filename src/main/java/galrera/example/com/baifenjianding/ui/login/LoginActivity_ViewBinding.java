/*
 * Connects LoginActivity's annotated fields to views found under a root view, and sends clicks on
 * seven of them to onViewClicked. The constructor finds each required view by id and casts it to
 * the field's type. Views that get a click listener are also kept in the view fields so unbind can
 * detach them later. unbind clears every target field and listener, and a second call throws.
 */
package galrera.example.com.baifenjianding.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoRelativeLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here means the bindings are already
   * cleared.
   */
  private LoginActivity target;

  /**
   * Each of these seven fields keeps one clickable view, assigned in the constructor, so unbind
   * can remove its listener.
   */
  private View view2131296690;

  private View view2131296680;

  private View view2131296681;

  private View view2131296693;

  private View view2131297106;

  private View view2131296691;

  private View view2131296692;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root given, the window's decor view is searched, so any view in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception whose message names the field and the method when the id is absent
    // from the root.
    view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
    // The cast checks the view's type, and the error message names the field if it does not match.
    target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
    view2131297106 = view;
    // The debouncing listener filters rapid repeat clicks before doClick forwards the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call, and no extra reference is
    // kept.
    target.loginLogo = Utils.findRequiredViewAsType(source, R.id.login_logo, "field 'loginLogo'", ImageView.class);
    target.loginPhonetxt = Utils.findRequiredViewAsType(source, R.id.login_phonetxt, "field 'loginPhonetxt'", TextView.class);
    target.loginEdt1 = Utils.findRequiredViewAsType(source, R.id.login_edt1, "field 'loginEdt1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_x, "field 'loginX' and method 'onViewClicked'");
    target.loginX = Utils.castView(view, R.id.login_x, "field 'loginX'", ImageView.class);
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginRl1 = Utils.findRequiredViewAsType(source, R.id.login_rl1, "field 'loginRl1'", AutoRelativeLayout.class);
    target.loginCodetxt = Utils.findRequiredViewAsType(source, R.id.login_codetxt, "field 'loginCodetxt'", TextView.class);
    target.loginEdt2 = Utils.findRequiredViewAsType(source, R.id.login_edt2, "field 'loginEdt2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_yzm, "field 'bindphoneYzm' and method 'onViewClicked'");
    target.bindphoneYzm = Utils.castView(view, R.id.login_yzm, "field 'bindphoneYzm'", TextView.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginRl2 = Utils.findRequiredViewAsType(source, R.id.login_rl2, "field 'loginRl2'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_checkbox, "field 'loginCheckbox' and method 'onViewClicked'");
    target.loginCheckbox = Utils.castView(view, R.id.login_checkbox, "field 'loginCheckbox'", ImageView.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_yhxy, "field 'loginYhxy' and method 'onViewClicked'");
    target.loginYhxy = Utils.castView(view, R.id.login_yhxy, "field 'loginYhxy'", TextView.class);
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ystk, "field 'loginYstk' and method 'onViewClicked'");
    target.loginYstk = Utils.castView(view, R.id.login_ystk, "field 'loginYstk'", TextView.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call stops here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the instance counts as unbound from this point
    // on.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.titleFinishimg = null;
    target.loginLogo = null;
    target.loginPhonetxt = null;
    target.loginEdt1 = null;
    target.loginX = null;
    target.loginRl1 = null;
    target.loginCodetxt = null;
    target.loginEdt2 = null;
    target.bindphoneYzm = null;
    target.loginRl2 = null;
    target.loginBtn = null;
    target.loginCheckbox = null;
    target.loginYhxy = null;
    target.loginYstk = null;
    target.titleTv = null;

    // The listeners are removed because each anonymous listener holds the final target reference
    // captured in the constructor.
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
  }
}
