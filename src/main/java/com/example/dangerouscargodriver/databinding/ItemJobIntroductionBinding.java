/*
 * Gives typed access to the item_job_introduction layout's tv_description and tv_title TextViews
 * under a LinearLayout root. inflate builds the tree from that layout and always ends in bind;
 * bind can also wrap an existing tree. bind throws if either view is missing, naming the first one
 * not found.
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

@SuppressWarnings("CanBeFinal")
public final class ItemJobIntroductionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    private ItemJobIntroductionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        // The constructor only stores references; bind has already checked them for null.
        this.rootView = rootView;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJobIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJobIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the item root. The parent only supplies layout params
        // until addView attaches the item.
        View root = inflater.inflate(R.layout.item_job_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJobIntroductionBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the ID under lookup for the message after the block.
        missingId: {
            // tv_description is searched before tv_title, so it is the one named if both are
            // absent.
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Both views are present. The cast requires the root to be a LinearLayout.
            return new ItemJobIntroductionBinding((LinearLayout) rootView, tvDescription, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
