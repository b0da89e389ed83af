/*
 * Binds the item_insurance_information layout: a LinearLayout root with six TextViews whose
 * camelCase ids match the field names. inflate produces the tree, and bind looks the six up by id
 * in the order the fields are declared before constructing the binding. A missing view stops
 * binding with an exception that names its id, so a partly filled binding never exists.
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

public final class ItemInsuranceInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvInsure;

    @NonNull
    public final TextView tvInsureClass;

    @NonNull
    public final TextView tvInsureCode;

    @NonNull
    public final TextView tvInsureCompany;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Private, so only bind creates instances, and bind passes only views it has checked for null;
     * that is what lets every field be read without a null check.
     */
    private ItemInsuranceInformationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvEndTime, @NonNull TextView tvInsure, @NonNull TextView tvInsureClass,
            @NonNull TextView tvInsureCode, @NonNull TextView tvInsureCompany,
            @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.tvEndTime = tvEndTime;
        this.tvInsure = tvInsure;
        this.tvInsureClass = tvInsureClass;
        this.tvInsureCode = tvInsureCode;
        this.tvInsureCompany = tvInsureCompany;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInsuranceInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into LayoutParams;
        // use the three-argument form to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInsuranceInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the LinearLayout root; addView then attaches it when
        // requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_insurance_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInsuranceInformationBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which names it in the error.
        int id;
        // Six checks run in a row; for example, if tvInsureCode and tvStartTime are both absent,
        // the block leaves at tvInsureCode and the later lookups never run.
        missingId: {
            id = R.id.tvEndTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tvInsure;
            TextView tvInsure = ViewBindings.findChildViewById(rootView, id);
            if (tvInsure == null) {
                break missingId;
            }

            id = R.id.tvInsureClass;
            TextView tvInsureClass = ViewBindings.findChildViewById(rootView, id);
            if (tvInsureClass == null) {
                break missingId;
            }

            id = R.id.tvInsureCode;
            TextView tvInsureCode = ViewBindings.findChildViewById(rootView, id);
            if (tvInsureCode == null) {
                break missingId;
            }

            id = R.id.tvInsureCompany;
            TextView tvInsureCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvInsureCompany == null) {
                break missingId;
            }

            id = R.id.tvStartTime;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            // Every lookup returned non-null; the LinearLayout cast is the last way binding can
            // fail.
            return new ItemInsuranceInformationBinding((LinearLayout) rootView, tvEndTime, tvInsure,
                    tvInsureClass, tvInsureCode, tvInsureCompany, tvStartTime);
        }
        // id still holds the value set just before the failing lookup, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
