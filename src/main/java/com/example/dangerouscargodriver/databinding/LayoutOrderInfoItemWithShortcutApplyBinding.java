/*
 * Holds direct references to the views of the layout_order_info_item_with_shortcut_apply layout,
 * so callers can fill them without repeated findViewById calls. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up the twelve child ids in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The root must be a
 * LinearLayout because bind casts it, and every field is final and set once by the private
 * constructor, so instances come only from inflate or bind.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * ViewBinding for layout_order_info_item_with_shortcut_apply.xml
 */
public final class LayoutOrderInfoItemWithShortcutApplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A TagFlowLayout from the com.zhy flowlayout library rather than a platform view, so bind
     * fails if the layout uses another class under this id.
     */
    public final TagFlowLayout idFlowlayout;

    public final TextView itemEndCity;

    public final LinearLayout itemOrderInfo;

    public final TextView itemSourceDistance;

    public final TextView itemStartCity;

    /**
     * ivCheck is the one view here that LayoutOrderInfoItemWithShortcutBinding lacks, and that
     * binding's tvDelete and tvOperation are absent here, so the two layouts cannot share one
     * binding.
     */
    public final ImageView ivCheck;

    public final ImageView ivDangerousLevel;

    public final TextView tvAddress;

    public final TextView tvContacts;

    public final TextView tvCopy;

    public final TextView tvMore;

    public final TextView tvTime;

    private LayoutOrderInfoItemWithShortcutApplyBinding(@NonNull LinearLayout rootView,
            TagFlowLayout idFlowlayout, TextView itemEndCity, LinearLayout itemOrderInfo,
            TextView itemSourceDistance, TextView itemStartCity, ImageView ivCheck,
            ImageView ivDangerousLevel, TextView tvAddress, TextView tvContacts, TextView tvCopy,
            TextView tvMore, TextView tvTime) {
        this.rootView = rootView;
        this.idFlowlayout = idFlowlayout;
        this.itemEndCity = itemEndCity;
        this.itemOrderInfo = itemOrderInfo;
        this.itemSourceDistance = itemSourceDistance;
        this.itemStartCity = itemStartCity;
        this.ivCheck = ivCheck;
        this.ivDangerousLevel = ivDangerousLevel;
        this.tvAddress = tvAddress;
        this.tvContacts = tvContacts;
        this.tvCopy = tvCopy;
        this.tvMore = tvMore;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderInfoItemWithShortcutApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderInfoItemWithShortcutApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated LinearLayout itself rather than parent,
        // which bind needs in order to cast it.
        View view = inflater.inflate(R.layout.layout_order_info_item_with_shortcut_apply, parent, false);
        // parent must be non-null here, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutOrderInfoItemWithShortcutApplyBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the view
        // that was missing.
        int id;
        // Labeled block: a failed lookup breaks to the error path below and skips the constructor.
        // The lookups run in field order, so if both tvCopy and tvTime are absent, the error names
        // tvCopy.
        missingId: {
            id = R.id.idFlowlayout;
            // findChildViewById returns null when no view with this id sits under rootView. Its
            // generic result is cast to the declared type, so a view of another class with this id
            // throws ClassCastException instead.
            TagFlowLayout idFlowlayout = ViewBindings.findChildViewById(rootView, id);
            if (idFlowlayout == null) {
                break missingId;
            }

            id = R.id.itemEndCity;
            TextView itemEndCity = ViewBindings.findChildViewById(rootView, id);
            if (itemEndCity == null) {
                break missingId;
            }

            id = R.id.itemOrderInfo;
            LinearLayout itemOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderInfo == null) {
                break missingId;
            }

            id = R.id.itemSourceDistance;
            TextView itemSourceDistance = ViewBindings.findChildViewById(rootView, id);
            if (itemSourceDistance == null) {
                break missingId;
            }

            id = R.id.itemStartCity;
            TextView itemStartCity = ViewBindings.findChildViewById(rootView, id);
            if (itemStartCity == null) {
                break missingId;
            }

            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ivDangerousLevel;
            ImageView ivDangerousLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivDangerousLevel == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvContacts;
            TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
            if (tvContacts == null) {
                break missingId;
            }

            id = R.id.tvCopy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new LayoutOrderInfoItemWithShortcutApplyBinding((LinearLayout) rootView,
                    idFlowlayout, itemEndCity, itemOrderInfo, itemSourceDistance, itemStartCity,
                    ivCheck, ivDangerousLevel, tvAddress, tvContacts, tvCopy, tvMore, tvTime);
        }
        // getResourceName turns the numeric id into its full name, in the form package:id/entry,
        // so the message shows which view the XML lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so a layout that no longer matches this class fails at bind time
        // rather than later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
