package com.talmedex.style.multipicker.widget.adapter;

import com.talmedex.style.multipicker.widget.bean.MultiItemBean;

import java.util.ArrayList;
import java.util.HashMap;

/** The item lists of a HashMultiView, one list per group key. */
public class HashMultiViewAdapter {
    private final HashMap<String, ArrayList<MultiItemBean>> mDataSet;

    public HashMultiViewAdapter(HashMap<String, ArrayList<MultiItemBean>> dataSet) {
        this.mDataSet = dataSet;
    }

    public HashMap<String, ArrayList<MultiItemBean>> getDataSet() {
        return mDataSet;
    }

    /** The list under key; an unknown key gives an empty list. */
    public ArrayList<MultiItemBean> getItem(String key) {
        ArrayList<MultiItemBean> list = mDataSet.get(key);
        return list == null ? new ArrayList<MultiItemBean>() : list;
    }
}
