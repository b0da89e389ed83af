/*
 * Shows grouped choices in a popup: one clickable tab per key, with a HashMultiView below that
 * shows the chosen tab's group. Selection lives in the MultiItemBean lists of the data map, and
 * selectedIn reads it back. On confirm, the first key that holds a selection is reported with its
 * indexes. Both buttons close the popup through hide.
 */
package com.talmedex.style.multipicker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmedex.style.citylist.Toast.ToastUtils;
import com.talmedex.style.citypickerview.R;
import com.talmedex.style.citypickerview.widget.CanShow;
import com.talmedex.style.multipicker.config.MultiPickerConfig;
import com.talmedex.style.multipicker.listener.OnHashMultiPickerItemClickListener;
import com.talmedex.style.multipicker.widget.HashMultiView;
import com.talmedex.style.multipicker.widget.adapter.HashMultiViewAdapter;
import com.talmedex.style.multipicker.widget.bean.MultiItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Bottom popup with one tab per group key and the grid of the chosen group below. A selection is
 * made within one group only: selecting in a group clears the others. Call init, setConfig and
 * setOnMultiItemClickListener before showHashMultiPicker.
 */
public class HashMultiPickerView implements CanShow {
    private Context mContext;
    private HashMap<String, ArrayList<MultiItemBean>> mData;
    private List<String> mKeys;
    private MultiPickerConfig mConfig;
    private OnHashMultiPickerItemClickListener mListener;
    private PickerPopup mPopup;
    /**
     * Key of the tab on show. Tab clicks update it, and confirm reports it when no group holds a
     * selection.
     */
    private String mShownKey;

    /** keys gives the order of the tabs. */
    public void init(Context context, HashMap<String, ArrayList<MultiItemBean>> data, List<String> keys) {
        this.mContext = context;
        this.mData = data;
        this.mKeys = keys;
    }

    public void setConfig(MultiPickerConfig config) {
        this.mConfig = config;
    }

    public void setOnMultiItemClickListener(OnHashMultiPickerItemClickListener listener) {
        this.mListener = listener;
    }

    public void showHashMultiPicker() {
        // A second call while the popup is showing does nothing, so only one popup exists at a
        // time.
        if (isShow()) return;
        if (mConfig == null) {
            // A missing config is thrown as a caller error, while missing data only shows a toast.
            throw new IllegalArgumentException("please set config first...");
        }
        if (mData == null || mData.isEmpty() || mKeys == null || mKeys.isEmpty()) {
            ToastUtils.showLongToast(mContext, "请在Activity中增加init操作");
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_hash_multipicker, null);
        final HashMultiView multiView = view.findViewById(R.id.hash_multi_view);
        multiView.setCouldSelectNum(mConfig.getCouldSelectNum());
        multiView.setViewAdapter(new HashMultiViewAdapter(mData));
        final LinearLayout tabs = view.findViewById(R.id.ll_hash_keys);
        // The first tab shown is the group holding the current selection, else the first key.
        mShownKey = mKeys.get(0);
        for (String key : mKeys) {
            if (!selectedIn(key).isEmpty()) {
                mShownKey = key;
                break;
            }
        }
        int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        for (final String key : mKeys) {
            TextView tab = new TextView(mContext);
            tab.setText(key);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad / 2, pad, pad / 2);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mShownKey must change before markTabs, which colours the tabs by comparing
                    // against it.
                    mShownKey = key;
                    markTabs(tabs);
                    multiView.show(key);
                }
            });
            tabs.addView(tab);
        }
        markTabs(tabs);
        multiView.show(mShownKey);
        mPopup = new PickerPopup(mContext, view, mConfig, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onCancel();
                hide();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String key = mShownKey;
                // The reported group is the first key with a selection, not necessarily the shown
                // tab. With nothing selected, it is the shown key with an empty index list.
                for (String k : mKeys) {
                    if (!selectedIn(k).isEmpty()) {
                        key = k;
                        break;
                    }
                }
                if (mListener != null) mListener.onSelected(key, selectedIn(key));
                hide();
            }
        });
    }

    private List<Integer> selectedIn(String key) {
        List<Integer> selected = new ArrayList<>();
        // Indexes are positions in the key's list; a key absent from the map yields an empty list.
        ArrayList<MultiItemBean> list = mData.get(key);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // "1" marks a selected bean; any other value, null included, counts as unselected.
                if ("1".equals(list.get(i).getSelected())) selected.add(i);
            }
        }
        return selected;
    }

    private void markTabs(LinearLayout tabs) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            // Child i is coloured by mKeys.get(i), which lines up because the tabs were added in
            // key order.
            tab.setTextColor(mKeys.get(i).equals(mShownKey) ? Color.parseColor("#FFA700") : Color.parseColor("#585858"));
        }
    }

    @Override
    public void hide() {
        if (isShow()) mPopup.window.dismiss();
    }

    @Override
    public boolean isShow() {
        // False before the first show, so hide does nothing then.
        return mPopup != null && mPopup.window.isShowing();
    }
}
