/*
 * Each RowsBean fills one news row. Glide loads the cover address into zixun_img, and the title
 * and creation time go into their text views. Click handling is left to the caller.
 */
package galrera.example.com.baifenjianding.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.bean.ZixunBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * News rows: cover image, title and publishing time.
 */
public class ZixunAdapter extends BaseQuickAdapter<ZixunBean.RowsBean, BaseViewHolder> {
    public ZixunAdapter(@LayoutRes int layoutResId, @Nullable List<ZixunBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZixunBean.RowsBean item) {
        ImageView imageView = helper.getView(R.id.zixun_img);
        // mContext is the context kept by BaseQuickAdapter, so the image request is tied to it.
        Glide.with(mContext).load(item.getCover()).into(imageView);
        helper.setText(R.id.zixun_title, item.getTitle());
        helper.setText(R.id.zixun_time, item.getCreateTime());
    }
}
