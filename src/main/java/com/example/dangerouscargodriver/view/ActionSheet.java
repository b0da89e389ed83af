/*
 * Builds and shows a bottom dialog with album, camera and cancel choices, and returns it already
 * shown. Album and camera report ALBUM or CAMERA to the callback first, then dismiss. Cancel, a
 * tap outside or back cancels the dialog, which reaches cancelListener when one is given.
 */
package com.example.dangerouscargodriver.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.databinding.ViewActionSheetBinding;

/**
 * Bottom sheet offering a picture from the album (100) or the camera (200); cancel only closes it.
 */
public class ActionSheet {

    public static final int ALBUM = 100;
    public static final int CAMERA = 200;

    private ActionSheet() {
    }

    public interface OnActionSheetSelected {
        void onClick(int whichButton);
    }

    /**
     * actionSheetSelected is called without a null check, and only when album or camera is tapped.
     */
    public static Dialog showSheet(Context context, OnActionSheetSelected actionSheetSelected,
                                   DialogInterface.OnCancelListener cancelListener) {
        Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        ViewActionSheetBinding vb = ViewActionSheetBinding.inflate(LayoutInflater.from(context));
        // Wider than any screen, so the sheet takes the dialog's full width.
        vb.getRoot().setMinimumWidth(10000);
        vb.picTextView.setOnClickListener(v -> {
            actionSheetSelected.onClick(ALBUM);
            dialog.dismiss();
        });
        vb.camTextView.setOnClickListener(v -> {
            actionSheetSelected.onClick(CAMERA);
            dialog.dismiss();
        });
        // cancel rather than dismiss, so cancelListener runs; the option buttons use dismiss and
        // skip it.
        vb.cancelTextView.setOnClickListener(v -> dialog.cancel());

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = -1000;
        layoutParams.gravity = Gravity.BOTTOM;
        // Applies the bottom gravity and offsets to the window before the content is set and the
        // dialog shown.
        dialog.onWindowAttributesChanged(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        dialog.setContentView(vb.getRoot());
        dialog.show();
        return dialog;
    }
}
