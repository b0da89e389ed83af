/*
 * Gives typed access to four TextViews of the item_job_expectations layout (tv_area, tv_position,
 * tv_recruit_type, tv_salary) under a LinearLayout root. inflate builds the tree from that layout
 * and always goes through bind, and bind can also wrap an existing tree. bind fails with an
 * exception naming the first missing ID, so every field of a returned instance refers to a real
 * view.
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
public final class ItemJobExpectationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvRecruitType;

    @NonNull
    public final TextView tvSalary;

    private ItemJobExpectationsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArea,
            @NonNull TextView tvPosition, @NonNull TextView tvRecruitType,
            @NonNull TextView tvSalary) {
        // The constructor only stores the references. bind, its only caller, has already checked
        // each one.
        this.rootView = rootView;
        this.tvArea = tvArea;
        this.tvPosition = tvPosition;
        this.tvRecruitType = tvRecruitType;
        this.tvSalary = tvSalary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJobExpectationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJobExpectationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the item's own root needs attachToRoot to be false. The parent only supplies
        // layout params until addView runs.
        View root = inflater.inflate(R.layout.item_job_expectations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJobExpectationsBinding bind(@NonNull View rootView) {
        // id holds the ID under lookup, so a break leaves it naming the missing view.
        int id;
        missingId: {
            // Views are searched in the order area, position, recruit type, salary. If tv_area and
            // tv_salary are both absent, tv_area is the one reported.
            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tv_recruit_type;
            TextView tvRecruitType = ViewBindings.findChildViewById(rootView, id);
            if (tvRecruitType == null) {
                break missingId;
            }

            id = R.id.tv_salary;
            TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
            if (tvSalary == null) {
                break missingId;
            }

            // All four views exist at this point. The root must be a LinearLayout, or the cast
            // throws.
            return new ItemJobExpectationsBinding((LinearLayout) rootView, tvArea, tvPosition,
                    tvRecruitType, tvSalary);
        }
        // The message carries the ID's resource name, not its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
