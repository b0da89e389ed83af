// Stand-in for the FlowLayout (hongyangAndroid) library (not served here): written from this app's calls.
package com.zhy.view.flowlayout;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

/** The tags of a TagFlowLayout: a subclass makes the view of each item. */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** Rebuilds the layout's tags from the data. */
    public void notifyDataChanged() {
        if (onDataChanged != null) onDataChanged.run();
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** The tag at position became selected. */
    public void onSelected(int position, View view) {
    }

    /** The tag at position is no longer selected. */
    public void unSelected(int position, View view) {
    }
}
