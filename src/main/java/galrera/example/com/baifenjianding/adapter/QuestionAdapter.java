/*
 * Each RowsBean shows its title and content in two text views, one row per entry, with no click
 * handling. The adapter reads the caller's list directly for counts and binds.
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
import galrera.example.com.baifenjianding.bean.QuestionBean;

import java.util.List;

/**
 * Question and answer rows of the FAQ.
 */
public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.MyViewHolder> {

    private Context context;
    private List<QuestionBean.RowsBean> list;

    public QuestionAdapter(Context context, List<QuestionBean.RowsBean> list) {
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
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.question_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        // Both texts are set on every bind, so a recycled row never keeps an earlier entry's
        // question or answer.
        holder.title.setText(list.get(i).getTitle());
        holder.content.setText(list.get(i).getContent());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are found once per holder in the constructor and then reused on every bind.
         */
        TextView title, content;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.question_title);
            content = view.findViewById(R.id.question_content);
        }
    }
}
