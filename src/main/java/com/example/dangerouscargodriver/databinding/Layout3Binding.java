/*
 * Binds layout3, a LinearLayout root whose only bound child is the RecyclerView
 * sv_table_view_interesting_place. inflate and bind form one path: inflate builds the root,
 * optionally adds it to parent, and passes it to bind, which resolves the RecyclerView by id. If
 * it is absent, bind throws a NullPointerException with the id's resource name instead of
 * returning a partly filled binding.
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
 * A view binding for layout3.xml
 */
@SuppressWarnings("unused")
public final class Layout3Binding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView svTableViewInterestingPlace;

  private Layout3Binding(@NonNull LinearLayout rootView,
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
  public static Layout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent serves only to build layout parameters and attaching is
    // left to the addView step.
    View root = inflater.inflate(R.layout.layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.sv_table_view_interesting_place;
      RecyclerView svTableViewInterestingPlace = ViewBindings.findChildViewById(rootView, id);
      if (svTableViewInterestingPlace == null) {
        break missingId;
      }

      // The RecyclerView was found; the remaining failure case is a root that is not a
      // LinearLayout, which throws ClassCastException.
      return new Layout3Binding((LinearLayout) rootView, svTableViewInterestingPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
