/*
 * Binds item_bank_single_choice: a LinearLayout root with two ImageViews and one TextView found by
 * ID under it. bind looks them up in order and builds the binding only when all three exist;
 * otherwise it throws, naming the first missing ID.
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

public final class ItemBankSingleChoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBankIcon;

    @NonNull
    public final ImageView ivClick;

    @NonNull
    public final TextView tvBank;

    private ItemBankSingleChoiceBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBankIcon, @NonNull ImageView ivClick, @NonNull TextView tvBank) {
        this.rootView = rootView;
        this.ivBankIcon = ivBankIcon;
        this.ivClick = ivClick;
        this.tvBank = tvBank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies the root's layout params. addView below attaches, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_bank_single_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankSingleChoiceBinding bind(@NonNull View rootView) {
        // Equals the ID of the current lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.iv_bank_icon;
            // Null if no view with this ID exists under rootView. A view of another type throws
            // ClassCastException on assignment.
            ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBankIcon == null) {
                break missingId;
            }

            id = R.id.iv_click;
            ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
            if (ivClick == null) {
                break missingId;
            }

            id = R.id.tv_bank;
            TextView tvBank = ViewBindings.findChildViewById(rootView, id);
            if (tvBank == null) {
                break missingId;
            }

            // Here the root cast comes after the lookups, so a wrong root type surfaces only once
            // all three children are found.
            return new ItemBankSingleChoiceBinding((LinearLayout) rootView, ivBankIcon, ivClick,
                    tvBank);
        }
        // Example: if iv_click is missing, the break leaves id at R.id.iv_click. The message then
        // ends with its full resource name, such as package:id/iv_click.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
