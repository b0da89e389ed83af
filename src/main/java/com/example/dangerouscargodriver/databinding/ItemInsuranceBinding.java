/*
 * Binds the item_insurance layout: a ConstraintLayout root with one EditText and three TextViews
 * held in final fields. inflate builds the tree and hands the root to bind. bind resolves the four
 * children by id in order and stops at the first one absent, so a binding is either complete or
 * not created at all.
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

public final class ItemInsuranceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etOrder;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitleOrder;

    @NonNull
    public final TextView tvTitleTime;

    private ItemInsuranceBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etOrder,
            @NonNull TextView tvTime, @NonNull TextView tvTitleOrder, @NonNull TextView tvTitleTime) {
        this.rootView = rootView;
        this.etOrder = etOrder;
        this.tvTime = tvTime;
        this.tvTitleOrder = tvTitleOrder;
        this.tvTitleTime = tvTitleTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root element's layout_ attributes have no ViewGroup to produce
        // LayoutParams from, so they are not turned into LayoutParams; use the three-argument form
        // to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the root rather than parent, while parent, when given,
        // still shapes the root's LayoutParams. attachToParent true requires a non-null parent,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.item_insurance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInsuranceBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which names it in the error.
        int id;
        // Lookups run et_order, tv_time, tv_title_order, tv_title_time; with both time views
        // missing, only tv_time is reported because the block exits at the first null.
        missingId: {
            id = R.id.et_order;
            EditText etOrder = ViewBindings.findChildViewById(rootView, id);
            if (etOrder == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title_order;
            TextView tvTitleOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleOrder == null) {
                break missingId;
            }

            id = R.id.tv_title_time;
            TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTime == null) {
                break missingId;
            }

            // All four children were found; a root that is not a ConstraintLayout fails here with
            // ClassCastException.
            return new ItemInsuranceBinding((ConstraintLayout) rootView, etOrder, tvTime,
                    tvTitleOrder, tvTitleTime);
        }
        // Callers that handle a failed bind must catch NullPointerException; its message carries
        // the resource name resolved from the id set before the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
