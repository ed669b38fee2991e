/*
 * Each RowsBean fills three text views with its title, creation time and content. Rows have no
 * click handling, and the adapter reads the list passed in directly for counts and binds.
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
import galrera.example.com.baifenjianding.bean.MessageBean;

import java.util.List;

/**
 * System message rows: title, time and text.
 */
public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.MyViewHolder> {

    private Context context;
    private List<MessageBean.RowsBean> list;

    public NoticeAdapter(Context context, List<MessageBean.RowsBean> list) {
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
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.notice_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        // All three texts are set on every bind, so a recycled holder never shows text left from
        // the row it showed before.
        holder.title.setText(list.get(i).getTitle());
        holder.time.setText(list.get(i).getCreateTime());
        holder.content.setText(list.get(i).getContent());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * These are looked up once when the holder is created, so binding does not search the view
         * tree again.
         */
        TextView title, time, content;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.notice_title);
            time = view.findViewById(R.id.notice_time);
            content = view.findViewById(R.id.notice_content);
        }
    }
}
