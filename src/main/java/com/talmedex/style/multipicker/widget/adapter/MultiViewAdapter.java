package com.talmedex.style.multipicker.widget.adapter;

import com.talmedex.style.multipicker.widget.bean.MultiItemBean;

import java.util.List;

/** The items of a MultiView, in the order they are laid out. */
public class MultiViewAdapter {
    private final List<MultiItemBean> mItems;

    public MultiViewAdapter(List<MultiItemBean> items) {
        this.mItems = items;
    }

    public int getItemsCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public MultiItemBean getItem(int index) {
        return mItems.get(index);
    }
}
