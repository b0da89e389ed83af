/*
 * Binds item_bank_new_account: a ConstraintLayout root plus one ImageView and eight TextViews
 * found by ID beneath it. inflate builds the tree and passes its root to bind, which may also be
 * called directly on an existing view. bind casts the root first, then looks up the nine children
 * in a fixed order. It builds the binding only when all are found and otherwise throws with the
 * first missing ID. Every field is final and set once in the private constructor.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemBankNewAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind stores the cast root here, so clMain and getRoot return the same
     * object.
     */
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ImageView ivDrag;

    @NonNull
    public final TextView tvControls;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTitleMoney;

    @NonNull
    public final TextView tvTopUp;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvWithdraw;

    private ItemBankNewAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMain, @NonNull ImageView ivDrag,
            @NonNull TextView tvControls, @NonNull TextView tvMoney, @NonNull TextView tvName,
            @NonNull TextView tvPhone, @NonNull TextView tvTitleMoney, @NonNull TextView tvTopUp,
            @NonNull TextView tvType, @NonNull TextView tvWithdraw) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.ivDrag = ivDrag;
        this.tvControls = tvControls;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvTitleMoney = tvTitleMoney;
        this.tvTopUp = tvTopUp;
        this.tvType = tvType;
        this.tvWithdraw = tvWithdraw;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankNewAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankNewAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies the root's layout params. The addView below does the attaching, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_bank_new_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankNewAccountBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so after a break it identifies the missing view for the
        // message below.
        int id;
        missingId: {
            // Done before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException without any ID being checked.
            ConstraintLayout clMain = (ConstraintLayout) rootView;

            id = R.id.iv_drag;
            // Null when no view with this ID exists under rootView. The first null breaks out of
            // the block and skips all later lookups.
            ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
            if (ivDrag == null) {
                break missingId;
            }

            id = R.id.tv_controls;
            TextView tvControls = ViewBindings.findChildViewById(rootView, id);
            if (tvControls == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_title_money;
            TextView tvTitleMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMoney == null) {
                break missingId;
            }

            id = R.id.tv_top_up;
            TextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
            if (tvTopUp == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_withdraw;
            TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdraw == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; rootView and clMain are the same object
            // passed twice.
            return new ItemBankNewAccountBinding((ConstraintLayout) rootView, clMain, ivDrag,
                    tvControls, tvMoney, tvName, tvPhone, tvTitleMoney, tvTopUp, tvType,
                    tvWithdraw);
        }
        // Example: if iv_drag and tv_money are both missing, the first break happens at iv_drag.
        // Only its name, in the package:id/iv_drag form that getResourceName returns, appears in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
