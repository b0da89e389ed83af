/*
 * Holds typed references to the five required child views of an inflated item_operating_statement
 * layout and to its LinearLayout root. Both inflate overloads build the view tree and hand it to
 * bind, which callers may also use directly on a view inflated elsewhere. bind looks up each
 * required id and throws on the first one absent, so an instance is only created when every field
 * can be filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemOperatingStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinTotal;

  @NonNull
  public final LinearLayout LinTotalExpenditurePrompt;

  @NonNull
  public final ImageView ivTotalExpenditurePrompt;

  @NonNull
  public final TextView tvTotalExpenditureMoney;

  @NonNull
  public final TextView tvTotalExpenditurePromptName;

  private ItemOperatingStatementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinTotal, @NonNull LinearLayout LinTotalExpenditurePrompt,
      @NonNull ImageView ivTotalExpenditurePrompt, @NonNull TextView tvTotalExpenditureMoney,
      @NonNull TextView tvTotalExpenditurePromptName) {
    this.rootView = rootView;
    this.LinTotal = LinTotal;
    this.LinTotalExpenditurePrompt = LinTotalExpenditurePrompt;
    this.ivTotalExpenditurePrompt = ivTotalExpenditurePrompt;
    this.tvTotalExpenditureMoney = tvTotalExpenditureMoney;
    this.tvTotalExpenditurePromptName = tvTotalExpenditurePromptName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperatingStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperatingStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below; the parent
    // is still passed so layout params can be built for it. With attachToParent true, parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_operating_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperatingStatementBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that was
    // missing, skipping the constructor and reaching the error path below.
    missingId: {
      id = R.id.LinTotal;
      LinearLayout LinTotal = ViewBindings.findChildViewById(rootView, id);
      if (LinTotal == null) {
        break missingId;
      }

      id = R.id.LinTotalExpenditurePrompt;
      LinearLayout LinTotalExpenditurePrompt = ViewBindings.findChildViewById(rootView, id);
      if (LinTotalExpenditurePrompt == null) {
        break missingId;
      }

      id = R.id.ivTotalExpenditurePrompt;
      ImageView ivTotalExpenditurePrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalExpenditurePrompt == null) {
        break missingId;
      }

      id = R.id.tvTotalExpenditureMoney;
      TextView tvTotalExpenditureMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExpenditureMoney == null) {
        break missingId;
      }

      id = R.id.tvTotalExpenditurePromptName;
      TextView tvTotalExpenditurePromptName = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExpenditurePromptName == null) {
        break missingId;
      }

      return new ItemOperatingStatementBinding((LinearLayout) rootView, LinTotal,
          LinTotalExpenditurePrompt, ivTotalExpenditurePrompt, tvTotalExpenditureMoney,
          tvTotalExpenditurePromptName);
    }
    // getResourceName gives the package:type/entry form, so a missing tvTotalExpenditureMoney
    // reports a message ending in id/tvTotalExpenditureMoney. The label and this local may share a
    // name since Java keeps labels separate from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
