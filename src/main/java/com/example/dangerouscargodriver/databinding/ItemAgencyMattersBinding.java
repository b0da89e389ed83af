/*
 * Binds the item_agency_matters layout, whose LinearLayout root also serves as the itemAgency
 * reference, together with four TextViews found by ID. inflate builds the hierarchy and hands it
 * to bind, and bind can also be called on a root inflated elsewhere. Lookups stop at the first
 * absent TextView and throw with its resource name; the root itself is never looked up.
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

public final class ItemAgencyMattersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, because bind assigns the cast root here instead of searching
     * for a child.
     */
    @NonNull
    public final LinearLayout itemAgency;

    @NonNull
    public final TextView tvAgency;

    @NonNull
    public final TextView tvStateAgency;

    @NonNull
    public final TextView tvStateAgencyOrder;

    @NonNull
    public final TextView tvToAgency;

    private ItemAgencyMattersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemAgency,
            @NonNull TextView tvAgency, @NonNull TextView tvStateAgency, @NonNull TextView tvStateAgencyOrder,
            @NonNull TextView tvToAgency) {
        this.rootView = rootView;
        this.itemAgency = itemAgency;
        this.tvAgency = tvAgency;
        this.tvStateAgency = tvStateAgency;
        this.tvStateAgencyOrder = tvStateAgencyOrder;
        this.tvToAgency = tvToAgency;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAgencyMattersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes have no container to resolve
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAgencyMattersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies LayoutParams here; it must be non-null whenever attachToParent is
        // true, since addView is then called on it.
        View root = inflater.inflate(R.layout.item_agency_matters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAgencyMattersBinding bind(@NonNull View rootView) {
        // Each ID is recorded before its lookup so a missing view can be named in the exception.
        int id;
        missingId: {
            // No lookup and no id update for itemAgency: the root is used directly, so this step
            // can fail only through the cast, never through break missingId.
            LinearLayout itemAgency = (LinearLayout) rootView;

            // Lookups run in this order, so with tvAgency and tvToAgency both absent the message
            // names tvAgency.
            id = R.id.tvAgency;
            TextView tvAgency = ViewBindings.findChildViewById(rootView, id);
            if (tvAgency == null) {
                break missingId;
            }

            id = R.id.tvStateAgency;
            TextView tvStateAgency = ViewBindings.findChildViewById(rootView, id);
            if (tvStateAgency == null) {
                break missingId;
            }

            id = R.id.tvStateAgencyOrder;
            TextView tvStateAgencyOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvStateAgencyOrder == null) {
                break missingId;
            }

            id = R.id.tvToAgency;
            TextView tvToAgency = ViewBindings.findChildViewById(rootView, id);
            if (tvToAgency == null) {
                break missingId;
            }

            return new ItemAgencyMattersBinding((LinearLayout) rootView, itemAgency, tvAgency, tvStateAgency,
                    tvStateAgencyOrder, tvToAgency);
        }
        // Reached only after a break, so id always holds one of the four TextView IDs here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
