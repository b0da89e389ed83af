/*
 * Gives typed access to the item_invoice layout's views under a LinearLayout root: one CheckBox,
 * two EditTexts, two LinearLayouts, two RadioButtons and a RadioGroup. inflate builds the tree
 * from that layout and passes it to bind, and bind may also be used on an existing tree. bind
 * finds each view by ID in a fixed order and throws on the first one that is absent. The
 * RadioButtons and the RadioGroup are found as separate descendants of the root; bind does not
 * check that the buttons sit inside rg_chick, only that each ID exists below the root.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Invoice item
 */
@SuppressWarnings("CanBeFinal")
public final class ItemInvoiceBinding implements ViewBinding {
    /**
     * The item's top-level view, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbUrgent;

    @NonNull
    public final EditText etCompanyName;

    @NonNull
    public final EditText etDutyNumber;

    @NonNull
    public final LinearLayout llCompanyName;

    @NonNull
    public final LinearLayout llDutyNumber;

    @NonNull
    public final RadioButton rbClick1;

    @NonNull
    public final RadioButton rbClick2;

    @NonNull
    public final RadioGroup rgChick;

    private ItemInvoiceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbUrgent,
            @NonNull EditText etCompanyName, @NonNull EditText etDutyNumber,
            @NonNull LinearLayout llCompanyName, @NonNull LinearLayout llDutyNumber,
            @NonNull RadioButton rbClick1, @NonNull RadioButton rbClick2,
            @NonNull RadioGroup rgChick) {
        // The constructor only stores references. Its sole caller is bind, which has already
        // checked every argument for null.
        this.rootView = rootView;
        this.cbUrgent = cbUrgent;
        this.etCompanyName = etCompanyName;
        this.etDutyNumber = etDutyNumber;
        this.llCompanyName = llCompanyName;
        this.llDutyNumber = llDutyNumber;
        this.rbClick1 = rbClick1;
        this.rbClick2 = rbClick2;
        this.rgChick = rgChick;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the item's root, not the parent, is returned and bound. The
        // parent still shapes the layout params before addView attaches the item.
        View root = inflater.inflate(R.layout.item_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoiceBinding bind(@NonNull View rootView) {
        // id tracks the ID being searched, so after a break it names the view that was not found.
        int id;
        missingId: {
            // The search order is fixed. cb_urgent is checked first and rg_chick last, so a layout
            // missing both reports cb_urgent.
            id = R.id.cb_urgent;
            CheckBox cbUrgent = ViewBindings.findChildViewById(rootView, id);
            if (cbUrgent == null) {
                break missingId;
            }

            id = R.id.et_company_name;
            EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (etCompanyName == null) {
                break missingId;
            }

            id = R.id.et_duty_number;
            EditText etDutyNumber = ViewBindings.findChildViewById(rootView, id);
            if (etDutyNumber == null) {
                break missingId;
            }

            id = R.id.ll_company_name;
            LinearLayout llCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (llCompanyName == null) {
                break missingId;
            }

            id = R.id.ll_duty_number;
            LinearLayout llDutyNumber = ViewBindings.findChildViewById(rootView, id);
            if (llDutyNumber == null) {
                break missingId;
            }

            id = R.id.rb_click_1;
            RadioButton rbClick1 = ViewBindings.findChildViewById(rootView, id);
            if (rbClick1 == null) {
                break missingId;
            }

            id = R.id.rb_click_2;
            RadioButton rbClick2 = ViewBindings.findChildViewById(rootView, id);
            if (rbClick2 == null) {
                break missingId;
            }

            id = R.id.rg_chick;
            RadioGroup rgChick = ViewBindings.findChildViewById(rootView, id);
            if (rgChick == null) {
                break missingId;
            }

            // All eight child views were found. The cast throws ClassCastException if the root is
            // not a LinearLayout.
            return new ItemInvoiceBinding((LinearLayout) rootView, cbUrgent, etCompanyName,
                    etDutyNumber, llCompanyName, llDutyNumber, rbClick1, rbClick2, rgChick);
        }
        // The numeric ID is turned into its resource name for the message, which then reads like
        // "Missing required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
