// Replaces the picker library's OptionsPickerView: a bottom dialog with three linked columns (choosing in one
// column refills the columns after it); 确定 reports the three chosen positions to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int textColorCenter;
    private final int contentTextSize;
    private final Dialog dialog;
    private final List<ColumnAdapter> adapters = new ArrayList<>();
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String titleText, int titleBgColor,
                             int dividerColor, int textColorCenter, int contentTextSize) {
        this.context = context;
        this.listener = listener;
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(titleBgColor);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", Color.parseColor("#999999"), density);
        TextView title = barText(titleText, Color.BLACK, density);
        title.setGravity(Gravity.CENTER);
        final TextView submit = barText("确定", Color.parseColor("#3D5DE9"), density);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * density)));

        LinearLayout columns = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            ListView listView = new ListView(context);
            listView.setDivider(new ColorDrawable(dividerColor));
            listView.setDividerHeight(1);
            ColumnAdapter adapter = new ColumnAdapter();
            adapters.add(adapter);
            listView.setAdapter(adapter);
            // Rows are chosen by tapping in this stub, unlike the picker library, whose columns
            // are wheels that choose the item scrolled to the centre line.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    select(column, position);
                }
            });
            columns.addView(listView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (220 * density)));

        // The picker sits in a Dialog in this stub, while the picker library by default adds its
        // view over the activity's decor view unless it is set up as a dialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onOptionsSelect(adapters.get(0).selected, adapters.get(1).selected,
                        adapters.get(2).selected, submit);
            }
        });
    }

    private TextView barText(String text, int color, float density) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) (16 * density);
        textView.setPadding(padding, 0, padding, 0);
        return textView;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        adapters.get(0).items = options1Items;
        select(0, 0);
    }

    /** Chooses a position in a column and refills the columns after it, starting them at their first item. */
    private void select(int column, int position) {
        adapters.get(column).selected = position;
        int o1 = adapters.get(0).selected;
        if (column == 0) {
            // A null options2Items or options3Items list throws here in this stub, unlike the
            // picker library, which accepts null lists and hides the unused columns.
            adapters.get(1).items = o1 < options2Items.size() ? options2Items.get(o1) : null;
            adapters.get(1).selected = 0;
        }
        if (column <= 1) {
            int o2 = adapters.get(1).selected;
            List<List<T>> areas = o1 < options3Items.size() ? options3Items.get(o1) : null;
            adapters.get(2).items = areas != null && o2 < areas.size() ? areas.get(o2) : null;
            adapters.get(2).selected = 0;
        }
        for (ColumnAdapter adapter : adapters) {
            adapter.notifyDataSetChanged();
        }
    }

    public void show() {
        dialog.show();
    }

    private class ColumnAdapter extends BaseAdapter {
        List<T> items;
        int selected;

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
                int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
                textView.setPadding(padding, padding, padding, padding);
            }
            Object item = items.get(position);
            textView.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item));
            textView.setTextColor(position == selected ? textColorCenter : Color.parseColor("#AAAAAA"));
            return textView;
        }
    }
}
