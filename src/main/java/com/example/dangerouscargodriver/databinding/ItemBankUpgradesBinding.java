/*
 * Binds item_bank_upgrades: a ConstraintLayout root, also exposed as clMain, and four TextViews
 * found by ID under it. bind casts the root, then looks up the four children in order. It returns
 * a binding only when all are found and otherwise throws with the first missing ID. Fields are
 * final and set once in the private constructor.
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

public final class ItemBankUpgradesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root itself, not a child: bind passes the same cast view as rootView and clMain.
     */
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final TextView tvBankNumb;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvType;

    private ItemBankUpgradesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMain, @NonNull TextView tvBankNumb,
            @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.tvBankNumb = tvBankNumb;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankUpgradesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankUpgradesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params. The addView below attaches, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_bank_upgrades, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankUpgradesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root of another type throws ClassCastException before
            // any ID is checked.
            ConstraintLayout clMain = (ConstraintLayout) rootView;

            id = R.id.tv_bank_numb;
            // Null when no view with this ID exists under rootView, which ends the block and skips
            // the remaining lookups.
            TextView tvBankNumb = ViewBindings.findChildViewById(rootView, id);
            if (tvBankNumb == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemBankUpgradesBinding((ConstraintLayout) rootView, clMain, tvBankNumb,
                    tvName, tvPhone, tvType);
        }
        // Example: if tv_phone is missing, tv_bank_numb and tv_name are found and id is left at
        // R.id.tv_phone. The message then ends with a name like package:id/tv_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
