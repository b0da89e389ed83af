/*
 * Binds the item_agreement_text layout: a LinearLayout root holding an ImageView, ivCb, and a
 * TextView, tvAgreement. inflate builds the hierarchy and passes it to bind, which resolves both
 * children by ID in that order and throws with the first absent ID's resource name.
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

public final class ItemAgreementTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCb;

    @NonNull
    public final TextView tvAgreement;

    private ItemAgreementTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCb,
            @NonNull TextView tvAgreement) {
        this.rootView = rootView;
        this.ivCb = ivCb;
        this.tvAgreement = tvAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAgreementTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes cannot be resolved and are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAgreementTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the result is the layout root; attaching to a non-null
        // parent happens through the addView below.
        View root = inflater.inflate(R.layout.item_agreement_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAgreementTextBinding bind(@NonNull View rootView) {
        // Each ID is recorded before its lookup so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_cb;
            ImageView ivCb = ViewBindings.findChildViewById(rootView, id);
            if (ivCb == null) {
                break missingId;
            }

            // tv_agreement is also used by item_agreement; lookups here are relative to rootView,
            // so this binding only ever finds the view inside its own layout.
            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            // Needs a LinearLayout root, otherwise the cast throws ClassCastException after both
            // lookups succeeded.
            return new ItemAgreementTextBinding((LinearLayout) rootView, ivCb, tvAgreement);
        }
        // Only reached after a break, so id holds either iv_cb or tv_agreement.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
