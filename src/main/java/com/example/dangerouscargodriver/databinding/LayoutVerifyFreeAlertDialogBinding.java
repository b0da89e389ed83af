/*
 * Gives typed access to a dialog layout whose LinearLayout root holds five text views, one
 * EditText and one nested LinearLayout. Callers obtain it through inflate, which creates the tree
 * and passes it to bind, or by calling bind on an existing tree. bind resolves the seven ids in a
 * fixed order, stopping at the first that has no matching view, and only then builds the binding,
 * so code using its fields never needs null checks.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class LayoutVerifyFreeAlertDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView alertDialogNegativeText;

    @NonNull
    public final TextView alertDialogPositiveText;

    /**
     * Typed as TextView, not Button; bind only requires that the view at btn_get_vcode be a
     * TextView or a subclass.
     */
    @NonNull
    public final TextView btnGetVcode;

    /**
     * The view at ed_verify_no must be an EditText or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final EditText edVerifyNo;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneCode;

    private LayoutVerifyFreeAlertDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView alertDialogNegativeText, @NonNull TextView alertDialogPositiveText,
            @NonNull TextView btnGetVcode, @NonNull EditText edVerifyNo,
            @NonNull LinearLayout llCode, @NonNull TextView tvPhone, @NonNull TextView tvPhoneCode) {
        this.rootView = rootView;
        this.alertDialogNegativeText = alertDialogNegativeText;
        this.alertDialogPositiveText = alertDialogPositiveText;
        this.btnGetVcode = btnGetVcode;
        this.edVerifyNo = edVerifyNo;
        this.llCode = llCode;
        this.tvPhone = tvPhone;
        this.tvPhoneCode = tvPhoneCode;
    }

    /**
     * Returns the root that a dialog or container should display; it is the same object bind
     * received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVerifyFreeAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is always inflated unattached so this method can return it; attachToParent then
     * decides whether it is added to parent, which must be non-null in that case.
     */
    @NonNull
    public static LayoutVerifyFreeAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_verify_free_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of checks matters only for which id is reported: with ll_code and tvPhone both
     * missing, four lookups pass, id stops at R.id.ll_code and that name goes into the message.
     */
    @NonNull
    public static LayoutVerifyFreeAlertDialogBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.alert_dialog_negative_text;
            TextView alertDialogNegativeText = ViewBindings.findChildViewById(rootView, id);
            if (alertDialogNegativeText == null) {
                break missingId;
            }

            id = R.id.alert_dialog_positive_text;
            TextView alertDialogPositiveText = ViewBindings.findChildViewById(rootView, id);
            if (alertDialogPositiveText == null) {
                break missingId;
            }

            id = R.id.btn_get_vcode;
            TextView btnGetVcode = ViewBindings.findChildViewById(rootView, id);
            if (btnGetVcode == null) {
                break missingId;
            }

            id = R.id.ed_verify_no;
            EditText edVerifyNo = ViewBindings.findChildViewById(rootView, id);
            if (edVerifyNo == null) {
                break missingId;
            }

            id = R.id.ll_code;
            LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvPhoneCode;
            TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneCode == null) {
                break missingId;
            }

            // All seven lookups succeeded; the root must also be a LinearLayout or this cast
            // throws ClassCastException.
            return new LayoutVerifyFreeAlertDialogBinding((LinearLayout) rootView,
                    alertDialogNegativeText, alertDialogPositiveText, btnGetVcode, edVerifyNo, llCode,
                    tvPhone, tvPhoneCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
