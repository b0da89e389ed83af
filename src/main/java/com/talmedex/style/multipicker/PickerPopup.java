/*
 * Builds a bottom popup around a content view the caller supplies, and shows it as soon as it is
 * constructed. It finds the title bar and its cancel, title and confirm text views by id, so the
 * content view must hold those ids. It applies the config's texts, colours and sizes to them and
 * wires cancel and confirm to the caller's listeners. It then wraps the content in a full-width
 * PopupWindow. When the config asks for a background, the activity window is dimmed before the
 * popup shows and restored on dismiss, so those two calls stay paired.
 */
package com.talmedex.style.multipicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talmedex.style.citypickerview.R;
import com.talmedex.style.multipicker.config.MultiPickerConfig;
import com.talmedex.utils.utils;

/**
 * The bottom popup both multi pickers show: a title bar (cancel, title, confirm) styled from the
 * config above the picker's own content, with the window behind dimmed while it shows.
 */
class PickerPopup {
    final View contentView;
    final PopupWindow window;

    PickerPopup(final Context context, View contentView, final MultiPickerConfig config,
                View.OnClickListener onCancel, View.OnClickListener onConfirm) {
        this.contentView = contentView;
        View titleBar = contentView.findViewById(R.id.rl_title);
        TextView title = contentView.findViewById(R.id.tv_title);
        TextView cancel = contentView.findViewById(R.id.tv_cancel);
        TextView confirm = contentView.findViewById(R.id.tv_confirm);
        // An empty colour leaves the layout's own title bar background in place.
        if (!TextUtils.isEmpty(config.getTitleBackgroundColorStr())) {
            titleBar.setBackgroundColor(parse(config.getTitleBackgroundColorStr()));
        }
        style(title, config.getTitle(), config.getTitleTextColorStr(), config.getTitleTextSize());
        style(cancel, config.getCancelText(), config.getCancelTextColorStr(), config.getCancelTextSize());
        style(confirm, config.getConfirmText(), config.getConfirmTextColorStr(), config.getConfirmTextSize());
        cancel.setOnClickListener(onCancel);
        confirm.setOnClickListener(onConfirm);

        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.AnimBottom);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(false);
        window.setFocusable(true);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // This undoes the 0.5 dimming applied just before the popup was shown.
                if (config.isShowBackground()) utils.setBackgroundAlpha(context, 1f);
            }
        });
        // The dimming comes before showAtLocation so the popup appears over an already dimmed
        // window.
        if (config.isShowBackground()) utils.setBackgroundAlpha(context, 0.5f);
        window.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Each setting applies only when given: an empty text, an empty colour, or a size of zero or
     * less keeps the layout's value; a size such as 16 is taken in sp.
     */
    private static void style(TextView view, String text, String color, int size) {
        if (!TextUtils.isEmpty(text)) view.setText(text);
        if (!TextUtils.isEmpty(color)) view.setTextColor(parse(color));
        if (size > 0) view.setTextSize(size);
    }

    /** Colours may come with or without the leading "#". */
    private static int parse(String color) {
        // For example, "E9E9E9" becomes "#E9E9E9", and "#585858" passes unchanged;
        // Color.parseColor throws IllegalArgumentException on a string it cannot read.
        return Color.parseColor(color.startsWith("#") ? color : "#" + color);
    }
}
