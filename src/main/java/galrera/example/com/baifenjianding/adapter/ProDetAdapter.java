/*
 * Each string of the data goes into the row's caiyang_tv text view, with no numbering and no click
 * handling.
 */
package galrera.example.com.baifenjianding.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import galrera.example.com.baifenjianding.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Bulleted text rows of a project's scope and tips.
 */
public class ProDetAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ProDetAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.caiyang_tv, item);
    }
}
