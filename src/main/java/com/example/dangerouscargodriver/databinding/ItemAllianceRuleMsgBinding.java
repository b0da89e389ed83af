/*
 * Binds the item_alliance_rule_msg layout, whose root is a ConstraintLayout rather than a
 * LinearLayout, with one ImageView and two TextViews. inflate builds the hierarchy and always
 * finishes in bind, which resolves iv_image, tv_content and tv_title in that order. The first
 * absent ID stops the lookups and is reported in the exception, and getRoot hands back the root
 * typed as ConstraintLayout.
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

public final class ItemAllianceRuleMsgBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that type; a root of any other type
     * fails at that cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private ItemAllianceRuleMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns ConstraintLayout instead of View, so constraint-specific APIs can be used on the
     * root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAllianceRuleMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllianceRuleMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies LayoutParams here; when attachToParent is true it must be non-null,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.item_alliance_rule_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAllianceRuleMsgBinding bind(@NonNull View rootView) {
        // Each ID is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // With iv_image and tv_title both absent, the message names iv_image, because lookups run
        // top to bottom.
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This cast needs a ConstraintLayout root, unlike the other bindings here, which cast
            // to LinearLayout.
            return new ItemAllianceRuleMsgBinding((ConstraintLayout) rootView, ivImage, tvContent, tvTitle);
        }
        // Reached only after a break, so id holds one of the three child IDs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
