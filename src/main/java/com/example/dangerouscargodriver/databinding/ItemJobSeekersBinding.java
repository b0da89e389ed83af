/*
 * Holds typed references to the item_job_seekers layout: a LinearLayout root and three EditText
 * fields. inflate produces the view tree from the resource, and bind resolves the three children
 * by ID. The instance is built only when every lookup succeeds; otherwise bind throws with the
 * resource name of the first absent view.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemJobSeekersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the layout must supply an EditText for this ID.
   */
  @NonNull
  public final EditText tvContactInformation;

  @NonNull
  public final EditText tvEnterpriseName;

  @NonNull
  public final EditText tvSeekers;

  private ItemJobSeekersBinding(@NonNull LinearLayout rootView,
      @NonNull EditText tvContactInformation, @NonNull EditText tvEnterpriseName,
      @NonNull EditText tvSeekers) {
    this.rootView = rootView;
    this.tvContactInformation = tvContactInformation;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvSeekers = tvSeekers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobSeekersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobSeekersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. Any parent passed only contributes layout
    // params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_job_seekers, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobSeekersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_contact_information;
      EditText tvContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_name;
      EditText tvEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_seekers;
      EditText tvSeekers = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekers == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups pass, so a root of the wrong type
      // surfaces as a ClassCastException, not as a missing-view error.
      return new ItemJobSeekersBinding((LinearLayout) rootView, tvContactInformation,
          tvEnterpriseName, tvSeekers);
    }
    // id holds whichever of the three IDs failed first, in the order contact information,
    // enterprise name, seekers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
