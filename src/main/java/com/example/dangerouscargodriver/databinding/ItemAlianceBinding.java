/*
 * Binds the item_aliance layout, keeping its LinearLayout root plus six child views: two
 * ImageViews, two nested LinearLayouts and two TextViews. inflate builds the hierarchy and always
 * ends in bind, which can also take a root inflated elsewhere. bind checks the six IDs in a fixed
 * order and throws with the first absent one; only when all six are found does it cast the root
 * and construct the binding.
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

public final class ItemAlianceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView civUserCircle;

    /**
     * Found by ID among the root's descendants, so it is a separate nested LinearLayout rather
     * than the root itself.
     */
    @NonNull
    public final LinearLayout itemAliance;

    @NonNull
    public final ImageView ivCompanyType;

    @NonNull
    public final LinearLayout linCarrier;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBankName;

    private ItemAlianceBinding(@NonNull LinearLayout rootView, @NonNull ImageView civUserCircle,
            @NonNull LinearLayout itemAliance, @NonNull ImageView ivCompanyType, @NonNull LinearLayout linCarrier,
            @NonNull TextView tvAddress, @NonNull TextView tvBankName) {
        this.rootView = rootView;
        this.civUserCircle = civUserCircle;
        this.itemAliance = itemAliance;
        this.ivCompanyType = ivCompanyType;
        this.linCarrier = linCarrier;
        this.tvAddress = tvAddress;
        this.tvBankName = tvBankName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlianceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to build LayoutParams
        // from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies LayoutParams here; it must be non-null when attachToParent is true,
        // since addView is called on it directly.
        View root = inflater.inflate(R.layout.item_aliance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlianceBinding bind(@NonNull View rootView) {
        // Each ID is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // If several views are absent, the message names the earliest in this order; with both
        // linCarrier and tvBankName missing, linCarrier is reported.
        missingId: {
            id = R.id.civUserCircle;
            ImageView civUserCircle = ViewBindings.findChildViewById(rootView, id);
            if (civUserCircle == null) {
                break missingId;
            }

            // Only a descendant with this ID satisfies the lookup; findChildViewById does not
            // match the root, even if the root carries the same ID.
            id = R.id.itemAliance;
            LinearLayout itemAliance = ViewBindings.findChildViewById(rootView, id);
            if (itemAliance == null) {
                break missingId;
            }

            id = R.id.ivCompanyType;
            ImageView ivCompanyType = ViewBindings.findChildViewById(rootView, id);
            if (ivCompanyType == null) {
                break missingId;
            }

            id = R.id.linCarrier;
            LinearLayout linCarrier = ViewBindings.findChildViewById(rootView, id);
            if (linCarrier == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvBankName;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even after all
            // six lookups succeed.
            return new ItemAlianceBinding((LinearLayout) rootView, civUserCircle, itemAliance, ivCompanyType,
                    linCarrier, tvAddress, tvBankName);
        }
        // Reached only after a break, so id holds whichever of the six IDs was first found
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
