/*
 * Each string of the list is shown beside its position plus one, so the third entry reads "3". It
 * uses a plain RecyclerView holder instead of BaseQuickAdapter.
 */
package galrera.example.com.baifenjianding.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;

import java.util.List;

/**
 * Numbered rows of a sampling method's steps or notes.
 */
public class cyDetailsAdapter extends RecyclerView.Adapter<cyDetailsAdapter.MyViewHolder> {

    private Context context;
    private List<String> list;

    public cyDetailsAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.cy_details_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        // i is the zero-based bind position. String.valueOf is needed because setText(int) would
        // look the number up as a string resource id.
        holder.num.setText(String.valueOf(i + 1));
        holder.content.setText(list.get(i));
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView num, content;

        public MyViewHolder(View view) {
            super(view);
            num = view.findViewById(R.id.cy_num);
            content = view.findViewById(R.id.cy_content);
        }
    }
}
