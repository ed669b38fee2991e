/*
 * Binds YuyueFragment's four view fields to the views found by id under a given root view, and
 * clears them again on unbind. Each lookup is required, so a missing or wrongly typed view fails
 * while this object is built rather than later.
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
import butterknife.internal.Utils;

public class YuyueFragment_ViewBinding implements Unbinder {
    private YuyueFragment target;

    @UiThread
    public YuyueFragment_ViewBinding(YuyueFragment target, View source) {
        this.target = target;

        target.titleFinishimg = Utils.findRequiredViewAsType(source, R.id.title_finishimg, "field 'titleFinishimg'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.recyclerYs = Utils.findRequiredViewAsType(source, R.id.recycler_ys, "field 'recyclerYs'", RecyclerView.class);
        target.recyclerSf = Utils.findRequiredViewAsType(source, R.id.recycler_sf, "field 'recyclerSf'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YuyueFragment target = this.target;
        // A second unbind call throws instead of doing nothing, because the first one already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the old views.
        target.titleFinishimg = null;
        target.titleTv = null;
        target.recyclerYs = null;
        target.recyclerSf = null;
    }
}
