/*
 * Binds the item_agreement layout, holding its LinearLayout root, an ImageView icon and a
 * TextView. bind looks up iv_icon and tv_agreement among the root's descendants and reuses the
 * root itself as llMain, so only those two IDs can cause the missing-view exception. inflate
 * creates the hierarchy and always finishes through bind.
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

public final class ItemAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Refers to the same object as rootView, because bind assigns the root here instead of looking
     * up a child.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final TextView tvAgreement;

    private ItemAgreementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull LinearLayout llMain, @NonNull TextView tvAgreement) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llMain = llMain;
        this.tvAgreement = tvAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies LayoutParams here; when attachToParent is true it must be non-null,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.item_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAgreementBinding bind(@NonNull View rootView) {
        // Each ID is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // Lookups run iv_icon first, then tv_agreement, so with both absent only iv_icon is
        // reported.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // llMain needs no lookup, so id still holds iv_icon here; the next line overwrites it
            // before any break, so a failure on tv_agreement is still reported with the right
            // name.
            LinearLayout llMain = (LinearLayout) rootView;

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            // The root is cast twice, once for llMain and once here, and both casts need a
            // LinearLayout root.
            return new ItemAgreementBinding((LinearLayout) rootView, ivIcon, llMain, tvAgreement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
