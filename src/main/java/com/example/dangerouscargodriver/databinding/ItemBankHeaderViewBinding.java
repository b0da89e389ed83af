/*
 * Binds item_bank_header_view, a layout made of a single TextView. bind casts the inflated root
 * once and stores it as both rootView and tvHeader, so getRoot and tvHeader return the same view.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dangerouscargodriver.R;

public final class ItemBankHeaderViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvHeader;

    private ItemBankHeaderViewBinding(@NonNull TextView rootView, @NonNull TextView tvHeader) {
        this.rootView = rootView;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. The manual addView below attaches, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_bank_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankHeaderViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView; no child lookup happens.
        TextView tvHeader = (TextView) rootView;

        return new ItemBankHeaderViewBinding((TextView) rootView, tvHeader);
    }
}
