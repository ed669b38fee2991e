/*
 * Wires the home fragment's views. The constructor looks up each required view in source by id,
 * casts it to the field's type and stores it on the target. For six tappable views it also sets a
 * debouncing click listener that forwards to target.onViewClicked. unbind reverses this: it clears
 * every stored field on the target, then removes the six listeners and drops those view
 * references, and it refuses a second call. The target's fields hold views only between the
 * constructor and unbind.
 */
package galrera.example.com.baifenjianding.ui.frag;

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

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements Butter Knife's Unbinder so the fragment can keep this object and call unbind when its
 * view goes away.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private HomePageFragment target;

  /**
   * The six clickable views have their own fields, so unbind can still remove their listeners
   * after the target's fields have been cleared.
   */
  private View view2131296512;

  private View view2131296516;

  private View view2131296510;

  private View view2131296509;

  private View view2131296527;

  private View view2131296531;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description string names
    // the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.hpg_address, "field 'hpgAddress' and method 'onViewClicked'");
    // castView checks the found view against TextView and fails with the same field name if the
    // class does not match.
    target.hpgAddress = Utils.castView(view, R.id.hpg_address, "field 'hpgAddress'", TextView.class);
    view2131296509 = view;
    // DebouncingOnClickListener ignores a tap that arrives right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six click targets share one handler, so onViewClicked has to tell them apart by the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hpg_msg, "field 'hpgMsg' and method 'onViewClicked'");
    target.hpgMsg = Utils.castView(view, R.id.hpg_msg, "field 'hpgMsg'", ImageView.class);
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view without a click method goes through findRequiredViewAsType, which finds and casts in
    // one step and keeps no separate reference here.
    target.hpgBanner = Utils.findRequiredViewAsType(source, R.id.hpg_banner, "field 'hpgBanner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.hpg_allxmrl, "field 'hpgAllxmrl' and method 'onViewClicked'");
    target.hpgAllxmrl = Utils.castView(view, R.id.hpg_allxmrl, "field 'hpgAllxmrl'", AutoRelativeLayout.class);
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lists, banners and refresh layout are only bound here; no adapter, data or callback is
    // attached to them in this class.
    target.hpgRv1 = Utils.findRequiredViewAsType(source, R.id.hpg_rv1, "field 'hpgRv1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hpg_allcyrl, "field 'hpgAllcyrl' and method 'onViewClicked'");
    target.hpgAllcyrl = Utils.castView(view, R.id.hpg_allcyrl, "field 'hpgAllcyrl'", AutoRelativeLayout.class);
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hpgRv2 = Utils.findRequiredViewAsType(source, R.id.hpg_rv2, "field 'hpgRv2'", RecyclerView.class);
    target.hpgWyimg = Utils.findRequiredViewAsType(source, R.id.hpg_wyimg, "field 'hpgWyimg'", ImageView.class);
    target.hpgYyjdimg = Utils.findRequiredViewAsType(source, R.id.hpg_yyjdimg, "field 'hpgYyjdimg'", ImageView.class);
    target.hpgWyimg2 = Utils.findRequiredViewAsType(source, R.id.hpg_wyimg2, "field 'hpgWyimg2'", ImageView.class);
    target.hpgWtzximg = Utils.findRequiredViewAsType(source, R.id.hpg_wtzximg, "field 'hpgWtzximg'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.hpgCf = Utils.findRequiredViewAsType(source, R.id.hpg_cf, "field 'hpgCf'", PullToRefreshLayout.class);
    target.recyclerSf = Utils.findRequiredViewAsType(source, R.id.recycler_sf, "field 'recyclerSf'", RecyclerView.class);
    target.hpgYyjdtv = Utils.findRequiredViewAsType(source, R.id.hpg_yyjdtv, "field 'hpgYyjdtv'", TextView.class);
    target.hpgYyjdtitle = Utils.findRequiredViewAsType(source, R.id.hpg_yyjdtitle, "field 'hpgYyjdtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hpg_yyjdrl, "field 'hpgYyjdrl' and method 'onViewClicked'");
    target.hpgYyjdrl = Utils.castView(view, R.id.hpg_yyjdrl, "field 'hpgYyjdrl'", AutoRelativeLayout.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hpgWtzxtv = Utils.findRequiredViewAsType(source, R.id.hpg_wtzxtv, "field 'hpgWtzxtv'", TextView.class);
    target.hpgWtzxtitle = Utils.findRequiredViewAsType(source, R.id.hpg_wtzxtitle, "field 'hpgWtzxtitle'", TextView.class);
    // The last tappable view. Its listener is stored like the others, so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.hpg_wtzxrl, "field 'hpgWtzxrl' and method 'onViewClicked'");
    target.hpgWtzxrl = Utils.castView(view, R.id.hpg_wtzxrl, "field 'hpgWtzxrl'", AutoRelativeLayout.class);
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imageRed and hpgRl1 are the last fields bound. Any new view bound here also needs a matching
    // line in unbind.
    target.imageRed = Utils.findRequiredViewAsType(source, R.id.image_red, "field 'imageRed'", ImageView.class);
    target.hpgRl1 = Utils.findRequiredViewAsType(source, R.id.hpg_rl1, "field 'hpgRl1'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // A second call fails at once instead of touching views from a layout that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches every later call.
    this.target = null;

    // Nulls each bound field so the fragment no longer holds views after its layout goes away.
    target.hpgAddress = null;
    target.hpgMsg = null;
    target.hpgBanner = null;
    target.hpgAllxmrl = null;
    target.hpgRv1 = null;
    target.hpgAllcyrl = null;
    target.hpgRv2 = null;
    target.hpgWyimg = null;
    target.hpgYyjdimg = null;
    target.hpgWyimg2 = null;
    target.hpgWtzximg = null;
    target.banner = null;
    target.hpgCf = null;
    target.recyclerSf = null;
    target.hpgYyjdtv = null;
    target.hpgYyjdtitle = null;
    target.hpgYyjdrl = null;
    target.hpgWtzxtv = null;
    target.hpgWtzxtitle = null;
    target.hpgWtzxrl = null;
    target.imageRed = null;
    target.hpgRl1 = null;

    // Each listener is removed before its view reference is dropped. The anonymous listener
    // captures target, so a view left with it would keep the fragment reachable.
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
  }
}
