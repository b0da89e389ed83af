/*
 * Binds the item_edit_intelligence_info layout, a ConstraintLayout root, to two EditTexts and
 * seven TextViews. inflate produces the view tree and bind resolves all nine children in order,
 * throwing at the first one that is absent; only a fully resolved tree reaches the private
 * constructor. The binding holds these views and no other state.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemEditIntelligenceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById casts its result to the declared type, so a view of another class under
   * et_sg_name or any other id here fails with ClassCastException instead of binding.
   */
  @NonNull
  public final EditText etSgName;

  @NonNull
  public final EditText etSgWeight;

  @NonNull
  public final TextView tvCarClass;

  @NonNull
  public final TextView tvSgClass;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvWeight;

  private ItemEditIntelligenceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSgName, @NonNull EditText etSgWeight, @NonNull TextView tvCarClass,
      @NonNull TextView tvSgClass, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.etSgName = etSgName;
    this.etSgWeight = etSgWeight;
    this.tvCarClass = tvCarClass;
    this.tvSgClass = tvSgClass;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditIntelligenceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root has no container layout params until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditIntelligenceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_intelligence_info, parent, false);
    // parent must be non-null whenever attachToParent is true; with false the root stays detached
    // and the caller adds it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditIntelligenceInfoBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id set.
    int id;
    missingId: {
      // Nine lookups in sequence; if tv_sg_class is absent, the three before it have succeeded, id
      // is R.id.tv_sg_class, and nothing later is checked.
      id = R.id.et_sg_name;
      EditText etSgName = ViewBindings.findChildViewById(rootView, id);
      if (etSgName == null) {
        break missingId;
      }

      id = R.id.et_sg_weight;
      EditText etSgWeight = ViewBindings.findChildViewById(rootView, id);
      if (etSgWeight == null) {
        break missingId;
      }

      id = R.id.tv_car_class;
      TextView tvCarClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCarClass == null) {
        break missingId;
      }

      id = R.id.tv_sg_class;
      TextView tvSgClass = ViewBindings.findChildViewById(rootView, id);
      if (tvSgClass == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // All nine children were found; the root is cast to ConstraintLayout, which fails with
      // ClassCastException for any other root class.
      return new ItemEditIntelligenceInfoBinding((ConstraintLayout) rootView, etSgName, etSgWeight,
          tvCarClass, tvSgClass, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvWeight);
    }
    // Converts id to its resource name so the exception text names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
