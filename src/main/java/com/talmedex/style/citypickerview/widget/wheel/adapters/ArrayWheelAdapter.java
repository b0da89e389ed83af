package com.talmedex.style.citypickerview.widget.wheel.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Items of a WheelView from a list: each row shows the item's toString(). With an item layout set,
 * the row is that layout and the text goes into its view with the item text id; otherwise the row
 * is a plain centred TextView.
 */
public class ArrayWheelAdapter<T> {
    private final Context context;
    private final List<T> items;
    private int itemResource = 0;
    private int itemTextResource = 0;

    public ArrayWheelAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setItemResource(int itemResource) {
        this.itemResource = itemResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            if (itemResource != 0) {
                view = LayoutInflater.from(context).inflate(itemResource, parent, false);
            } else {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(18);
                int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
                tv.setPadding(0, pad, 0, pad);
                view = tv;
            }
        }
        TextView text = itemTextResource != 0 ? (TextView) view.findViewById(itemTextResource)
                : (view instanceof TextView ? (TextView) view : null);
        if (text != null) {
            T item = items.get(index);
            text.setText(item == null ? "" : item.toString());
        }
        return view;
    }
}
