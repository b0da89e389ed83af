/*
 * Binds the item_id_card layout: it inflates the layout or takes a root view that is already
 * inflated, looks up each required child by id, and passes them all to a private constructor that
 * stores them in public final fields. Both inflate overloads end in bind, so every binding,
 * however it was made, has passed the same lookups. The lookups run in a fixed order inside a
 * labeled block, and the first absent child stops the run and is reported by resource name in a
 * NullPointerException. The root must be a ConstraintLayout, because bind casts it without a
 * check.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.ImageViewUpNoHintLayout;

public final class ItemIdCardBinding implements ViewBinding {
  /**
   * The inflated root is private and is reached only through getRoot. It is the same object as
   * clMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clMain is not looked up by id: bind casts the root itself, so clMain and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIdCardNumber;

  @NonNull
  public final EditText etNameLegalPerson;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageViewUpNoHintLayout ivBackSide;

  @NonNull
  public final ImageViewUpNoHintLayout ivFrontSide;

  @NonNull
  public final RadioButton rbPermanent;

  @NonNull
  public final RadioButton rbTemporary;

  @NonNull
  public final RadioGroup rgChick;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpirationTime;

  @NonNull
  public final TextView tvTitleBackSide;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvTitleEmail;

  @NonNull
  public final TextView tvTitleExpirationTime;

  @NonNull
  public final TextView tvTitleFrontSide;

  @NonNull
  public final TextView tvTitleIdCardNumber;

  @NonNull
  public final TextView tvTitleNameLegalPerson;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final TextView tvTitleValid;

  private ItemIdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull EditText etEmail,
      @NonNull EditText etIdCardNumber, @NonNull EditText etNameLegalPerson,
      @NonNull EditText etPhone, @NonNull ImageViewUpNoHintLayout ivBackSide,
      @NonNull ImageViewUpNoHintLayout ivFrontSide, @NonNull RadioButton rbPermanent,
      @NonNull RadioButton rbTemporary, @NonNull RadioGroup rgChick, @NonNull TextView tvDate,
      @NonNull TextView tvExpirationTime, @NonNull TextView tvTitleBackSide,
      @NonNull TextView tvTitleDate, @NonNull TextView tvTitleEmail,
      @NonNull TextView tvTitleExpirationTime, @NonNull TextView tvTitleFrontSide,
      @NonNull TextView tvTitleIdCardNumber, @NonNull TextView tvTitleNameLegalPerson,
      @NonNull TextView tvTitlePhone, @NonNull TextView tvTitleValid) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.etEmail = etEmail;
    this.etIdCardNumber = etIdCardNumber;
    this.etNameLegalPerson = etNameLegalPerson;
    this.etPhone = etPhone;
    this.ivBackSide = ivBackSide;
    this.ivFrontSide = ivFrontSide;
    this.rbPermanent = rbPermanent;
    this.rbTemporary = rbTemporary;
    this.rgChick = rgChick;
    this.tvDate = tvDate;
    this.tvExpirationTime = tvExpirationTime;
    this.tvTitleBackSide = tvTitleBackSide;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleEmail = tvTitleEmail;
    this.tvTitleExpirationTime = tvTitleExpirationTime;
    this.tvTitleFrontSide = tvTitleFrontSide;
    this.tvTitleIdCardNumber = tvTitleIdCardNumber;
    this.tvTitleNameLegalPerson = tvTitleNameLegalPerson;
    this.tvTitlePhone = tvTitlePhone;
    this.tvTitleValid = tvTitleValid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. Passing parent still lets the inflater build LayoutParams from it, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.item_id_card, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. With false, a null
    // parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so inflated views and views that already exist share one lookup path.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere: it does no inflation and does not add the root to any
   * parent.
   */
  @NonNull
  public static ItemIdCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // id is declared outside the block so that after any break it still holds the id of the failed
    // lookup. Each step writes id before its lookup, which keeps the two in step.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException, not with the missing-view error below.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.et_email;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has this id. Its generic result is assigned to EditText, so a view of another type
      // with this id fails with a ClassCastException.
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_id_card_number;
      EditText etIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdCardNumber == null) {
        break missingId;
      }

      id = R.id.et_name_legal_person;
      EditText etNameLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (etNameLegalPerson == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back_side;
      ImageViewUpNoHintLayout ivBackSide = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSide == null) {
        break missingId;
      }

      id = R.id.iv_front_side;
      ImageViewUpNoHintLayout ivFrontSide = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontSide == null) {
        break missingId;
      }

      id = R.id.rb_permanent;
      RadioButton rbPermanent = ViewBindings.findChildViewById(rootView, id);
      if (rbPermanent == null) {
        break missingId;
      }

      id = R.id.rb_temporary;
      RadioButton rbTemporary = ViewBindings.findChildViewById(rootView, id);
      if (rbTemporary == null) {
        break missingId;
      }

      id = R.id.rg_chick;
      RadioGroup rgChick = ViewBindings.findChildViewById(rootView, id);
      if (rgChick == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expiration_time;
      TextView tvExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationTime == null) {
        break missingId;
      }

      id = R.id.tv_title_back_side;
      TextView tvTitleBackSide = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBackSide == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tv_title_email;
      TextView tvTitleEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmail == null) {
        break missingId;
      }

      id = R.id.tv_title_expiration_time;
      TextView tvTitleExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExpirationTime == null) {
        break missingId;
      }

      id = R.id.tv_title_front_side;
      TextView tvTitleFrontSide = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFrontSide == null) {
        break missingId;
      }

      id = R.id.tv_title_id_card_number;
      TextView tvTitleIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIdCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_title_name_legal_person;
      TextView tvTitleNameLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNameLegalPerson == null) {
        break missingId;
      }

      id = R.id.tv_title_phone;
      TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      id = R.id.tv_title_valid;
      TextView tvTitleValid = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleValid == null) {
        break missingId;
      }

      // This is reached only when all twenty lookups have succeeded. The root is passed twice,
      // once as rootView and once as clMain.
      return new ItemIdCardBinding((ConstraintLayout) rootView, clMain, etEmail, etIdCardNumber,
          etNameLegalPerson, etPhone, ivBackSide, ivFrontSide, rbPermanent, rbTemporary, rgChick,
          tvDate, tvExpirationTime, tvTitleBackSide, tvTitleDate, tvTitleEmail,
          tvTitleExpirationTime, tvTitleFrontSide, tvTitleIdCardNumber, tvTitleNameLegalPerson,
          tvTitlePhone, tvTitleValid);
    }
    // This is reached only through a break. getResourceName turns the int id into a
    // package:type/entry name. For example, if et_phone and tv_date are both absent, the run stops
    // at et_phone because it is checked first, the message ends in id/et_phone, and tv_date is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
