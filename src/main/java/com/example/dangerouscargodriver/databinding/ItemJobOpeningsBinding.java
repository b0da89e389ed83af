/*
 * Gives typed access to the item_job_openings layout's views under a LinearLayout root: three
 * EditTexts, two LinearLayouts and two TextViews. inflate builds the tree from that layout and
 * passes it to bind, and bind can also be applied to an existing tree. bind checks seven IDs in a
 * fixed order and throws at the first one missing. Two of the EditText fields have names starting
 * with tv, so a field's class, not its name, decides whether it accepts input here.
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
public final class ItemJobOpeningsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etExpect;

    @NonNull
    public final LinearLayout llExpect;

    @NonNull
    public final LinearLayout llOther;

    @NonNull
    public final TextView tvInfinite;

    /**
     * This field is an EditText despite its tv prefix, so it holds editable text; a caller that
     * expects a plain TextView still works, since EditText extends TextView.
     */
    @NonNull
    public final EditText tvJobPeople;

    /**
     * This field is also an EditText, like tvJobPeople, and is looked up through the ID
     * tv_job_type.
     */
    @NonNull
    public final EditText tvJobType;

    @NonNull
    public final TextView tvPosition;

    private ItemJobOpeningsBinding(@NonNull LinearLayout rootView, @NonNull EditText etExpect,
            @NonNull LinearLayout llExpect, @NonNull LinearLayout llOther,
            @NonNull TextView tvInfinite, @NonNull EditText tvJobPeople,
            @NonNull EditText tvJobType, @NonNull TextView tvPosition) {
        // The constructor only stores references. bind, its only caller, has already checked every
        // one.
        this.rootView = rootView;
        this.etExpect = etExpect;
        this.llExpect = llExpect;
        this.llOther = llOther;
        this.tvInfinite = tvInfinite;
        this.tvJobPeople = tvJobPeople;
        this.tvJobType = tvJobType;
        this.tvPosition = tvPosition;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJobOpeningsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJobOpeningsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the item root, not the parent, reaches bind. addView then
        // attaches the item when asked to.
        View root = inflater.inflate(R.layout.item_job_openings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJobOpeningsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id tracks the current lookup, so a break leaves it naming the view that was not
            // found. et_expect is checked first and tv_position last, so with both missing the
            // error names et_expect.
            id = R.id.et_expect;
            EditText etExpect = ViewBindings.findChildViewById(rootView, id);
            if (etExpect == null) {
                break missingId;
            }

            id = R.id.ll_expect;
            LinearLayout llExpect = ViewBindings.findChildViewById(rootView, id);
            if (llExpect == null) {
                break missingId;
            }

            id = R.id.ll_other;
            LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
            if (llOther == null) {
                break missingId;
            }

            id = R.id.tv_infinite;
            TextView tvInfinite = ViewBindings.findChildViewById(rootView, id);
            if (tvInfinite == null) {
                break missingId;
            }

            id = R.id.tv_job_people;
            EditText tvJobPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvJobPeople == null) {
                break missingId;
            }

            id = R.id.tv_job_type;
            EditText tvJobType = ViewBindings.findChildViewById(rootView, id);
            if (tvJobType == null) {
                break missingId;
            }

            id = R.id.tv_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            // All seven views were found. The root must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new ItemJobOpeningsBinding((LinearLayout) rootView, etExpect, llExpect, llOther,
                    tvInfinite, tvJobPeople, tvJobType, tvPosition);
        }
        // The exception carries the resource name of the ID, such as the tv_job_people entry,
        // rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
