/*
 * Binds the item_bank_from layout: a ConstraintLayout root holding five EditText and twelve
 * TextView children, each reached through a public final field. inflate builds the view tree and
 * hands its root to bind, and bind may also be called directly on a view inflated elsewhere. bind
 * looks up all seventeen children by ID in a fixed order and builds the binding only when every
 * one is found, so an instance never holds a null field. Fields are set once in the private
 * constructor and do not change afterwards.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemBankFromBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * One of the five editable inputs this binding exposes. Text is read from and written to the
     * view itself; the binding holds only the reference.
     */
    @NonNull
    public final EditText etBankCard;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etIdCard;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView tvBankAddress;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvSubBranchName;

    @NonNull
    public final TextView tvTitleBankAddress;

    @NonNull
    public final TextView tvTitleBankCard;

    @NonNull
    public final TextView tvTitleBankName;

    @NonNull
    public final TextView tvTitleCode;

    @NonNull
    public final TextView tvTitleIdCard;

    @NonNull
    public final TextView tvTitleName;

    @NonNull
    public final TextView tvTitlePhone;

    @NonNull
    public final TextView tvTitleSubBranchName;

    /**
     * Private, so every instance comes from bind after all lookups succeed. The argument order
     * must match the call at the end of bind.
     */
    private ItemBankFromBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etBankCard,
            @NonNull EditText etCode, @NonNull EditText etIdCard, @NonNull EditText etName,
            @NonNull EditText etPhone, @NonNull TextView tvBankAddress,
            @NonNull TextView tvBankName, @NonNull TextView tvCode,
            @NonNull TextView tvSubBranchName, @NonNull TextView tvTitleBankAddress,
            @NonNull TextView tvTitleBankCard, @NonNull TextView tvTitleBankName,
            @NonNull TextView tvTitleCode, @NonNull TextView tvTitleIdCard,
            @NonNull TextView tvTitleName, @NonNull TextView tvTitlePhone,
            @NonNull TextView tvTitleSubBranchName) {
        this.rootView = rootView;
        this.etBankCard = etBankCard;
        this.etCode = etCode;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.etPhone = etPhone;
        this.tvBankAddress = tvBankAddress;
        this.tvBankName = tvBankName;
        this.tvCode = tvCode;
        this.tvSubBranchName = tvSubBranchName;
        this.tvTitleBankAddress = tvTitleBankAddress;
        this.tvTitleBankCard = tvTitleBankCard;
        this.tvTitleBankName = tvTitleBankName;
        this.tvTitleCode = tvTitleCode;
        this.tvTitleIdCard = tvTitleIdCard;
        this.tvTitleName = tvTitleName;
        this.tvTitlePhone = tvTitlePhone;
        this.tvTitleSubBranchName = tvTitleSubBranchName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankFromBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params, and the
        // view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankFromBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given only to build the root's layout params. The manual addView below does
        // the attaching, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_bank_from, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankFromBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was
        // missing. It is declared outside the block so the message code can read it.
        int id;
        // A break jumps past the return to the throw below. Lookups run top to bottom and stop at
        // the first missing view, so only that one is reported.
        missingId: {
            id = R.id.et_bank_card;
            // Returns null when no view with this ID is found under rootView. The result is
            // assigned as EditText, so a view of another type here throws ClassCastException.
            EditText etBankCard = ViewBindings.findChildViewById(rootView, id);
            if (etBankCard == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_id_card;
            EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
            if (etIdCard == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.tv_bank_address;
            TextView tvBankAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvBankAddress == null) {
                break missingId;
            }

            id = R.id.tv_bank_name;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_sub_branch_name;
            TextView tvSubBranchName = ViewBindings.findChildViewById(rootView, id);
            if (tvSubBranchName == null) {
                break missingId;
            }

            id = R.id.tv_title_bank_address;
            TextView tvTitleBankAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBankAddress == null) {
                break missingId;
            }

            id = R.id.tv_title_bank_card;
            TextView tvTitleBankCard = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBankCard == null) {
                break missingId;
            }

            id = R.id.tv_title_bank_name;
            TextView tvTitleBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBankName == null) {
                break missingId;
            }

            id = R.id.tv_title_code;
            TextView tvTitleCode = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCode == null) {
                break missingId;
            }

            id = R.id.tv_title_id_card;
            TextView tvTitleIdCard = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleIdCard == null) {
                break missingId;
            }

            id = R.id.tv_title_name;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            id = R.id.tv_title_phone;
            TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePhone == null) {
                break missingId;
            }

            id = R.id.tv_title_sub_branch_name;
            TextView tvTitleSubBranchName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSubBranchName == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null. The root cast throws
            // ClassCastException if the bound view is not a ConstraintLayout.
            return new ItemBankFromBinding((ConstraintLayout) rootView, etBankCard, etCode, etIdCard, etName, etPhone, tvBankAddress, tvBankName, tvCode, tvSubBranchName, tvTitleBankAddress, tvTitleBankCard, tvTitleBankName, tvTitleCode, tvTitleIdCard, tvTitleName, tvTitlePhone, tvTitleSubBranchName);
        }
        // Example: if et_code is absent, id still equals R.id.et_code at the break, and
        // getResourceName gives a name of the form package:id/et_code. The message then reads
        // "Missing required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
