/*
 * Wraps the layout_no_more layout, whose root is a single TextView, so callers get that view both
 * as the root and as tvText without any lookup. Both inflate overloads inflate the layout and pass
 * its root to bind, which checks for null and casts.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.dangerouscargodriver.R;

/**
 * ViewBinding for layout_no_more.xml
 */
public final class LayoutNoMoreBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same object as rootView, because bind passes the one view for both, so text set here shows
     * on the root.
     */
    public final TextView tvText;

    private LayoutNoMoreBinding(@NonNull TextView rootView, TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced false so the call returns the layout's own root rather than the
        // parent, while parent still supplies layout params.
        View view = inflater.inflate(R.layout.layout_no_more, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutNoMoreBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so this check is what rejects a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout root is not a TextView.
        TextView tvText = (TextView) rootView;
        return new LayoutNoMoreBinding((TextView) rootView, tvText);
    }
}
