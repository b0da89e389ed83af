/*
 * Binds the activity_shipper_de layout, whose root is a RelativeLayout, to nine typed fields:
 * seven TextViews, one LinearLayout and an included title held as a TitleEvaluationBinding.
 * Callers get an instance only through inflate or bind, because the constructor is private. Each
 * inflate overload inflates the layout detached, optionally adds it to a parent, and then calls
 * bind. bind checks the children in declaration order and stops at the first missing one. A
 * binding therefore exists only when all nine views were found, and its fields are final
 * afterwards.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityShipperDeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDeteles;

  @NonNull
  public final TextView btnEditModify;

  @NonNull
  public final LinearLayout linShipper;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvContactsPhone;

  @NonNull
  public final TextView tvShipperAddress;

  @NonNull
  public final TextView tvShipperBankName;

  @NonNull
  public final TextView tvShipperDistrict;

  private ActivityShipperDeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDeteles,
      @NonNull TextView btnEditModify, @NonNull LinearLayout linShipper,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvContacts,
      @NonNull TextView tvContactsPhone, @NonNull TextView tvShipperAddress,
      @NonNull TextView tvShipperBankName, @NonNull TextView tvShipperDistrict) {
    this.rootView = rootView;
    this.btnDeteles = btnDeteles;
    this.btnEditModify = btnEditModify;
    this.linShipper = linShipper;
    this.title = title;
    this.tvContacts = tvContacts;
    this.tvContactsPhone = tvContactsPhone;
    this.tvShipperAddress = tvShipperAddress;
    this.tvShipperBankName = tvShipperBankName;
    this.tvShipperDistrict = tvShipperDistrict;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipperDeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipperDeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true, the addView below requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_shipper_de, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipperDeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDeteles;
      TextView btnDeteles = ViewBindings.findChildViewById(rootView, id);
      if (btnDeteles == null) {
        break missingId;
      }

      id = R.id.btnEditModify;
      TextView btnEditModify = ViewBindings.findChildViewById(rootView, id);
      if (btnEditModify == null) {
        break missingId;
      }

      id = R.id.linShipper;
      LinearLayout linShipper = ViewBindings.findChildViewById(rootView, id);
      if (linShipper == null) {
        break missingId;
      }

      // A missing title stops the lookups here, so the five TextViews after it are not checked and
      // only title is reported.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The raw title view is handed to TitleEvaluationBinding.bind, and the resulting nested
      // binding is what the title field keeps.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tvContacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tvContactsPhone;
      TextView tvContactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsPhone == null) {
        break missingId;
      }

      id = R.id.tvShipperAddress;
      TextView tvShipperAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShipperAddress == null) {
        break missingId;
      }

      id = R.id.tvShipperBankName;
      TextView tvShipperBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvShipperBankName == null) {
        break missingId;
      }

      // Last lookup: passing it is the only way control reaches the constructor call below instead
      // of the throw after the block.
      id = R.id.tvShipperDistrict;
      TextView tvShipperDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvShipperDistrict == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; another root type
      // throws ClassCastException.
      return new ActivityShipperDeBinding((RelativeLayout) rootView, btnDeteles, btnEditModify,
          linShipper, binding_title, tvContacts, tvContactsPhone, tvShipperAddress,
          tvShipperBankName, tvShipperDistrict);
    }
    // Only reached through a break, with id left at the failed lookup. For example, if
    // tvContactsPhone is the first missing view, the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
