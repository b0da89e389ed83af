/*
 * Provides typed access to the activity_carrier_administration_de layout, whose RelativeLayout
 * root holds TextViews btnDeteles and btnEditModify, two LinearLayouts, a RecyclerView, an
 * included title and seven more TextViews. bind resolves thirteen child IDs one after another and,
 * if all are found, passes them to the private constructor in that same order. The first absent ID
 * stops the lookup and becomes the NullPointerException message. The inflate overloads differ only
 * in whether a parent container is given and whether the root is added to it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityCarrierAdministrationDeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so this is the ID reported when the tree lacks every expected child.
   */
  @NonNull
  public final TextView btnDeteles;

  @NonNull
  public final TextView btnEditModify;

  @NonNull
  public final LinearLayout linCarrier;

  @NonNull
  public final LinearLayout linLine;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvCarrierAddress;

  @NonNull
  public final TextView tvCarrierBankName;

  @NonNull
  public final TextView tvCarrierDedicatedLine;

  @NonNull
  public final TextView tvCarrierDistrict;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvContactsPhone;

  @NonNull
  public final TextView tvLineNum;

  /**
   * Parameters follow the order in which bind looks the views up. Because many of them share the
   * TextView type, swapping two of those arguments would still compile but bind the wrong widget
   * to each field.
   */
  private ActivityCarrierAdministrationDeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDeteles, @NonNull TextView btnEditModify,
      @NonNull LinearLayout linCarrier, @NonNull LinearLayout linLine, @NonNull RecyclerView rvList,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvCarrierAddress,
      @NonNull TextView tvCarrierBankName, @NonNull TextView tvCarrierDedicatedLine,
      @NonNull TextView tvCarrierDistrict, @NonNull TextView tvContacts,
      @NonNull TextView tvContactsPhone, @NonNull TextView tvLineNum) {
    this.rootView = rootView;
    this.btnDeteles = btnDeteles;
    this.btnEditModify = btnEditModify;
    this.linCarrier = linCarrier;
    this.linLine = linLine;
    this.rvList = rvList;
    this.title = title;
    this.tvCarrierAddress = tvCarrierAddress;
    this.tvCarrierBankName = tvCarrierBankName;
    this.tvCarrierDedicatedLine = tvCarrierDedicatedLine;
    this.tvCarrierDistrict = tvCarrierDistrict;
    this.tvContacts = tvContacts;
    this.tvContactsPhone = tvContactsPhone;
    this.tvLineNum = tvLineNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarrierAdministrationDeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarrierAdministrationDeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the given parent for its layout parameters but is never
    // attached by the inflater, so the root is added at most once, by the explicit call below.
    View root = inflater.inflate(R.layout.activity_carrier_administration_de, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirteen IDs and whose own type is RelativeLayout; a
   * LinearLayout root would pass every lookup and then fail at the cast.
   */
  @NonNull
  public static ActivityCarrierAdministrationDeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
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

      id = R.id.linCarrier;
      LinearLayout linCarrier = ViewBindings.findChildViewById(rootView, id);
      if (linCarrier == null) {
        break missingId;
      }

      id = R.id.linLine;
      LinearLayout linLine = ViewBindings.findChildViewById(rootView, id);
      if (linLine == null) {
        break missingId;
      }

      // This layout names its list rvList, while activity_carrier_administration uses rv_list.
      // These are separate R.id fields, so code shared between the two screens must use the
      // matching one.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title is wrapped here, partway through the lookups, so a TextView found missing later
      // discards this nested binding along with everything else.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tvCarrierAddress;
      TextView tvCarrierAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierAddress == null) {
        break missingId;
      }

      id = R.id.tvCarrierBankName;
      TextView tvCarrierBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierBankName == null) {
        break missingId;
      }

      id = R.id.tvCarrierDedicatedLine;
      TextView tvCarrierDedicatedLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierDedicatedLine == null) {
        break missingId;
      }

      id = R.id.tvCarrierDistrict;
      TextView tvCarrierDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierDistrict == null) {
        break missingId;
      }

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

      id = R.id.tvLineNum;
      TextView tvLineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLineNum == null) {
        break missingId;
      }

      return new ActivityCarrierAdministrationDeBinding((RelativeLayout) rootView, btnDeteles,
          btnEditModify, linCarrier, linLine, rvList, binding_title, tvCarrierAddress,
          tvCarrierBankName, tvCarrierDedicatedLine, tvCarrierDistrict, tvContacts, tvContactsPhone,
          tvLineNum);
    }
    // For example, if tvContactsPhone is absent, id still holds R.id.tvContactsPhone, and the
    // message is "Missing required view with ID: " followed by that resource's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
