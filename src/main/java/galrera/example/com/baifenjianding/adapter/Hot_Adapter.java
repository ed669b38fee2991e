/*
 * Serves the CityEntity list to an AdapterView and shows only each city's name. getItem returns
 * the entity itself, and the position is used as the id.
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

/**
 * Grid adapter for the hot cities: one name per cell.
 */
public class Hot_Adapter extends BaseAdapter {
    private List<CityEntity> list;
    private Context context;

    public Hot_Adapter(Context context, List<CityEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The layout is inflated only when no recycled view is passed in. A reused cell keeps its
        // layout, and only the name text is overwritten below.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.hot_city_item, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.hot_city_name)).setText(list.get(i).getName());
        return view;
    }
}
