package com.talmedex.style.wheelpicker.listener;

import com.talmedex.style.wheelpicker.bean.WheelItemBean;

/** The answer of a WheelPickerView: the item picked on confirm, or a cancel. */
public interface OnWheelItemClickListener {
    void onSelected(WheelItemBean bean);

    void onCancel();
}
