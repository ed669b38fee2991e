/*
 * Project entries fill one of two cell layouts chosen by mode, and Glide loads each icon. A tap
 * sends the project id under "id" to ProjectDetailsActivity through UIManager.switcher. One holder
 * class serves both layouts and tolerates a layout without a price view.
 */
package galrera.example.com.baifenjianding.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.bean.ProjectListBean;
import galrera.example.com.baifenjianding.ui.details.ProjectDetailsActivity;
import galrera.example.com.baifenjianding.ui.manager.UIManager;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Project grid. Mode 1 is the small home-page cell (icon and name), mode 2 the full cell of the
 * project screens (icon, name and price). A tap opens the project's details.
 */
public class ProJectListAdapter extends RecyclerView.Adapter<ProJectListAdapter.MyViewHolder> {

    private Context context;
    private List<ProjectListBean.DataBean.PRIVATEBean> list;
    /**
     * The value 1 selects project_item1, and every other value selects project_item2.
     */
    private int mode;

    public ProJectListAdapter(Context context, List<ProjectListBean.DataBean.PRIVATEBean> list, int mode) {
        this.context = context;
        this.list = list;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The mode is fixed for the adapter's lifetime, so every row uses the same layout and no
        // separate view types are needed.
        View view = LayoutInflater.from(context).inflate(mode == 1 ? R.layout.project_item1 : R.layout.project_item2, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int i) {
        final ProjectListBean.DataBean.PRIVATEBean bean = list.get(i);
        Glide.with(context).load(bean.getIcon()).into(holder.img);
        holder.name.setText(bean.getName());
        // price is null when the inflated layout has no project_price view. In that case the price
        // is skipped. Otherwise a price of 99 shows as "¥99/人".
        if (holder.price != null) {
            holder.price.setText("¥" + bean.getPrice() + "/人");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean is the final local of this bind, so the tap opens the project bound at that
                // moment rather than re-reading the list.
                Map<String, Object> map = new HashMap<>();
                map.put("id", bean.getId());
                UIManager.switcher(context, map, ProjectDetailsActivity.class);
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name, price;

        public MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.project_img);
            name = view.findViewById(R.id.project_name);
            // findViewById returns null when the layout lacks this id, and onBindViewHolder checks
            // for that null.
            price = view.findViewById(R.id.project_price);
        }
    }
}
