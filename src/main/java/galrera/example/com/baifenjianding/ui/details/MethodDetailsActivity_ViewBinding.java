/*
 * Looks up the views of the method-details layout, stores them in fields of a
 * MethodDetailsActivity, and routes taps on the title close image to the activity's onViewClicked.
 * Either constructor must run before the activity reads those fields. unbind reverses the work by
 * nulling every field and detaching the click listener, and it may succeed only once per binding.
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

public class MethodDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the marker that the bindings are already
     * cleared.
     */
    private MethodDetailsActivity target;

    /**
     * Keeps the clickable close-image view so that unbind can remove the listener attached to it.
     */
    private View view2131297106;

    @UiThread
    public MethodDetailsActivity_ViewBinding(MethodDetailsActivity target) {
        // The window's decor view is the root of the whole activity window, so every id below is
        // searched across the full content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MethodDetailsActivity_ViewBinding(final MethodDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is absent, and the quoted text names the field and method in
        // that error message.
        view = Utils.findRequiredView(source, R.id.title_finishimg, "field 'titleFinishimg' and method 'onViewClicked'");
        target.titleFinishimg = Utils.castView(view, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
        view2131297106 = view;
        // The debouncing listener drops rapid repeat taps, so onViewClicked is not fired several
        // times by one burst of clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // Each lookup also checks the view's class, so a layout change to a different widget type
        // fails here with the field name rather than later.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.titleXuxian = Utils.findRequiredViewAsType(source, R.id.title_xuxian, "field 'titleXuxian'", TextView.class);
        target.detmetTit = Utils.findRequiredViewAsType(source, R.id.detmet_tit, "field 'detmetTit'", TextView.class);
        target.detmetLed1 = Utils.findRequiredViewAsType(source, R.id.detmet_led1, "field 'detmetLed1'", TextView.class);
        target.detmetWytitle1 = Utils.findRequiredViewAsType(source, R.id.detmet_wytitle1, "field 'detmetWytitle1'", TextView.class);
        target.detmetYbsl = Utils.findRequiredViewAsType(source, R.id.detmet_ybsl, "field 'detmetYbsl'", TextView.class);
        target.detmetWytitle2 = Utils.findRequiredViewAsType(source, R.id.detmet_wytitle2, "field 'detmetWytitle2'", TextView.class);
        target.detmetCygj = Utils.findRequiredViewAsType(source, R.id.detmet_cygj, "field 'detmetCygj'", TextView.class);
        target.detmetWytitle3 = Utils.findRequiredViewAsType(source, R.id.detmet_wytitle3, "field 'detmetWytitle3'", TextView.class);
        target.detmetRv1 = Utils.findRequiredViewAsType(source, R.id.detmet_rv1, "field 'detmetRv1'", RecyclerView.class);
        target.detmetRl1 = Utils.findRequiredViewAsType(source, R.id.detmet_rl1, "field 'detmetRl1'", AutoRelativeLayout.class);
        target.detmetLed2 = Utils.findRequiredViewAsType(source, R.id.detmet_led2, "field 'detmetLed2'", TextView.class);
        target.detmetRv3 = Utils.findRequiredViewAsType(source, R.id.detmet_rv3, "field 'detmetRv3'", RecyclerView.class);
        target.detmetRl2 = Utils.findRequiredViewAsType(source, R.id.detmet_rl2, "field 'detmetRl2'", AutoRelativeLayout.class);
        target.detmetLed3 = Utils.findRequiredViewAsType(source, R.id.detmet_led3, "field 'detmetLed3'", TextView.class);
        target.detmetRv4 = Utils.findRequiredViewAsType(source, R.id.detmet_rv4, "field 'detmetRv4'", RecyclerView.class);
        target.detmetRl3 = Utils.findRequiredViewAsType(source, R.id.detmet_rl3, "field 'detmetRl3'", AutoRelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the binding clear its own reference first, so a second unbind finds
        // null and throws.
        MethodDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the views even if the activity
        // object outlives its layout.
        target.titleFinishimg = null;
        target.titleTv = null;
        target.titleXuxian = null;
        target.detmetTit = null;
        target.detmetLed1 = null;
        target.detmetWytitle1 = null;
        target.detmetYbsl = null;
        target.detmetWytitle2 = null;
        target.detmetCygj = null;
        target.detmetWytitle3 = null;
        target.detmetRv1 = null;
        target.detmetRl1 = null;
        target.detmetLed2 = null;
        target.detmetRv3 = null;
        target.detmetRl2 = null;
        target.detmetLed3 = null;
        target.detmetRv4 = null;
        target.detmetRl3 = null;

        // The anonymous listener holds the activity, so it is removed to stop the view from
        // keeping the activity reachable.
        view2131297106.setOnClickListener(null);
        view2131297106 = null;
    }
}
