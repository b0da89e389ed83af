/*
 * Binds the layout_remain_money_error_alert_dialog layout to five typed TextView fields: a title,
 * positive and negative texts, and the need-money and remaining-money labels. Both inflate
 * overloads inflate the layout and call bind. bind checks each id in field order and either builds
 * the binding or throws, naming the first id it could not find. Only the root is cast to
 * LinearLayout, so that is the one constraint on the layout's root element.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * ViewBinding for layout_remain_money_error_alert_dialog.xml
 */
public final class LayoutRemainMoneyErrorAlertDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final TextView alertDialogNegativeText;

    public final TextView alertDialogPositiveText;

    public final TextView alertDialogTitle;

    public final TextView tvNeedMoney;

    /**
     * Like every field here, a plain TextView, so any TextView subclass in the XML binds without
     * error.
     */
    public final TextView tvRemainingMoney;

    private LayoutRemainMoneyErrorAlertDialogBinding(@NonNull LinearLayout rootView,
            TextView alertDialogNegativeText, TextView alertDialogPositiveText,
            TextView alertDialogTitle, TextView tvNeedMoney, TextView tvRemainingMoney) {
        this.rootView = rootView;
        this.alertDialogNegativeText = alertDialogNegativeText;
        this.alertDialogPositiveText = alertDialogPositiveText;
        this.alertDialogTitle = alertDialogTitle;
        this.tvNeedMoney = tvNeedMoney;
        this.tvRemainingMoney = tvRemainingMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRemainMoneyErrorAlertDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent means no attaching, and the root keeps only the layout params declared in
        // the XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRemainMoneyErrorAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the inflated root; with true it would be parent and bind
        // would cast the wrong view.
        View view = inflater.inflate(R.layout.layout_remain_money_error_alert_dialog, parent, false);
        // Attaching with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutRemainMoneyErrorAlertDialogBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the error path can name the missing view.
        int id;
        // Each failed lookup breaks out to the throw below. Ids such as tv_need_money map to
        // camel-case fields such as tvNeedMoney, and if tv_need_money and tv_remaining_money were
        // both gone, only tv_need_money is reported.
        missingId: {
            id = R.id.alert_dialog_negative_text;
            // findChildViewById yields null for an id absent under rootView, which triggers the
            // break.
            TextView alertDialogNegativeText = ViewBindings.findChildViewById(rootView, id);
            if (alertDialogNegativeText == null) {
                break missingId;
            }

            id = R.id.alert_dialog_positive_text;
            TextView alertDialogPositiveText = ViewBindings.findChildViewById(rootView, id);
            if (alertDialogPositiveText == null) {
                break missingId;
            }

            id = R.id.alert_dialog_title;
            TextView alertDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (alertDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_need_money;
            TextView tvNeedMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvNeedMoney == null) {
                break missingId;
            }

            id = R.id.tv_remaining_money;
            TextView tvRemainingMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingMoney == null) {
                break missingId;
            }

            // Reached only after all five views were found. The cast throws ClassCastException if
            // the root element is not a LinearLayout.
            return new LayoutRemainMoneyErrorAlertDialogBinding((LinearLayout) rootView,
                    alertDialogNegativeText, alertDialogPositiveText, alertDialogTitle,
                    tvNeedMoney, tvRemainingMoney);
        }
        // getResourceName resolves the id to a name such as package:id/alert_dialog_title for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so a mismatched layout fails at bind time with the resource name in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
