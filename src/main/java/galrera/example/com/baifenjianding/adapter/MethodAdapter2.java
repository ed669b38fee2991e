/*
 * Each DataBean appears as an icon and a name. The constructor installs the click listener, so
 * callers need not set one. A tap sends the row's id under the key "id" to MethodDetailsActivity
 * through UIManager.switcher.
 */
package galrera.example.com.baifenjianding.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.bean.MethodListBean;
import galrera.example.com.baifenjianding.ui.details.MethodDetailsActivity;
import galrera.example.com.baifenjianding.ui.manager.UIManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * Full list of sampling methods (icon and name per row); a tap opens the method's details, as the
 * home grid does.
 */
public class MethodAdapter2 extends BaseQuickAdapter<MethodListBean.DataBean, BaseViewHolder> {
    public MethodAdapter2(@LayoutRes int layoutResId, @Nullable List<MethodListBean.DataBean> data) {
        super(layoutResId, data);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HashMap<String, Object> map = new HashMap<>();
                // The id is read from getData() at click time. It therefore belongs to whichever
                // item is at that position in the adapter's current data.
                map.put("id", getData().get(position).getId());
                UIManager.switcher(mContext, map, MethodDetailsActivity.class);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, MethodListBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.method2_img);
        // Glide loads the icon address into this row's image view, and mContext is the context
        // kept by BaseQuickAdapter.
        Glide.with(mContext).load(item.getIcon()).into(imageView);
        helper.setText(R.id.method2_name, item.getName());
    }
}
