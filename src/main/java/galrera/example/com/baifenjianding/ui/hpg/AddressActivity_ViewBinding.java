/*
 * Binds AddressActivity's eight view fields to views found by id, routes clicks on title_finishimg
 * to onViewClicked, and undoes both on unbind. The one-argument constructor searches the
 * activity's decor view; the two-argument one accepts any root view.
 */
package galrera.example.com.baifenjianding.ui.hpg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.utils.LetterListView;
import galrera.example.com.baifenjianding.utils.ScrollWithGridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddressActivity_ViewBinding implements Unbinder {
    private AddressActivity target;

    /**
     * Held only so unbind can detach the click listener, since the activity keeps no field for
     * this view.
     */
    private View titleFinishimgView;

    @UiThread
    public AddressActivity_ViewBinding(AddressActivity target) {
        // The decor view is the root of the activity's window, so every id in the layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressActivity_ViewBinding(final AddressActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail at once if an id is missing or the view has a different type.
        target.hotCityLv = Utils.findRequiredViewAsType(source, R.id.hot_city_lv, "field 'hotCityLv'", ScrollWithGridView.class);
        target.addressDingwei = Utils.findRequiredViewAsType(source, R.id.address_dingwei, "field 'addressDingwei'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.addressWytv1 = Utils.findRequiredViewAsType(source, R.id.address_wytv1, "field 'addressWytv1'", TextView.class);
        target.searchCityLv = Utils.findRequiredViewAsType(source, R.id.search_city_lv, "field 'searchCityLv'", ListView.class);
        target.noSearchResultTv = Utils.findRequiredViewAsType(source, R.id.no_search_result_tv, "field 'noSearchResultTv'", TextView.class);
        target.totalCityLv = Utils.findRequiredViewAsType(source, R.id.total_city_lv, "field 'totalCityLv'", ListView.class);
        target.totalCityLettersLv = Utils.findRequiredViewAsType(source, R.id.total_city_letters_lv, "field 'totalCityLettersLv'", LetterListView.class);
        view = Utils.findRequiredView(source, R.id.title_finishimg, "method 'onViewClicked'");
        titleFinishimgView = view;
        // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressActivity target = this.target;
        // A second unbind throws because the first already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hotCityLv = null;
        target.addressDingwei = null;
        target.titleTv = null;
        target.addressWytv1 = null;
        target.searchCityLv = null;
        target.noSearchResultTv = null;
        target.totalCityLv = null;
        target.totalCityLettersLv = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // into the activity.
        titleFinishimgView.setOnClickListener(null);
        titleFinishimgView = null;
    }
}
