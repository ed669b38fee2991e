/*
 * Shows a RecyclerView of AllOrder.RowsBean orders, each row with project name, creation time,
 * amount paid and status, and opens a detail screen on tap. The type given at construction is not
 * shown; on each tap it is stored through MyApplication.setRefresh_b1 before the detail screen
 * opens. PRIVATE orders open OrderYsDetailsActivity and all others open OrderSfDetailsActivity,
 * each receiving the order id.
 */
package galrera.example.com.baifenjianding.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.base.MyApplication;
import galrera.example.com.baifenjianding.bean.AllOrder;
import galrera.example.com.baifenjianding.ui.details.OrderSfDetailsActivity;
import galrera.example.com.baifenjianding.ui.details.OrderYsDetailsActivity;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyViewHolder> {

    private Context context;
    private View inflater;
    private List<AllOrder.RowsBean> list;
    private int type;

    public OrderAdapter(Context context, List<AllOrder.RowsBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero rows, so the adapter can be built before data arrives.
        if (list == null || list.size() <= 0) {
            return 0;
        } else {
            return list.size();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int i) {
        inflater = LayoutInflater.from(context).inflate(R.layout.ac_order_item, viewGroup, false);
        return new MyViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int i) {
        myViewHolder.ll_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter's type is written to MyApplication on every tap, before the screen
                // switch.
                MyApplication.getInstance().setRefresh_b1(type);
                Map<String, Object> map = new HashMap<>();
                map.put("id", list.get(i).getId());
                // Any type other than PRIVATE, including an unexpected one, opens the Sf details
                // screen.
                if (!list.get(i).getType().equals("PRIVATE")) {
                    UIManager.switcher(context, map, OrderSfDetailsActivity.class);
                } else {
                    UIManager.switcher(context, map, OrderYsDetailsActivity.class);
                }
            }
        });
        myViewHolder.tv_name.setText(list.get(i).getProjectName());
        myViewHolder.tv_time.setText(list.get(i).getCreateTime());
        // The cost is turned into a string by concatenating it with "" and formatted by
        // StringUtils.getDouble; the result follows the prefix 实付金额：¥.
        myViewHolder.tv_money.setText("实付金额：¥" + StringUtils.getDouble(list.get(i).getOrderTotalCost() + ""));
        myViewHolder.tv_type.setText(list.get(i).getStatus().getMsg());
        // Status codes 1, 2 and 3 are shown in orange (#FF921A) and every other code in grey
        // (#999999).
        if (list.get(i).getStatus().getCode() == 1 || list.get(i).getStatus().getCode() == 2 || list.get(i).getStatus().getCode() == 3) {
            myViewHolder.tv_type.setTextColor(Color.parseColor("#FF921A"));
        } else {
            myViewHolder.tv_type.setTextColor(Color.parseColor("#999999"));
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_time, tv_money, tv_type;
        LinearLayout ll_order;

        public MyViewHolder(View inflater) {
            super(inflater);
            ll_order = inflater.findViewById(R.id.ll_order);
            tv_name = inflater.findViewById(R.id.tv_order_name);
            tv_money = inflater.findViewById(R.id.tv_order_money);
            tv_type = inflater.findViewById(R.id.tv_order_type);
            tv_time = inflater.findViewById(R.id.tv_order_time);
        }
    }
}
