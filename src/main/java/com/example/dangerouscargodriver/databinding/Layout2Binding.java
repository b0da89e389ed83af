/*
 * Binds layout2: a LinearLayout root with a single RecyclerView child,
 * sv_table_view_interesting_place. Callers either inflate, which creates the root, attaches it
 * only if asked and then binds, or pass an existing root to bind. bind does one lookup and either
 * returns a binding holding both views or throws a NullPointerException that names the missing id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * A view binding for layout2.xml
 */
@SuppressWarnings("unused")
public final class Layout2Binding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView svTableViewInterestingPlace;

  private Layout2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView svTableViewInterestingPlace) {
    this.rootView = rootView;
    this.svTableViewInterestingPlace = svTableViewInterestingPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; parent, when given, just shapes the layout
    // parameters, and addView below needs it non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.sv_table_view_interesting_place;
      RecyclerView svTableViewInterestingPlace = ViewBindings.findChildViewById(rootView, id);
      if (svTableViewInterestingPlace == null) {
        break missingId;
      }

      // Only reached when the RecyclerView was found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new Layout2Binding((LinearLayout) rootView, svTableViewInterestingPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
