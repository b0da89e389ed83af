/*
 * Binds the single headcount text view inside the item_section_headcount layout, a LinearLayout
 * root. Both inflate overloads end in bind, which requires the tv_headcount child and throws a
 * NullPointerException naming it if it is absent.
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

public final class ItemSectionHeadcountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeadcount;

  /**
   * Only bind calls this, after the lookup has succeeded.
   */
  private ItemSectionHeadcountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeadcount) {
    this.rootView = rootView;
    this.tvHeadcount = tvHeadcount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionHeadcountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionHeadcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching with a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.item_section_headcount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionHeadcountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With only one child, the break path can only ever report tv_headcount.
    missingId: {
      id = R.id.tv_headcount;
      TextView tvHeadcount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadcount == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException for any other view type.
      return new ItemSectionHeadcountBinding((LinearLayout) rootView, tvHeadcount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
