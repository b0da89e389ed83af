/*
 * Binds the item_aggregate_amount layout: a LinearLayout root with one required TextView, tvMoney.
 * Both inflate overloads end in bind, which throws with the resource name when tv_money is absent
 * below the root and otherwise casts the root and builds the binding.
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

public final class ItemAggregateAmountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMoney;

    private ItemAggregateAmountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAggregateAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAggregateAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the returned root is the layout's own LinearLayout;
        // attaching to a non-null parent is done by the addView below.
        View root = inflater.inflate(R.layout.item_aggregate_amount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAggregateAmountBinding bind(@NonNull View rootView) {
        // Each ID is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // With a single lookup, the break can only come from tv_money, so a failure always names
        // that ID.
        missingId: {
            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the supplied root is not a LinearLayout.
            return new ItemAggregateAmountBinding((LinearLayout) rootView, tvMoney);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
