/*
 * Each row shows its string beside a number taken from its layout position.
 */
package galrera.example.com.baifenjianding.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import galrera.example.com.baifenjianding.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Numbered text rows of a project's modification notes.
 */
public class ProDetAdapter3 extends BaseQuickAdapter<String, BaseViewHolder> {
    public ProDetAdapter3(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The zero-based position plus one makes the first row read "1", with no dot.
        // String.valueOf keeps setText(int) from treating the number as a resource id.
        helper.setText(R.id.prodet_num, String.valueOf(helper.getLayoutPosition() + 1));
        helper.setText(R.id.prodet_tv, item);
    }
}
