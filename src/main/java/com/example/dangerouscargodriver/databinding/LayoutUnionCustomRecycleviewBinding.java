/*
 * Gives typed access to a layout whose LinearLayout root holds an image view, a RecyclerView, a
 * SmartRefreshLayout and a text view. inflate builds the tree and hands it to bind, which resolves
 * the four ids in order and throws naming the first one it cannot find, so a returned binding has
 * all four fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutUnionCustomRecycleviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAgainPositioning;

    @NonNull
    public final RecyclerView rvList;

    /**
     * The view found at sml_list must be a SmartRefreshLayout or a subclass; otherwise the
     * assignment in bind throws ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final SmartRefreshLayout smlList;

    @NonNull
    public final TextView tvPackUp;

    private LayoutUnionCustomRecycleviewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAgainPositioning, @NonNull RecyclerView rvList,
            @NonNull SmartRefreshLayout smlList, @NonNull TextView tvPackUp) {
        this.rootView = rootView;
        this.ivAgainPositioning = ivAgainPositioning;
        this.rvList = rvList;
        this.smlList = smlList;
        this.tvPackUp = tvPackUp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUnionCustomRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the layout's own root comes back, then adds it to parent
     * only when asked; parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static LayoutUnionCustomRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_union_custom_recycleview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in the order iv_again_positioning, rv_list, sml_list, tv_pack_up; if rv_list and
     * tv_pack_up are both missing, only rv_list is reported because the break happens at the first
     * failure.
     */
    @NonNull
    public static LayoutUnionCustomRecycleviewBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.iv_again_positioning;
            ImageView ivAgainPositioning = ViewBindings.findChildViewById(rootView, id);
            if (ivAgainPositioning == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.sml_list;
            SmartRefreshLayout smlList = ViewBindings.findChildViewById(rootView, id);
            if (smlList == null) {
                break missingId;
            }

            id = R.id.tv_pack_up;
            TextView tvPackUp = ViewBindings.findChildViewById(rootView, id);
            if (tvPackUp == null) {
                break missingId;
            }

            return new LayoutUnionCustomRecycleviewBinding((LinearLayout) rootView, ivAgainPositioning,
                    rvList, smlList, tvPackUp);
        }
        // Builds the message from the failed id's full resource name, which can be matched against
        // the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
