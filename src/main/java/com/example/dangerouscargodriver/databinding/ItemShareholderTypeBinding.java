/*
 * Binds the item_shareholder_type layout, exposing two RadioButtons, rbEnterprise and
 * rbIndividual, on a LinearLayout root. inflate builds the tree and hands its root to bind. bind
 * looks up rb_enterprise and then rb_individual, and throws naming the first one absent. The
 * binding only holds references and keeps no selection state of its own.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemShareholderTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbEnterprise;

  @NonNull
  public final RadioButton rbIndividual;

  private ItemShareholderTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbEnterprise, @NonNull RadioButton rbIndividual) {
    this.rootView = rootView;
    this.rbEnterprise = rbEnterprise;
    this.rbIndividual = rbIndividual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareholderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareholderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind; a given parent only supplies layout
    // params until addView, which needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shareholder_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareholderTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // rb_enterprise is checked first, so if both buttons are absent, it is the one reported.
    missingId: {
      id = R.id.rb_enterprise;
      RadioButton rbEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (rbEnterprise == null) {
        break missingId;
      }

      id = R.id.rb_individual;
      RadioButton rbIndividual = ViewBindings.findChildViewById(rootView, id);
      if (rbIndividual == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root class fails with a
      // ClassCastException.
      return new ItemShareholderTypeBinding((LinearLayout) rootView, rbEnterprise, rbIndividual);
    }
    // For example, a layout lacking only rb_individual produces a message ending with
    // com.example.dangerouscargodriver:id/rb_individual.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
