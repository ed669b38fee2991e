/*
 * Each string is shown with a row number taken from its layout position.
 */
package galrera.example.com.baifenjianding.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import galrera.example.com.baifenjianding.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Numbered list of explanation lines (1. 2. 3. ...).
 */
public class ExplaintAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ExplaintAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Layout position is zero-based, so the first row reads "1." and the third "3.".
        helper.setText(R.id.explain_num, (helper.getLayoutPosition() + 1) + ".");
        helper.setText(R.id.explain_tv, item);
    }
}
