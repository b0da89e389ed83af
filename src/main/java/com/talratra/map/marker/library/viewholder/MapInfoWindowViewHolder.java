package com.talratra.map.marker.library.viewholder;

import android.view.View;
import android.widget.TextView;

/** Fills the views of an info window layout by id. Ids the layout lacks are skipped. */
public class MapInfoWindowViewHolder {
    private final View itemView;

    public MapInfoWindowViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public MapInfoWindowViewHolder setText(int viewId, CharSequence text) {
        View view = itemView.findViewById(viewId);
        if (view instanceof TextView) ((TextView) view).setText(text);
        return this;
    }

    public MapInfoWindowViewHolder setBackgroundResource(int viewId, int resId) {
        View view = itemView.findViewById(viewId);
        if (view != null) view.setBackgroundResource(resId);
        return this;
    }
}
