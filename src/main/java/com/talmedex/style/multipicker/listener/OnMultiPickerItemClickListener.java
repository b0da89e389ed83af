package com.talmedex.style.multipicker.listener;

import java.util.List;

/**
 * The answer of a MultiPickerView: on confirm, the indexes of the selected items in the list given
 * to init and their names joined by ","; or a cancel.
 */
public abstract class OnMultiPickerItemClickListener {
    public void onSelected(List<Integer> selectedOption, String value) {
    }

    public void onCancel() {
    }
}
