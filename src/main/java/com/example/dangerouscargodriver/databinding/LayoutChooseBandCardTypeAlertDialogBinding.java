/*
 * Binds layout_choose_band_card_type_alert_dialog, a LinearLayout root holding a title, a negative
 * text and two TextViews whose names refer to official and personal cards. Either inflate overload
 * creates the root and passes it to bind, which resolves the four TextViews by id and throws a
 * NullPointerException with the first missing id's resource name. The binding keeps the root and
 * each TextView in final fields set once by the private constructor.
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
 * A view binding for layout_choose_band_card_type_alert_dialog.xml
 */
@SuppressWarnings("unused")
public final class LayoutChooseBandCardTypeAlertDialogBinding implements ViewBinding {
  /** The root view of the layout. */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertDialogNegativeText;

  @NonNull
  public final TextView alertDialogTitle;

  /**
   * Held as a plain TextView, so bind only requires the view with this id to be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView ckItemCardOfficial;

  @NonNull
  public final TextView ckItemCardPersonal;

  private LayoutChooseBandCardTypeAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertDialogNegativeText, @NonNull TextView alertDialogTitle,
      @NonNull TextView ckItemCardOfficial, @NonNull TextView ckItemCardPersonal) {
    this.rootView = rootView;
    this.alertDialogNegativeText = alertDialogNegativeText;
    this.alertDialogTitle = alertDialogTitle;
    this.ckItemCardOfficial = ckItemCardOfficial;
    this.ckItemCardPersonal = ckItemCardPersonal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseBandCardTypeAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseBandCardTypeAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done with attachToRoot false; parent only supplies layout parameters, and
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.layout_choose_band_card_type_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseBandCardTypeAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported,
    // alert_dialog_negative_text if that one is absent.
    missingId: {
      id = R.id.alert_dialog_negative_text;
      TextView alertDialogNegativeText = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogNegativeText == null) {
        break missingId;
      }

      id = R.id.alert_dialog_title;
      TextView alertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTitle == null) {
        break missingId;
      }

      id = R.id.ck_item_card_official;
      TextView ckItemCardOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ckItemCardOfficial == null) {
        break missingId;
      }

      id = R.id.ck_item_card_personal;
      TextView ckItemCardPersonal = ViewBindings.findChildViewById(rootView, id);
      if (ckItemCardPersonal == null) {
        break missingId;
      }

      return new LayoutChooseBandCardTypeAlertDialogBinding((LinearLayout) rootView,
          alertDialogNegativeText, alertDialogTitle, ckItemCardOfficial, ckItemCardPersonal);
    }
    // Reached only by a break, after id was set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
