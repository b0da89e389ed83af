/*
 * Wraps the item_bank_foot_pound layout, whose root is a FrameLayout. Both inflate overloads end
 * in bind, which casts that root once and stores it twice: as rootView for getRoot and as
 * flBindingBank.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dangerouscargodriver.R;

public final class ItemBankFootPoundBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, so changes made through either reference affect one view.
     */
    @NonNull
    public final FrameLayout flBindingBank;

    private ItemBankFootPoundBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flBindingBank) {
        this.rootView = rootView;
        this.flBindingBank = flBindingBank;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankFootPoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankFootPoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the inflater only uses parent for the root's layout params.
        // Attaching happens below, and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_bank_foot_pound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankFootPoundBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout flBindingBank = (FrameLayout) rootView;

        return new ItemBankFootPoundBinding((FrameLayout) rootView, flBindingBank);
    }
}
