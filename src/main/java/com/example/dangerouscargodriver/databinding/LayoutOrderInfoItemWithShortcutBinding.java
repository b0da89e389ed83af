/*
 * Holds direct references to the views of the layout_order_info_item_with_shortcut layout, so
 * callers reach them without their own lookups. Each inflate overload inflates the layout and
 * passes its root to bind. bind looks up thirteen child ids one after another, stopping at the
 * first absent one and throwing with its resource name; otherwise it builds the binding. The root
 * has to be a LinearLayout, since bind casts it, and the final fields are set only by the private
 * constructor that bind calls.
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
 * ViewBinding for layout_order_info_item_with_shortcut.xml
 */
public final class LayoutOrderInfoItemWithShortcutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the com.zhy TagFlowLayout, so the view under this id must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    public final TagFlowLayout idFlowlayout;

    public final TextView itemEndCity;

    public final LinearLayout itemOrderInfo;

    public final TextView itemSourceDistance;

    public final TextView itemStartCity;

    public final ImageView ivDangerousLevel;

    public final TextView tvAddress;

    public final TextView tvContacts;

    public final TextView tvCopy;

    /**
     * tvDelete and tvOperation exist here but not in LayoutOrderInfoItemWithShortcutApplyBinding,
     * which has ivCheck instead, so code handling both layouts must treat these three fields
     * separately.
     */
    public final TextView tvDelete;

    public final TextView tvMore;

    public final TextView tvOperation;

    public final TextView tvTime;

    private LayoutOrderInfoItemWithShortcutBinding(@NonNull LinearLayout rootView,
            TagFlowLayout idFlowlayout, TextView itemEndCity, LinearLayout itemOrderInfo,
            TextView itemSourceDistance, TextView itemStartCity, ImageView ivDangerousLevel,
            TextView tvAddress, TextView tvContacts, TextView tvCopy, TextView tvDelete,
            TextView tvMore, TextView tvOperation, TextView tvTime) {
        this.rootView = rootView;
        this.idFlowlayout = idFlowlayout;
        this.itemEndCity = itemEndCity;
        this.itemOrderInfo = itemOrderInfo;
        this.itemSourceDistance = itemSourceDistance;
        this.itemStartCity = itemStartCity;
        this.ivDangerousLevel = ivDangerousLevel;
        this.tvAddress = tvAddress;
        this.tvContacts = tvContacts;
        this.tvCopy = tvCopy;
        this.tvDelete = tvDelete;
        this.tvMore = tvMore;
        this.tvOperation = tvOperation;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderInfoItemWithShortcutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root's layout params come only from the XML and
        // the caller adds it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderInfoItemWithShortcutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the LinearLayout root itself; passing true would return
        // parent and bind would cast the wrong view.
        View view = inflater.inflate(R.layout.layout_order_info_item_with_shortcut, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutOrderInfoItemWithShortcutBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it still holds the id that failed.
        int id;
        // Any failed lookup breaks to the throw below, skipping the constructor. Lookups go in
        // field order from idFlowlayout to tvTime, so only the first missing view is reported even
        // when several are absent.
        missingId: {
            id = R.id.idFlowlayout;
            // findChildViewById returns null for an id not found under rootView. The result is
            // cast to TagFlowLayout on assignment, so a view of a different class here throws
            // ClassCastException rather than breaking.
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

            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvOperation;
            TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
            if (tvOperation == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. The cast throws ClassCastException
            // if the layout's root element is not a LinearLayout.
            return new LayoutOrderInfoItemWithShortcutBinding((LinearLayout) rootView, idFlowlayout,
                    itemEndCity, itemOrderInfo, itemSourceDistance, itemStartCity, ivDangerousLevel,
                    tvAddress, tvContacts, tvCopy, tvDelete, tvMore, tvOperation, tvTime);
        }
        // Converts the numeric id to its full resource name, such as package:id/tvDelete, so the
        // message names the view the XML lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown unchecked, so a layout that no longer matches these fields fails when bind is
        // called, not later on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
