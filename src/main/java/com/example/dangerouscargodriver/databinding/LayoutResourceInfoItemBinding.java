/*
 * Gives typed access to a row layout made of a LinearLayout root holding ten text views, one image
 * view and one nested linear layout. Callers get an instance either from inflate, which creates
 * the view tree and passes it to bind, or by handing an already inflated tree straight to bind.
 * bind looks up all twelve children in a fixed order, and the private constructor runs only once
 * every lookup has succeeded, so no public field of a returned binding is ever null.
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

public final class LayoutResourceInfoItemBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot; typed as LinearLayout because bind casts
     * the root view to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemEndCity;

    @NonNull
    public final TextView itemStartCity;

    @NonNull
    public final ImageView ivDangerousLevel;

    /**
     * Filled by an id lookup like the text views, not by the root cast that fills rootView.
     */
    @NonNull
    public final LinearLayout layoutResourceInfoItem;

    @NonNull
    public final TextView tvLoadTime;

    @NonNull
    public final TextView tvModelTruck;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvReleaseTime;

    @NonNull
    public final TextView tvResourceName;

    @NonNull
    public final TextView tvSnatchOrders;

    @NonNull
    public final TextView tvSourceCategory;

    @NonNull
    public final TextView tvSourceDistance;

    /**
     * Private, so instances come only from bind after every reference has been checked; the
     * arguments are stored as given.
     */
    private LayoutResourceInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemEndCity,
            @NonNull TextView itemStartCity, @NonNull ImageView ivDangerousLevel,
            @NonNull LinearLayout layoutResourceInfoItem, @NonNull TextView tvLoadTime,
            @NonNull TextView tvModelTruck, @NonNull TextView tvMoney, @NonNull TextView tvReleaseTime,
            @NonNull TextView tvResourceName, @NonNull TextView tvSnatchOrders,
            @NonNull TextView tvSourceCategory, @NonNull TextView tvSourceDistance) {
        this.rootView = rootView;
        this.itemEndCity = itemEndCity;
        this.itemStartCity = itemStartCity;
        this.ivDangerousLevel = ivDangerousLevel;
        this.layoutResourceInfoItem = layoutResourceInfoItem;
        this.tvLoadTime = tvLoadTime;
        this.tvModelTruck = tvModelTruck;
        this.tvMoney = tvMoney;
        this.tvReleaseTime = tvReleaseTime;
        this.tvResourceName = tvResourceName;
        this.tvSnatchOrders = tvSnatchOrders;
        this.tvSourceCategory = tvSourceCategory;
        this.tvSourceDistance = tvSourceDistance;
    }

    /**
     * Returns the same root instance on each call; after inflate without attaching, this is the
     * view the caller must add to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the root is inflated without layout params from any
     * container.
     */
    @NonNull
    public static LayoutResourceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the inflater returns the layout's own root
     * rather than the parent, while parent still supplies the root's layout params. Attaching is
     * done by hand afterwards, and a true attachToParent with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static LayoutResourceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_resource_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view is attached, so a missing child still throws but leaves the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry all twelve ids; the root itself must be a
     * LinearLayout or the cast in the return throws ClassCastException. For example, if tvMoney is
     * missing, the first six lookups succeed, id is left at R.id.tvMoney and the break skips
     * straight to the exception.
     */
    @NonNull
    public static LayoutResourceInfoItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.itemEndCity;
            TextView itemEndCity = ViewBindings.findChildViewById(rootView, id);
            if (itemEndCity == null) {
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

            id = R.id.layoutResourceInfoItem;
            LinearLayout layoutResourceInfoItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutResourceInfoItem == null) {
                break missingId;
            }

            id = R.id.tvLoadTime;
            TextView tvLoadTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadTime == null) {
                break missingId;
            }

            id = R.id.tvModelTruck;
            TextView tvModelTruck = ViewBindings.findChildViewById(rootView, id);
            if (tvModelTruck == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvReleaseTime;
            TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseTime == null) {
                break missingId;
            }

            id = R.id.tvResourceName;
            TextView tvResourceName = ViewBindings.findChildViewById(rootView, id);
            if (tvResourceName == null) {
                break missingId;
            }

            id = R.id.tvSnatchOrders;
            TextView tvSnatchOrders = ViewBindings.findChildViewById(rootView, id);
            if (tvSnatchOrders == null) {
                break missingId;
            }

            id = R.id.tvSourceCategory;
            TextView tvSourceCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceCategory == null) {
                break missingId;
            }

            id = R.id.tvSourceDistance;
            TextView tvSourceDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceDistance == null) {
                break missingId;
            }

            return new LayoutResourceInfoItemBinding((LinearLayout) rootView, itemEndCity, itemStartCity,
                    ivDangerousLevel, layoutResourceInfoItem, tvLoadTime, tvModelTruck, tvMoney,
                    tvReleaseTime, tvResourceName, tvSnatchOrders, tvSourceCategory, tvSourceDistance);
        }
        // id still holds the id of the lookup that failed; getResourceName turns it into the
        // package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly filled binding is ever returned; the caller gets this exception instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
