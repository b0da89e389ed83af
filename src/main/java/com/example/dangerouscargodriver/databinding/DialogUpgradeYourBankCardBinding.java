/*
 * Binds the TextViews tv_close and tv_upgrades of dialog_upgrade_your_bank_card under a
 * LinearLayout root. Callers get an instance from inflate or from bind on an already inflated
 * view. Both paths end in bind's lookups, which throw if either id is absent.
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

/**
 * Views of dialog_upgrade_your_bank_card, each found once at bind time.
 */
public final class DialogUpgradeYourBankCardBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvUpgrades;

  private DialogUpgradeYourBankCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose, @NonNull TextView tvUpgrades) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvUpgrades = tvUpgrades;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeYourBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes from XML are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeYourBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upgrade_your_bank_card, parent, false);
    // Attaching after inflation lets bind receive the layout root; a null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeYourBankCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_upgrades;
      TextView tvUpgrades = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrades == null) {
        break missingId;
      }

      return new DialogUpgradeYourBankCardBinding((LinearLayout) rootView, tvClose, tvUpgrades);
    }
    // If tv_close is found but tv_upgrades is not, id is R.id.tv_upgrades here and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
