/*
 * Binds the item_insure layout, a LinearLayout root with an EditText, a nested LinearLayout and
 * five TextViews. The root itself is exposed twice: as the private rootView returned by getRoot
 * and as the public field insure. The remaining seven views are found by id in bind. inflate
 * builds the tree and delegates to bind, which either returns a complete binding or throws naming
 * the first missing id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemInsureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInsureNo;

    /**
     * Same object as rootView: bind assigns the cast root here instead of looking it up.
     */
    @NonNull
    public final LinearLayout insure;

    /**
     * Unlike insure, lin is a separate child found by its own id.
     */
    @NonNull
    public final LinearLayout lin;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvInsureClass;

    @NonNull
    public final TextView tvInsureCompany;

    @NonNull
    public final TextView tvInsureEnd;

    @NonNull
    public final TextView tvInsureStart;

    private ItemInsureBinding(@NonNull LinearLayout rootView, @NonNull EditText etInsureNo,
            @NonNull LinearLayout insure, @NonNull LinearLayout lin, @NonNull TextView tvDelete,
            @NonNull TextView tvInsureClass, @NonNull TextView tvInsureCompany,
            @NonNull TextView tvInsureEnd, @NonNull TextView tvInsureStart) {
        this.rootView = rootView;
        this.etInsureNo = etInsureNo;
        this.insure = insure;
        this.lin = lin;
        this.tvDelete = tvDelete;
        this.tvInsureClass = tvInsureClass;
        this.tvInsureCompany = tvInsureCompany;
        this.tvInsureEnd = tvInsureEnd;
        this.tvInsureStart = tvInsureStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout as the public field insure.
        return rootView;
    }

    @NonNull
    public static ItemInsureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInsureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root that bind casts; addView attaches it only
        // on request and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_insure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInsureBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which names it in the error.
        int id;
        // Each check sets id first, so a break carries the failed view's id; with seven lookups, a
        // missing tvInsureEnd, for example, is reported only after five successful ones.
        missingId: {
            id = R.id.etInsureNo;
            EditText etInsureNo = ViewBindings.findChildViewById(rootView, id);
            if (etInsureNo == null) {
                break missingId;
            }

            // The root is the insure view, so no lookup or null check is done; a root that is not
            // a LinearLayout throws ClassCastException here, before lin is searched.
            LinearLayout insure = (LinearLayout) rootView;

            id = R.id.lin;
            LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
            if (lin == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvInsureClass;
            TextView tvInsureClass = ViewBindings.findChildViewById(rootView, id);
            if (tvInsureClass == null) {
                break missingId;
            }

            id = R.id.tvInsureCompany;
            TextView tvInsureCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvInsureCompany == null) {
                break missingId;
            }

            id = R.id.tvInsureEnd;
            TextView tvInsureEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvInsureEnd == null) {
                break missingId;
            }

            id = R.id.tvInsureStart;
            TextView tvInsureStart = ViewBindings.findChildViewById(rootView, id);
            if (tvInsureStart == null) {
                break missingId;
            }

            // rootView and insure are passed as the same object, so both fields alias one view.
            return new ItemInsureBinding((LinearLayout) rootView, etInsureNo, insure, lin, tvDelete,
                    tvInsureClass, tvInsureCompany, tvInsureEnd, tvInsureStart);
        }
        // Reached only by a break; the message names the id of the first lookup that came back
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
