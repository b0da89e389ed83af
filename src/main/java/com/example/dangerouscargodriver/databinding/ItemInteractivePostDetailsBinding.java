/*
 * Binds the item_interactive_post_details layout: a ConstraintLayout root with a CircleImageView,
 * an ImageView, three TextViews and a NineGridView. inflate creates the tree, and bind looks up
 * the six children by id in order, building the binding only when all are found. Otherwise bind
 * throws with the resource name of the first missing view.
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
import com.example.dangerouscargodriver.view.CircleImageView;

import me.simple.view.NineGridView;

public final class ItemInteractivePostDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final NineGridView viewPhoto;

    /**
     * Only bind calls this, after checking each view for null, so the fields never hold null.
     */
    private ItemInteractivePostDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivMore,
            @NonNull TextView tvContact, @NonNull TextView tvName, @NonNull TextView tvTime,
            @NonNull NineGridView viewPhoto) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivMore = ivMore;
        this.tvContact = tvContact;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.viewPhoto = viewPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInteractivePostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the root element are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInteractivePostDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the root that bind casts; attaching is left to addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_interactive_post_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInteractivePostDetailsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which names it in the error.
        int id;
        // id tracks the current lookup so a break reports it; for example, a missing iv_more is
        // named even though iv_avatar was found.
        missingId: {
            id = R.id.iv_avatar;
            // The generic result is cast to CircleImageView on assignment, so another view class
            // under iv_avatar throws ClassCastException.
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            TextView tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_photo;
            // Also cast on assignment, here to NineGridView, and checked last of the six.
            NineGridView viewPhoto = ViewBindings.findChildViewById(rootView, id);
            if (viewPhoto == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, else this cast throws ClassCastException.
            return new ItemInteractivePostDetailsBinding((ConstraintLayout) rootView, ivAvatar,
                    ivMore, tvContact, tvName, tvTime, viewPhoto);
        }
        // Resolves id, the one set before the failed lookup, to a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
