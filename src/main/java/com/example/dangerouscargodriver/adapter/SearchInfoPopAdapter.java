/*
 * Adapts a list of SearchInfoPopItem entries for a ListView-style widget, showing each name with a
 * divider. The adapter only reads the list it was given. Whoever owns the list changes it and
 * calls refresh, which just calls notifyDataSetChanged.
 */
package com.example.dangerouscargodriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.example.dangerouscargodriver.bean.SearchInfoPopItem;
import com.example.dangerouscargodriver.databinding.PopSearchInfoItemLayoutBinding;

import java.util.List;

/**
 * Rows of SearchInfoPopupWindow's result list. The list is the popup's own, so refresh() only
 * redraws after the popup changed it.
 */
public class SearchInfoPopAdapter extends BaseAdapter {

    private final Context mContext;

    private final List<SearchInfoPopItem> mList;

    public SearchInfoPopAdapter(Context context, List<SearchInfoPopItem> list) {
        mContext = context;
        mList = list;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget shows no rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound to its existing views instead of being inflated again; bind
        // only looks up the child views.
        PopSearchInfoItemLayoutBinding vb = convertView == null
                ? PopSearchInfoItemLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : PopSearchInfoItemLayoutBinding.bind(convertView);
        vb.txt.setText(mList.get(position).getName());
        // No divider under the last row.
        vb.imgLine.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return vb.getRoot();
    }
}
