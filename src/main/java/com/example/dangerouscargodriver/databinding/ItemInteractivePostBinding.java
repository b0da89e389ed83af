/*
 * Binds the item_interactive_post layout: a ConstraintLayout root holding a CircleImageView, eight
 * TextViews and a NineGridView from the me.simple.view library. Both inflate overloads produce the
 * view tree and pass its root to bind, which resolves the ten children by id in declaration order.
 * Binding succeeds only when every child is present; otherwise it throws naming the first missing
 * id, so no binding with null fields is created.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.CircleImageView;

import me.simple.view.NineGridView;

public final class ItemInteractivePostBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReview;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final NineGridView viewPhoto;

    /**
     * Private and reached only from bind, which supplies each argument after a non-null check.
     */
    private ItemInteractivePostBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull TextView tvAll, @NonNull TextView tvContact,
            @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvReview,
            @NonNull TextView tvShare, @NonNull TextView tvSort, @NonNull TextView tvTime,
            @NonNull NineGridView viewPhoto) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvAll = tvAll;
        this.tvContact = tvContact;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvReview = tvReview;
        this.tvShare = tvShare;
        this.tvSort = tvSort;
        this.tvTime = tvTime;
        this.viewPhoto = viewPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInteractivePostBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root element's layout_ attributes are not applied as
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInteractivePostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the ConstraintLayout root itself, not parent, which
        // bind needs; addView then attaches it when asked, requiring a non-null parent.
        View root = inflater.inflate(R.layout.item_interactive_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInteractivePostBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which names it in the error.
        int id;
        // Ten lookups run in a fixed order; the first null breaks out, leaving the later ones
        // unchecked.
        missingId: {
            id = R.id.iv_avatar;
            // findChildViewById is generic, so the result is cast to CircleImageView on
            // assignment; a view of another class under iv_avatar throws ClassCastException rather
            // than yielding null.
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            TextView tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_review;
            TextView tvReview = ViewBindings.findChildViewById(rootView, id);
            if (tvReview == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_photo;
            // The same generic cast applies here, to NineGridView; this is the last check, so if
            // only view_photo is absent the failure comes after nine successful lookups.
            NineGridView viewPhoto = ViewBindings.findChildViewById(rootView, id);
            if (viewPhoto == null) {
                break missingId;
            }

            // All ten children were found; the ConstraintLayout cast requires the root to be that
            // class.
            return new ItemInteractivePostBinding((ConstraintLayout) rootView, ivAvatar, tvAll,
                    tvContact, tvLike, tvName, tvReview, tvShare, tvSort, tvTime, viewPhoto);
        }
        // Turns the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
