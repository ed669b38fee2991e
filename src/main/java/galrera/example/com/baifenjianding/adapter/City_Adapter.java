/*
 * Feeds a ListView of cities grouped by index key, showing a section header only above the first
 * city of each key. Rows are recycled through a ViewHolder kept in the view's tag. Keys "0" and
 * "1" are shown as the labels 定位 and 热门, and any other key is shown as is.
 */
package galrera.example.com.baifenjianding.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import galrera.example.com.baifenjianding.R;
import galrera.example.com.baifenjianding.bean.CityEntity;

import java.util.List;

public class City_Adapter extends BaseAdapter {
    private List<CityEntity> list;
    private Context context;

    public City_Adapter(Context context, List<CityEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflated with a null parent, so layout params from the root of city_list_item_layout
            // are not applied to the row.
            view = LayoutInflater.from(context).inflate(R.layout.city_list_item_layout, null);
            holder = new ViewHolder();
            holder.cityName = view.findViewById(R.id.city_name_tv);
            holder.cityKeyTv = view.findViewById(R.id.city_key_tv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        CityEntity bean = list.get(i);
        // The header is made visible again first because a recycled row may come back with its
        // header gone.
        holder.cityKeyTv.setVisibility(View.VISIBLE);
        holder.cityKeyTv.setText(getAlpha(bean.getKey()));
        holder.cityName.setText(bean.getName());

        // The header is hidden when the previous row has the same key. For example, keys A, A, B
        // show headers at rows 0 and 2 only. This grouping depends on the list being sorted by
        // key, and row 0 always keeps the header set above.
        if (i >= 1) {
            CityEntity previousBean = list.get(i - 1);
            if (previousBean.getKey().equals(bean.getKey())) {
                holder.cityKeyTv.setVisibility(View.GONE);
            } else {
                holder.cityKeyTv.setVisibility(View.VISIBLE);
            }
        }

        return view;
    }

    class ViewHolder {
        TextView cityKeyTv;
        TextView cityName;
    }

    private String getAlpha(String str) {
        if (str.equals("0")) {
            return "定位";
        } else if (str.equals("1")) {
            return "热门";
        } else {
            return str;
        }
    }
}
