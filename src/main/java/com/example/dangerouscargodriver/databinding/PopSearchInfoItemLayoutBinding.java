/*
 * Gives typed access to a small item layout: a LinearLayout root with two image views and one text
 * view. bind checks img_icon, img_line and txt in that order and builds the binding only when all
 * three exist; otherwise it throws with the first missing id. inflate creates the tree, optionally
 * attaches it, then goes through bind.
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

public final class PopSearchInfoItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ImageView imgLine;

    @NonNull
    public final TextView txt;

    private PopSearchInfoItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
            @NonNull ImageView imgLine, @NonNull TextView txt) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.imgLine = imgLine;
        this.txt = txt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSearchInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to the inflater with attachToRoot false gives the root layout params from
     * parent without attaching it; the manual addView below does the attaching.
     */
    @NonNull
    public static PopSearchInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_search_info_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: with only txt missing, both image lookups succeed, id ends at R.id.txt and the
     * message names that id.
     */
    @NonNull
    public static PopSearchInfoItemLayoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.img_line;
            ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
            if (imgLine == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even when all three
            // children were found.
            return new PopSearchInfoItemLayoutBinding((LinearLayout) rootView, imgIcon, imgLine, txt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
