/*
 * Gives typed access to the item_introduction_and_logo layout's et_profile EditText and iv_logo
 * ImageViewUpLayout under a LinearLayout root. inflate builds the tree from that layout and hands
 * it to bind; bind can also be called on an existing tree. bind throws if either view is missing,
 * so a returned instance always has both fields set.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.ImageViewUpLayout;

/**
 * logo and introduction item
 */
@SuppressWarnings("CanBeFinal")
public final class ItemIntroductionAndLogoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etProfile;

    @NonNull
    public final ImageViewUpLayout ivLogo;

    private ItemIntroductionAndLogoBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etProfile, @NonNull ImageViewUpLayout ivLogo) {
        this.rootView = rootView;
        this.etProfile = etProfile;
        this.ivLogo = ivLogo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIntroductionAndLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntroductionAndLogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the item's own root comes back for bind. The parent is used
        // only to build layout params until addView attaches the item.
        View root = inflater.inflate(R.layout.item_introduction_and_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntroductionAndLogoBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the ID of whichever lookup fails. et_profile is searched first, so if both
        // views are absent the message names et_profile.
        missingId: {
            id = R.id.et_profile;
            EditText etProfile = ViewBindings.findChildViewById(rootView, id);
            if (etProfile == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageViewUpLayout ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // Both views were found here. The root must be a LinearLayout, or this cast throws.
            return new ItemIntroductionAndLogoBinding((LinearLayout) rootView, etProfile, ivLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
