/*
 * Gives typed access to a search popup layout: an EditText and a ListView found inside a
 * LinearLayout root, plus llBg, which bind sets to the root itself. inflate builds the tree and
 * passes it to bind; bind looks up the two child ids and throws naming the first one missing, so
 * every field of a returned binding is set.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class PopSearchWindowLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edSearchResource;

    @NonNull
    public final ListView listview;

    /**
     * Refers to the same object as rootView, so changing llBg changes the root returned by
     * getRoot.
     */
    @NonNull
    public final LinearLayout llBg;

    private PopSearchWindowLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edSearchResource, @NonNull ListView listview,
            @NonNull LinearLayout llBg) {
        this.rootView = rootView;
        this.edSearchResource = edSearchResource;
        this.listview = listview;
        this.llBg = llBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSearchWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the layout's own root is returned, then adds it to parent when
     * attachToParent is true; parent must be non-null in that case.
     */
    @NonNull
    public static PopSearchWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_search_window_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only ed_search_resource and listview can be reported as missing; if both are absent, the
     * message names ed_search_resource because it is checked first.
     */
    @NonNull
    public static PopSearchWindowLayoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.ed_search_resource;
            EditText edSearchResource = ViewBindings.findChildViewById(rootView, id);
            if (edSearchResource == null) {
                break missingId;
            }

            id = R.id.listview;
            ListView listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            // The root view itself is the llBg layout.
            LinearLayout llBg = (LinearLayout) rootView;

            // A root that is not a LinearLayout already throws ClassCastException at the llBg
            // cast, before this line is reached.
            return new PopSearchWindowLayoutBinding((LinearLayout) rootView, edSearchResource,
                    listview, llBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
