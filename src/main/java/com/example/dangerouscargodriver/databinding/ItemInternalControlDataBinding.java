/*
 * Gives typed access to the views of the item_internal_control_data layout: four LinearLayouts,
 * one MaxRecyclerView and six TextViews under a LinearLayout root. An instance comes either from
 * inflate, which builds the view tree from that layout and passes it on to bind, or from bind
 * called directly on a tree that already exists. bind looks up each child by ID in a fixed order
 * and throws at the first one it cannot find, so it never returns a partly filled object. Every
 * field is set once in the private constructor, so one instance stays tied to one view tree.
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
import com.example.dangerouscargodriver.base.help.MaxRecyclerView;

/**
 * Internal control data item
 */
@SuppressWarnings("CanBeFinal")
public final class ItemInternalControlDataBinding implements ViewBinding {
    /**
     * The top-level view of the item. It is private and reached only through getRoot, while the
     * child views are public fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAbnormal;

    @NonNull
    public final LinearLayout llEntry;

    @NonNull
    public final LinearLayout llNormal;

    @NonNull
    public final LinearLayout llNotSubmitted;

    @NonNull
    public final MaxRecyclerView rvMax;

    @NonNull
    public final TextView tvHaveSigned;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvNormalToday;

    @NonNull
    public final TextView tvNotSubmitted;

    @NonNull
    public final TextView tvTodayAnomaly;

    @NonNull
    public final TextView tvUnderWay;

    private ItemInternalControlDataBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAbnormal, @NonNull LinearLayout llEntry,
            @NonNull LinearLayout llNormal, @NonNull LinearLayout llNotSubmitted,
            @NonNull MaxRecyclerView rvMax, @NonNull TextView tvHaveSigned, @NonNull TextView tvMore,
            @NonNull TextView tvNormalToday, @NonNull TextView tvNotSubmitted,
            @NonNull TextView tvTodayAnomaly, @NonNull TextView tvUnderWay) {
        // The constructor only stores references and checks nothing. The non-null promise on each
        // field rests on bind, the only place that calls it.
        this.rootView = rootView;
        this.llAbnormal = llAbnormal;
        this.llEntry = llEntry;
        this.llNormal = llNormal;
        this.llNotSubmitted = llNotSubmitted;
        this.rvMax = rvMax;
        this.tvHaveSigned = tvHaveSigned;
        this.tvMore = tvMore;
        this.tvNormalToday = tvNormalToday;
        this.tvNotSubmitted = tvNotSubmitted;
        this.tvTodayAnomaly = tvTodayAnomaly;
        this.tvUnderWay = tvUnderWay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInternalControlDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the item is neither attached anywhere nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInternalControlDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true, so the inflater
        // returns the item's own root rather than the parent; bind needs that root. Passing parent
        // still lets the inflater build layout params that suit it, and addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.item_internal_control_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInternalControlDataBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up. When a lookup fails, the break leaves
        // the labeled block with id still naming that view, and the code after the block uses it
        // for the error message.
        int id;
        missingId: {
            // Lookups run in this order and only the first missing ID is reported. For example, if
            // both ll_entry and tv_more are absent, the exception names ll_entry, because the
            // block is left before tv_more is searched.
            id = R.id.ll_abnormal;
            LinearLayout llAbnormal = ViewBindings.findChildViewById(rootView, id);
            if (llAbnormal == null) {
                break missingId;
            }

            id = R.id.ll_entry;
            LinearLayout llEntry = ViewBindings.findChildViewById(rootView, id);
            if (llEntry == null) {
                break missingId;
            }

            id = R.id.ll_normal;
            LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
            if (llNormal == null) {
                break missingId;
            }

            id = R.id.ll_not_submitted;
            LinearLayout llNotSubmitted = ViewBindings.findChildViewById(rootView, id);
            if (llNotSubmitted == null) {
                break missingId;
            }

            id = R.id.rv_max;
            MaxRecyclerView rvMax = ViewBindings.findChildViewById(rootView, id);
            if (rvMax == null) {
                break missingId;
            }

            id = R.id.tv_have_signed;
            TextView tvHaveSigned = ViewBindings.findChildViewById(rootView, id);
            if (tvHaveSigned == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_normal_today;
            TextView tvNormalToday = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalToday == null) {
                break missingId;
            }

            id = R.id.tv_not_submitted;
            TextView tvNotSubmitted = ViewBindings.findChildViewById(rootView, id);
            if (tvNotSubmitted == null) {
                break missingId;
            }

            id = R.id.tv_today_anomaly;
            TextView tvTodayAnomaly = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayAnomaly == null) {
                break missingId;
            }

            id = R.id.tv_under_way;
            TextView tvUnderWay = ViewBindings.findChildViewById(rootView, id);
            if (tvUnderWay == null) {
                break missingId;
            }

            // This line is reached only when all eleven lookups succeeded. The cast requires the
            // bound tree's root to be a LinearLayout; any other root type fails here with a
            // ClassCastException.
            return new ItemInternalControlDataBinding((LinearLayout) rootView, llAbnormal, llEntry,
                    llNormal, llNotSubmitted, rvMax, tvHaveSigned, tvMore, tvNormalToday,
                    tvNotSubmitted, tvTodayAnomaly, tvUnderWay);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // identifies the missing view by name rather than by a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Because the exception is thrown at bind time, no instance with a null field is ever
        // handed out.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
