package com.example.dangerouscargodriver.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.example.dangerouscargodriver.bean.AttrListBean;

import java.util.List;

/**
 * A single choice from a list of classes, shown as a titled list dialog.
 */
public class SinglePickerViewUtil {

    public interface OnWheeledListener {
        /** The position of the chosen entry in the list given to showWheelView. */
        void onWheeled(int index);
    }

    public static void showWheelView(Context context, String title, final List<AttrListBean> list,
                                     final OnWheeledListener listener) {
        if (list == null || list.isEmpty()) return;
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i).getClass_name();
            names[i] = name == null ? "" : name;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names, (dialog, which) -> {
                    if (listener != null) listener.onWheeled(which);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
