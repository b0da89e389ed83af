/*
 * Gives typed access to a layout whose LinearLayout root holds three RecyclerViews and three text
 * views. inflate creates the tree and passes it to bind, which resolves the six ids in a fixed
 * order and builds the binding only when all are present, throwing with the first missing id
 * otherwise.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class PopDlcItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * list, list2 and list3 are separate views found by three different ids, so configuring one
     * does not affect the others.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RecyclerView list2;

    @NonNull
    public final RecyclerView list3;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvTitle;

    private PopDlcItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
            @NonNull RecyclerView list2, @NonNull RecyclerView list3, @NonNull TextView tvConfirm,
            @NonNull TextView tvReset, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.list = list;
        this.list2 = list2;
        this.list3 = list3;
        this.tvConfirm = tvConfirm;
        this.tvReset = tvReset;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopDlcItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation; the root is added to it afterwards when
     * attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static PopDlcItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_dlc_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: with list3 missing, list and list2 are found, id is left at R.id.list3 and the
     * remaining three lookups are skipped.
     */
    @NonNull
    public static PopDlcItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // R.id.list is an id constant shared with other layouts, but the lookup only searches
            // rootView's descendants, so it finds the list inside this layout.
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.list2;
            RecyclerView list2 = ViewBindings.findChildViewById(rootView, id);
            if (list2 == null) {
                break missingId;
            }

            id = R.id.list3;
            RecyclerView list3 = ViewBindings.findChildViewById(rootView, id);
            if (list3 == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new PopDlcItemBinding((LinearLayout) rootView, list, list2, list3, tvConfirm,
                    tvReset, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
