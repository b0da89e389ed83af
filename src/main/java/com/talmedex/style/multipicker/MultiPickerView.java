/*
 * Shows a flat list of MultiItemBean choices in a popup. showMultiPicker can rewrite each bean's
 * selected flag from the default names. It then hands the beans to a MultiView limited by the
 * config's count and wraps that in a PickerPopup. The popup's cancel and confirm buttons call the
 * listener and close it. Confirm reads the flags back from the same beans, so whatever the grid
 * changed is what gets reported.
 */
package com.talmedex.style.multipicker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.talmedex.style.citylist.Toast.ToastUtils;
import com.talmedex.style.citypickerview.R;
import com.talmedex.style.citypickerview.widget.CanShow;
import com.talmedex.style.multipicker.config.MultiPickerConfig;
import com.talmedex.style.multipicker.listener.OnMultiPickerItemClickListener;
import com.talmedex.style.multipicker.widget.MultiView;
import com.talmedex.style.multipicker.widget.adapter.MultiViewAdapter;
import com.talmedex.style.multipicker.widget.bean.MultiItemBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bottom popup with a grid of choices, several of which can be selected (up to the config's
 * limit). Call init, setConfig and setOnMultiItemClickListener before showMultiPicker. The items'
 * selection lives in the beans themselves, so a list shown again starts with its last selection.
 */
public class MultiPickerView implements CanShow {
    private Context mContext;
    private ArrayList<MultiItemBean> mItems;
    private MultiPickerConfig mConfig;
    /**
     * Comma-separated item names. It is kept after a show, so it is applied again on every later
     * show.
     */
    private String mDefaultValue;
    private OnMultiPickerItemClickListener mListener;
    private PickerPopup mPopup;

    public void init(Context context, ArrayList<MultiItemBean> items) {
        this.mContext = context;
        this.mItems = items;
    }

    /**
     * defaultValue names items to show selected, joined by ","; an empty value keeps the selection
     * the items already carry.
     */
    public void setConfig(MultiPickerConfig config, String defaultValue) {
        this.mConfig = config;
        this.mDefaultValue = defaultValue;
    }

    public void setOnMultiItemClickListener(OnMultiPickerItemClickListener listener) {
        this.mListener = listener;
    }

    public void showMultiPicker() {
        if (isShow()) return;
        if (mConfig == null) {
            throw new IllegalArgumentException("please set config first...");
        }
        // An empty or missing list shows a toast instead of opening an empty popup.
        if (mItems == null || mItems.isEmpty()) {
            ToastUtils.showLongToast(mContext, "请在Activity中增加init操作");
            return;
        }
        if (!TextUtils.isEmpty(mDefaultValue)) {
            // Names are compared whole and case-sensitive with no trimming, so "A, B" matches "A"
            // and " B". Every bean not named is set to "0", which overrides the last selection.
            List<String> names = Arrays.asList(mDefaultValue.split(","));
            for (MultiItemBean bean : mItems) {
                bean.setSelected(names.contains(bean.getName()) ? "1" : "0");
            }
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_multipicker, null);
        MultiView multiView = view.findViewById(R.id.multi_view);
        multiView.setCouldSelectNum(mConfig.getCouldSelectNum());
        multiView.setViewAdapter(new MultiViewAdapter(mItems), new MultiView.Click() {
            @Override
            public void onClick(View v) {
            }
        });
        multiView.show();
        mPopup = new PickerPopup(mContext, view, mConfig, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onCancel();
                hide();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Indexes and names are collected in list order: with items A, B and C and both A
                // and C selected, the listener gets [0, 2] and "A,C".
                List<Integer> selected = new ArrayList<>();
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < mItems.size(); i++) {
                    if ("1".equals(mItems.get(i).getSelected())) {
                        selected.add(i);
                        if (names.length() > 0) names.append(",");
                        names.append(mItems.get(i).getName());
                    }
                }
                // With nothing selected, onSelected is still called, with an empty list and an
                // empty string.
                if (mListener != null) mListener.onSelected(selected, names.toString());
                hide();
            }
        });
    }

    @Override
    public void hide() {
        // Only a showing popup is dismissed. mPopup is kept, so isShow checks the window's state
        // afterwards.
        if (isShow()) mPopup.window.dismiss();
    }

    @Override
    public boolean isShow() {
        return mPopup != null && mPopup.window.isShowing();
    }
}
