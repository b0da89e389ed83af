/*
 * Gives typed access to the item_job_information layout's three EditTexts (et_phone, et_position,
 * et_remark) and four TextViews under a LinearLayout root. Callers can read user input from the
 * EditText fields, while the TextViews hold labels and values. inflate builds the tree from that
 * layout and passes it to bind; bind also works on a tree inflated elsewhere. bind checks seven
 * IDs in a fixed order and throws at the first missing one, so a returned instance never holds a
 * null view.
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

@SuppressWarnings("CanBeFinal")
public final class ItemJobInformationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three EditText fields are the editable ones; the four TextView fields that follow are
     * typed for display only.
     */
    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPosition;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvLength;

    @NonNull
    public final TextView tvTitleAddress;

    @NonNull
    public final TextView tvTitlePosition;

    private ItemJobInformationBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
            @NonNull EditText etPosition, @NonNull EditText etRemark, @NonNull TextView tvAddress,
            @NonNull TextView tvLength, @NonNull TextView tvTitleAddress,
            @NonNull TextView tvTitlePosition) {
        // The constructor stores references without checks. bind is its only caller and has
        // already checked each one.
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.etPosition = etPosition;
        this.etRemark = etRemark;
        this.tvAddress = tvAddress;
        this.tvLength = tvLength;
        this.tvTitleAddress = tvTitleAddress;
        this.tvTitlePosition = tvTitlePosition;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJobInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJobInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater hands back the item root that bind expects. The
        // parent still informs its layout params, and addView joins it afterwards.
        View root = inflater.inflate(R.layout.item_job_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJobInformationBinding bind(@NonNull View rootView) {
        // id always names the ID being searched, so after a break it identifies the view that was
        // not found.
        int id;
        missingId: {
            // The order is fixed, from et_phone through tv_title_position. With several views
            // absent, only the earliest in this order appears in the exception.
            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_position;
            EditText etPosition = ViewBindings.findChildViewById(rootView, id);
            if (etPosition == null) {
                break missingId;
            }

            id = R.id.et_remark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_length;
            TextView tvLength = ViewBindings.findChildViewById(rootView, id);
            if (tvLength == null) {
                break missingId;
            }

            id = R.id.tv_title_address;
            TextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAddress == null) {
                break missingId;
            }

            id = R.id.tv_title_position;
            TextView tvTitlePosition = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePosition == null) {
                break missingId;
            }

            // This line is reached only when all seven lookups succeeded. The root is cast to
            // LinearLayout, so any other root type throws ClassCastException.
            return new ItemJobInformationBinding((LinearLayout) rootView, etPhone, etPosition,
                    etRemark, tvAddress, tvLength, tvTitleAddress, tvTitlePosition);
        }
        // The integer ID is turned into its resource name so that the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
