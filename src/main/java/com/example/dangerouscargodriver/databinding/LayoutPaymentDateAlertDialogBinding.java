/*
 * Binds the layout_payment_date_alert_dialog layout to typed fields, so a dialog can reach its
 * confirm and cancel texts, title, notice image and the app's own AmountView directly. The inflate
 * overloads inflate the layout and call bind. bind resolves the six child ids in order and either
 * builds the binding or throws, naming the first id it could not find. The root is cast to
 * LinearLayout, so the layout must keep that root type.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.utils.AmountView;

/**
 * ViewBinding for layout_payment_date_alert_dialog.xml
 */
public final class LayoutPaymentDateAlertDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final TextView alertDialogConfirm;

    /**
     * AmountView is the app's own class from its utils package, so bind requires the view under
     * this id to be that class or a subclass.
     */
    public final AmountView amountView;

    public final ImageView ivDepositNotice;

    public final LinearLayout rlTitle;

    public final TextView tvCancel;

    public final TextView tvTitle;

    private LayoutPaymentDateAlertDialogBinding(@NonNull LinearLayout rootView,
            TextView alertDialogConfirm, AmountView amountView, ImageView ivDepositNotice,
            LinearLayout rlTitle, TextView tvCancel, TextView tvTitle) {
        this.rootView = rootView;
        this.alertDialogConfirm = alertDialogConfirm;
        this.amountView = amountView;
        this.ivDepositNotice = ivDepositNotice;
        this.rlTitle = rlTitle;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPaymentDateAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is unattached and gets layout params only from the
        // XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPaymentDateAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the inflated LinearLayout; true would return parent
        // instead.
        View view = inflater.inflate(R.layout.layout_payment_date_alert_dialog, parent, false);
        // parent must not be null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutPaymentDateAlertDialogBinding bind(@NonNull View rootView) {
        // Holds the id last looked up, which the error path below turns into a name.
        int id;
        // A failed lookup breaks here to the throw. XML ids in snake case map to camel case
        // fields, for example alert_dialog_confirm to alertDialogConfirm.
        missingId: {
            id = R.id.alert_dialog_confirm;
            TextView alertDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (alertDialogConfirm == null) {
                break missingId;
            }

            id = R.id.amountView;
            // The result is cast to AmountView on assignment, so a different view class under this
            // id throws ClassCastException instead of breaking out.
            AmountView amountView = ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }

            id = R.id.iv_deposit_notice;
            ImageView ivDepositNotice = ViewBindings.findChildViewById(rootView, id);
            if (ivDepositNotice == null) {
                break missingId;
            }

            id = R.id.rl_title;
            LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six views were found. The cast fails with ClassCastException
            // if the root element is not a LinearLayout.
            return new LayoutPaymentDateAlertDialogBinding((LinearLayout) rootView,
                    alertDialogConfirm, amountView, ivDepositNotice, rlTitle, tvCancel, tvTitle);
        }
        // getResourceName gives the full name, such as package:id/tv_cancel, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
