/*
 * Binds item_bank_no, whose LinearLayout root has a LinearLayout with ID bankNo beneath it. bind
 * finds that child by ID and fails if it is absent.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemBankNoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A view found by ID below the root, not the root itself.
     */
    @NonNull
    public final LinearLayout bankNo;

    private ItemBankNoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bankNo) {
        this.rootView = rootView;
        this.bankNo = bankNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBankNoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params. The addView below attaches, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_bank_no, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankNoBinding bind(@NonNull View rootView) {
        // With one lookup there is no labeled block. A missing bankNo throws immediately with its
        // resource name, for example a message ending in package:id/bankNo.
        int id = R.id.bankNo;
        LinearLayout bankNo = ViewBindings.findChildViewById(rootView, id);
        if (bankNo == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemBankNoBinding((LinearLayout) rootView, bankNo);
    }
}
