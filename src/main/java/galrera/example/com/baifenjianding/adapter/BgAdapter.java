/*
 * Each string in the list is a Glide image address shown in one bg_img cell. A tap is reported to
 * the CallBack given at construction. The adapter keeps the caller's list reference, so the caller
 * must notify it after changing that list.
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

import galrera.example.com.baifenjianding.R;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Horizontal strip of images; a tap reports the tapped position through the CallBack.
 */
public class BgAdapter extends RecyclerView.Adapter<BgAdapter.MyViewHolder> {

    private Context context;
    private List<String> list;
    private CallBack callBack;

    public interface CallBack {
        void back(int position);
    }

    public BgAdapter(Context context, List<String> list, CallBack callBack) {
        this.context = context;
        this.list = list;
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.bg_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int i) {
        // The load is tied to the adapter's context, and the image lands in this holder's
        // ImageView whether it is new or recycled.
        Glide.with(context).load(list.get(i)).into(holder.img);
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reports the position captured at the last bind. Each bind replaces the
                // listener, so a recycled holder reports its newest position.
                callBack.back(i);
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public MyViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.bg_img);
        }
    }
}
