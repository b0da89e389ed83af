/*
 * Binds layout1, whose LinearLayout root contains one RecyclerView with id
 * sv_table_view_interesting_place. Both inflate overloads inflate without attaching during
 * inflation, add the root to parent only on request, and then call bind. bind looks up the
 * RecyclerView and throws a NullPointerException carrying that id's resource name when it is
 * absent, so a returned binding always has a non-null list.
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
 * A view binding for layout1.xml
 */
@SuppressWarnings("unused")
public final class Layout1Binding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView svTableViewInterestingPlace;

  private Layout1Binding(@NonNull LinearLayout rootView,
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
  public static Layout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given, the inflater uses it to create the root's layout parameters; attachToRoot
    // is false so the view is added at most once, by addView.
    View root = inflater.inflate(R.layout.layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.sv_table_view_interesting_place;
      RecyclerView svTableViewInterestingPlace = ViewBindings.findChildViewById(rootView, id);
      if (svTableViewInterestingPlace == null) {
        break missingId;
      }

      // Casts the root; a layout whose root is not a LinearLayout fails here with
      // ClassCastException.
      return new Layout1Binding((LinearLayout) rootView, svTableViewInterestingPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
