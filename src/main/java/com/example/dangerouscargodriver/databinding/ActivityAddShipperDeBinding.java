/*
 * Keeps typed references to the views of the activity_add_shipper_de layout so callers use fields
 * instead of repeated lookups. An inflate overload inflates the layout and then hands its root to
 * bind, and bind can also be called on a tree that already exists. bind searches for each required
 * child in a fixed order and calls the private constructor only when every search succeeds, so a
 * returned instance never holds a null field. The view under R.id.title is wrapped in its own
 * TitleEvaluationBinding instead of being stored as a plain view.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityAddShipperDeBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to RelativeLayout, so a layout with another root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final EditText etConscientiousName;

  @NonNull
  public final EditText etConscientiousPhone;

  @NonNull
  public final EditText etDetailedAddress;

  @NonNull
  public final EditText etEnterpriseName;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvBusinessAddress;

  /**
   * Private, so instances come only from bind after all lookups have succeeded.
   */
  private ActivityAddShipperDeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNextStep, @NonNull EditText etConscientiousName,
      @NonNull EditText etConscientiousPhone, @NonNull EditText etDetailedAddress,
      @NonNull EditText etEnterpriseName, @NonNull ImageView ivAddress,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvBusinessAddress) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.etConscientiousName = etConscientiousName;
    this.etConscientiousPhone = etConscientiousPhone;
    this.etDetailedAddress = etDetailedAddress;
    this.etEnterpriseName = etEnterpriseName;
    this.ivAddress = ivAddress;
    this.title = title;
    this.tvBusinessAddress = tvBusinessAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShipperDeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityAddShipperDeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the inflater create layout params that fit
    // parent. The view is added to parent only below, and only on request.
    View root = inflater.inflate(R.layout.activity_add_shipper_de, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShipperDeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if btnNextStep is found and etConscientiousName is not, id still holds
    // R.id.etConscientiousName at the break. That id is reported even if later views are missing
    // too.
    missingId: {
      id = R.id.btnNextStep;
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.etConscientiousName;
      EditText etConscientiousName = ViewBindings.findChildViewById(rootView, id);
      if (etConscientiousName == null) {
        break missingId;
      }

      id = R.id.etConscientiousPhone;
      EditText etConscientiousPhone = ViewBindings.findChildViewById(rootView, id);
      if (etConscientiousPhone == null) {
        break missingId;
      }

      id = R.id.etDetailedAddress;
      EditText etDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailedAddress == null) {
        break missingId;
      }

      id = R.id.etEnterpriseName;
      EditText etEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (etEnterpriseName == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // This runs before the last lookup, so the nested binding is built even when
      // tvBusinessAddress then turns out to be missing and the whole call throws.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tvBusinessAddress;
      TextView tvBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessAddress == null) {
        break missingId;
      }

      return new ActivityAddShipperDeBinding((RelativeLayout) rootView, btnNextStep,
          etConscientiousName, etConscientiousPhone, etDetailedAddress, etEnterpriseName, ivAddress,
          binding_title, tvBusinessAddress);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
