/*
 * Binds MethodListBean.DataBean items into the given layout for BaseQuickAdapter, loading each
 * icon with Glide and setting the name text. Each created row is passed through AutoUtils.autoSize
 * before its holder is built, so AutoLayout scales its sizes.
 */
package galrera.example.com.baifenjianding.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.bean.MethodListBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MethodAdapter extends BaseQuickAdapter<MethodListBean.DataBean, BaseViewHolder> {
    public MethodAdapter(@LayoutRes int layoutResId, @Nullable List<MethodListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        AutoUtils.autoSize(view);
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MethodListBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.methoditem_img);
        // CENTER_CROP fills the image view, cropping the icon rather than leaving empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(item.getIcon()).into(imageView);
        helper.setText(R.id.methoditem_tv1, item.getName());
    }
}
