/*
 * Shows a RecyclerView of appraisal orders, each row giving project name, order number and status,
 * and opens a detail screen on tap. The project type decides the layout and the target. PRIVATE
 * rows show the update time, hide the appraiser rows and open JdDetailsYSActivity. Other types
 * show the reservation time plus appraiser name and address and open JdDetailsSFActivity. Binding
 * and clicks both read list items by position, and DoubleClickHelper filters taps that come too
 * close together.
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
import galrera.example.com.baifenjianding.bean.MyDetailsBean;
import galrera.example.com.baifenjianding.ui.details.JdDetailsSFActivity;
import galrera.example.com.baifenjianding.ui.details.JdDetailsYSActivity;
import galrera.example.com.baifenjianding.ui.manager.UIManager;
import galrera.example.com.baifenjianding.utils.DoubleClickHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyJdAdapter extends RecyclerView.Adapter<MyJdAdapter.MyViewHolder> {

    private Context context;
    private View inflater;
    private List<MyDetailsBean.RowsBean> list;

    public MyJdAdapter(Context context, List<MyDetailsBean.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int i) {
        inflater = LayoutInflater.from(context).inflate(R.layout.ac_jd_item, viewGroup, false);
        return new MyViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int i) {
        myViewHolder.tv_name.setText(list.get(i).getProjectInfo().getName());
        myViewHolder.tv_num.setText(list.get(i).getOrderNumber());
        myViewHolder.tv_progress.setText(list.get(i).getStatus().getMsg());
        // Status code 11 is shown in green (#60D29B) and every other code in orange (#FF921A).
        if (list.get(i).getStatus().getCode() == 11) {
            myViewHolder.tv_progress.setTextColor(Color.parseColor("#60D29B"));
        } else {
            myViewHolder.tv_progress.setTextColor(Color.parseColor("#FF921A"));
        }
        // Type PRIVATE switches the row to the update-time layout; the two appraiser rows are
        // hidden rather than cleared.
        if (list.get(i).getProjectInfo().getType().equals("PRIVATE")) {
            myViewHolder.tv_type.setText("更新时间:");
            myViewHolder.tv_time.setText(list.get(i).getUpdateTime());
            myViewHolder.ll_jd_name.setVisibility(View.GONE);
            myViewHolder.ll_jd_from.setVisibility(View.GONE);
        } else {
            // Because holders are reused, the appraiser rows are set visible again here after a
            // PRIVATE row may have hidden them.
            myViewHolder.tv_type.setText("预约时间:");
            myViewHolder.ll_jd_name.setVisibility(View.VISIBLE);
            myViewHolder.ll_jd_from.setVisibility(View.VISIBLE);
            // Status 9 fills all three fields with 预约中. Status 10, 11 and 13 show the reservation
            // time and the appraiser's name and full address, which is province, city, area and
            // address joined with no separator. Any other status leaves the three fields empty.
            if (list.get(i).getStatus().getCode() == 9) {
                myViewHolder.tv_time.setText("预约中");
                myViewHolder.tv_jd_name.setText("预约中");
                myViewHolder.tv_jd_from.setText("预约中");
            } else if (list.get(i).getStatus().getCode() == 10 || list.get(i).getStatus().getCode() == 11) {
                myViewHolder.tv_time.setText(list.get(i).getSubscribeTime());
                myViewHolder.tv_jd_name.setText(list.get(i).getAppraisal().getName());
                myViewHolder.tv_jd_from.setText(list.get(i).getAppraisal().getProvince() + list.get(i).getAppraisal().getCity() + list.get(i).getAppraisal().getArea() + list.get(i).getAppraisal().getAddress());
            } else if (list.get(i).getStatus().getCode() == 13) {
                myViewHolder.tv_time.setText(list.get(i).getSubscribeTime());
                myViewHolder.tv_jd_name.setText(list.get(i).getAppraisal().getName());
                myViewHolder.tv_jd_from.setText(list.get(i).getAppraisal().getProvince() + list.get(i).getAppraisal().getCity() + list.get(i).getAppraisal().getArea() + list.get(i).getAppraisal().getAddress());
            } else {
                // Clearing the text matters because holders are reused; without it a recycled row
                // would keep another order's time and appraiser.
                myViewHolder.tv_time.setText("");
                myViewHolder.tv_jd_name.setText("");
                myViewHolder.tv_jd_from.setText("");
            }
        }
        // A new listener is set on each bind so it captures this row's position i, and list.get(i)
        // is read when the tap happens.
        myViewHolder.ll_jd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that DoubleClickHelper judges too close to the previous one are dropped, so
                // one row does not open two detail screens.
                if (DoubleClickHelper.isOnDoubleClick()) {
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // Only orderNumber is passed, and the detail screen is chosen by the same PRIVATE
                // test used for the layout.
                map.put("orderNumber", list.get(i).getOrderNumber());
                if (list.get(i).getProjectInfo().getType().equals("PRIVATE")) {
                    UIManager.switcher(context, map, JdDetailsYSActivity.class);
                } else {
                    UIManager.switcher(context, map, JdDetailsSFActivity.class);
                }
            }
        });
    }

    /**
     * Looks up the row's views once per holder, so binding avoids repeated findViewById calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_num, tv_progress, tv_time, tv_type;
        TextView tv_jd_name, tv_jd_from;
        LinearLayout ll_jd, ll_jd_name, ll_jd_from;

        public MyViewHolder(View inflater) {
            super(inflater);
            tv_name = inflater.findViewById(R.id.me_jd_name);
            tv_num = inflater.findViewById(R.id.me_jd_num);
            tv_progress = inflater.findViewById(R.id.me_jd_progress);
            tv_time = inflater.findViewById(R.id.me_jd_time);
            ll_jd = inflater.findViewById(R.id.ll_jd);
            tv_type = inflater.findViewById(R.id.tv_type);
            ll_jd_name = inflater.findViewById(R.id.ll_jd_name);
            ll_jd_from = inflater.findViewById(R.id.ll_jd_from);
            tv_jd_name = inflater.findViewById(R.id.tv_jd_name);
            tv_jd_from = inflater.findViewById(R.id.tv_jd_from);
        }
    }
}
