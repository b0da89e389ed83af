package com.talmedex.style.multipicker.listener;

import java.util.List;

/**
 * The answer of a HashMultiPickerView: on confirm, the key of the group the selection was made in
 * and the indexes of the selected items within that group's list; or a cancel.
 */
public abstract class OnHashMultiPickerItemClickListener {
    public void onSelected(String selectKey, List<Integer> select) {
    }

    public void onCancel() {
    }
}
