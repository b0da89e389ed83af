/*
 * Binds the frozen funds item layout, a ConstraintLayout root holding an image, a plain view named
 * lin and three text views, into a holder with typed references. Both inflate overloads defer to
 * bind, which checks the five children by id in declaration order and throws on the first one
 * absent.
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

public final class ItemFrozenFundsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    /**
     * Typed as plain View, so bind accepts whatever view class the layout uses for lin, and
     * callers need a cast for anything beyond View methods.
     */
    @NonNull

    public final View lin;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvTime;

    /**
     * The argument order must match the single call in bind, because the three TextView parameters
     * could be swapped without a compile error.
     */
    private ItemFrozenFundsBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView ivImage
            , @NonNull View lin
            ,
                                        @NonNull TextView tvAmount,
                                        @NonNull TextView tvBankName,
                                        @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.lin = lin;
        this.tvAmount = tvAmount;
        this.tvBankName = tvBankName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFrozenFundsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static ItemFrozenFundsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the item view, not the parent, comes back for bind; the parent
        // only supplies layout params here.
        View root = inflater.inflate(R.layout.item_frozen_funds, parent, false);
        // A true flag needs a non-null parent, because addView is invoked on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFrozenFundsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId:
        {
            // For example, with iv_image present and tv_amount missing, the break happens at
            // tv_amount, tv_bank_name and tv_time are never searched, and the message names
            // tv_amount.
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.lin;
            View lin = ViewBindings.findChildViewById(rootView, id);
            if (lin == null) {
                break missingId;
            }


            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_bank_name;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs last, so a root of another type passes every id check
            // and then fails here with a ClassCastException.
            return new ItemFrozenFundsBinding((ConstraintLayout) rootView, ivImage, lin, tvAmount,
                    tvBankName, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
