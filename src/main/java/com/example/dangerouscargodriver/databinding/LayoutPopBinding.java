/*
 * Binds the layout_pop layout, a LinearLayout root holding two TextViews and a nested
 * LinearLayout, to typed fields. The inflate overloads inflate the layout and call bind. bind
 * looks up btn_order_done, iv_order_lose_efficacy_omit_action and ll_pop in that order, and throws
 * naming the first one absent.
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

/**
 * ViewBinding for layout_pop.xml
 */
public final class LayoutPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final TextView btnOrderDone;

    /**
     * Declared as a TextView, so the view under this id must be a TextView or bind throws
     * ClassCastException.
     */
    public final TextView ivOrderLoseEfficacyOmitAction;

    /**
     * A LinearLayout inside the root, found under rootView rather than being the root itself.
     */
    public final LinearLayout llPop;

    private LayoutPopBinding(@NonNull LinearLayout rootView, TextView btnOrderDone,
            TextView ivOrderLoseEfficacyOmitAction, LinearLayout llPop) {
        this.rootView = rootView;
        this.btnOrderDone = btnOrderDone;
        this.ivOrderLoseEfficacyOmitAction = ivOrderLoseEfficacyOmitAction;
        this.llPop = llPop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root, which bind casts; true would return
        // parent.
        View view = inflater.inflate(R.layout.layout_pop, parent, false);
        // parent must be non-null when attaching, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Labeled-block lookup shared with the other bindings here, so the first missing id is the one
     * reported.
     */
    @NonNull
    public static LayoutPopBinding bind(@NonNull View rootView) {
        // After a break, id still holds the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.btn_order_done;
            TextView btnOrderDone = ViewBindings.findChildViewById(rootView, id);
            if (btnOrderDone == null) {
                break missingId;
            }

            id = R.id.iv_order_lose_efficacy_omit_action;
            TextView ivOrderLoseEfficacyOmitAction = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderLoseEfficacyOmitAction == null) {
                break missingId;
            }

            id = R.id.ll_pop;
            LinearLayout llPop = ViewBindings.findChildViewById(rootView, id);
            if (llPop == null) {
                break missingId;
            }

            // Reached only if all three lookups succeed. The cast throws ClassCastException when
            // the root is not a LinearLayout.
            return new LayoutPopBinding((LinearLayout) rootView, btnOrderDone,
                    ivOrderLoseEfficacyOmitAction, llPop);
        }
        // Turns the numeric id into a name such as package:id/ll_pop for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
