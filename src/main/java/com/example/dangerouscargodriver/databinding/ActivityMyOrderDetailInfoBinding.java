/*
 * Resolves the id-bearing views of activity_my_order_detail_info: a map view, a FlowLayout, image
 * views, linear and relative layouts, and many text views. It holds them as final fields of one
 * object. inflate builds the layout and passes its root to bind. bind resolves the ids one at a
 * time in alphabetical order of field name and binds the included title layout through
 * TitleEvaluationBinding. It then hands every result to the private constructor, or throws naming
 * the first id it could not find. Nothing here sets text, listeners or visibility; callers do that
 * through the fields.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.FlowLayout;

/**
 * Holds the views of activity_my_order_detail_info that have an id, and the bindings of its
 * includes. Every field is non-null once bind returns, because bind throws rather than build a
 * partial binding.
 */
public final class ActivityMyOrderDetailInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the LinearLayout that bind received, which is also the view
   * searched for every field below.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.aMap, whose id is camelCase rather than snake_case like most ids here. This
   * class only locates the MapView; nothing in it forwards any lifecycle call to the map.
   */
  @NonNull
  public final MapView aMap;

  /**
   * A project view class. The layout must declare this class, or a subclass, under fl_tags, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FlowLayout flTags;

  /**
   * Comes from R.id.ivDian, another camelCase id, so the field name and the id are spelled the
   * same.
   */
  @NonNull
  public final ImageView ivDian;

  /**
   * Resolved from iv_sg_class_name. It is distinct from tvSgClassName, which reads
   * tv_sg_class_name, although the two names differ only by prefix.
   */
  @NonNull
  public final ImageView ivSgClassName;

  @NonNull
  public final ImageView ivSignBoard;

  @NonNull
  public final LinearLayout llBelow;

  /**
   * Shares its name stem with tvCapacity, but the two are separate ids and separate lookups. The
   * binding records no parent-child link between any ll field and the tv field of the same stem.
   */
  @NonNull
  public final LinearLayout llCapacity;

  @NonNull
  public final LinearLayout llCarrier;

  @NonNull
  public final LinearLayout llCarrierCar;

  @NonNull
  public final LinearLayout llCarrierDriver;

  /**
   * Resolved from ll_chick. As with every LinearLayout field, the element under that id must be a
   * LinearLayout or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout llChick;

  @NonNull
  public final LinearLayout llContactPerson;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LinearLayout llDocuments;

  @NonNull
  public final LinearLayout llLoss;

  @NonNull
  public final LinearLayout llSignBoard;

  /**
   * Resolved from ll_special_line. This is a separate id from tv_special and from the four
   * tv_special_line ids.
   */
  @NonNull
  public final LinearLayout llSpecialLine;

  @NonNull
  public final LinearLayout llSupercargo;

  @NonNull
  public final LinearLayout llWaybill;

  /**
   * One of two RelativeLayout fields. rl_carrier_card is checked before rl_open_history, and both
   * are checked before title.
   */
  @NonNull
  public final RelativeLayout rlCarrierCard;

  @NonNull
  public final RelativeLayout rlOpenHistory;

  /**
   * Holds the binding object built for the include with id title, not the include's View.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  /**
   * Read from R.id.tvATip, which is camelCase like aMap and ivDian. It is checked first among the
   * text views because A sorts before C.
   */
  @NonNull
  public final TextView tvATip;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvCargoName;

  @NonNull
  public final TextView tvCarrierCar;

  @NonNull
  public final TextView tvCarrierCard;

  @NonNull
  public final TextView tvCarrierDriver;

  @NonNull
  public final TextView tvContactPerson;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvDocuments;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndFirm;

  @NonNull
  public final TextView tvEndNamePhone;

  @NonNull
  public final TextView tvIsOl;

  @NonNull
  public final TextView tvLoss;

  /**
   * tvMessage, tvMessage1 and tvMessage2 read three different ids (tv_message, tv_message1 and
   * tv_message2) and are checked in that order.
   */
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyWay;

  /**
   * Resolved from tv_msds, which is checked after tv_money_way because Ms follows Mo.
   */
  @NonNull
  public final TextView tvMsds;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvOpenQc;

  @NonNull
  public final TextView tvOpenReceipt;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvQualification;

  @NonNull
  public final TextView tvReceiptState;

  @NonNull
  public final TextView tvRemake;

  /**
   * Same name stem as ivSgClassName but a different view, resolved from tv_sg_class_name.
   */
  @NonNull
  public final TextView tvSgClassName;

  @NonNull
  public final TextView tvSgWeight;

  @NonNull
  public final TextView tvSpecial;

  /**
   * The four special-line text views map to tv_special_line1 through tv_special_line4 and are
   * looked up in numeric order.
   */
  @NonNull
  public final TextView tvSpecialLine1;

  @NonNull
  public final TextView tvSpecialLine2;

  @NonNull
  public final TextView tvSpecialLine3;

  @NonNull
  public final TextView tvSpecialLine4;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartFirm;

  @NonNull
  public final TextView tvStartNamePhone;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSupercargo;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitleMessage;

  /**
   * The last field and the last lookup. If only tv_title_receipt is absent, bind still throws, but
   * only after every earlier search has run.
   */
  @NonNull
  public final TextView tvTitleReceipt;

  /**
   * Private, and called only from bind, whose argument list must follow this parameter order
   * exactly. Most parameters are TextViews, so swapping two arguments would still compile yet wire
   * each field to the other's view.
   */
  private ActivityMyOrderDetailInfoBinding(@NonNull LinearLayout rootView, @NonNull MapView aMap,
      @NonNull FlowLayout flTags, @NonNull ImageView ivDian, @NonNull ImageView ivSgClassName,
      @NonNull ImageView ivSignBoard, @NonNull LinearLayout llBelow,
      @NonNull LinearLayout llCapacity, @NonNull LinearLayout llCarrier,
      @NonNull LinearLayout llCarrierCar, @NonNull LinearLayout llCarrierDriver,
      @NonNull LinearLayout llChick, @NonNull LinearLayout llContactPerson,
      @NonNull LinearLayout llContract, @NonNull LinearLayout llDocuments,
      @NonNull LinearLayout llLoss, @NonNull LinearLayout llSignBoard,
      @NonNull LinearLayout llSpecialLine, @NonNull LinearLayout llSupercargo,
      @NonNull LinearLayout llWaybill, @NonNull RelativeLayout rlCarrierCard,
      @NonNull RelativeLayout rlOpenHistory, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvATip, @NonNull TextView tvCapacity, @NonNull TextView tvCargoName,
      @NonNull TextView tvCarrierCar, @NonNull TextView tvCarrierCard,
      @NonNull TextView tvCarrierDriver, @NonNull TextView tvContactPerson,
      @NonNull TextView tvContract, @NonNull TextView tvDocuments, @NonNull TextView tvEndAddress,
      @NonNull TextView tvEndFirm, @NonNull TextView tvEndNamePhone, @NonNull TextView tvIsOl,
      @NonNull TextView tvLoss, @NonNull TextView tvMessage, @NonNull TextView tvMessage1,
      @NonNull TextView tvMessage2, @NonNull TextView tvMoney, @NonNull TextView tvMoneyWay,
      @NonNull TextView tvMsds, @NonNull TextView tvNavigation, @NonNull TextView tvOpenQc,
      @NonNull TextView tvOpenReceipt, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPayWay, @NonNull TextView tvQualification,
      @NonNull TextView tvReceiptState, @NonNull TextView tvRemake, @NonNull TextView tvSgClassName,
      @NonNull TextView tvSgWeight, @NonNull TextView tvSpecial, @NonNull TextView tvSpecialLine1,
      @NonNull TextView tvSpecialLine2, @NonNull TextView tvSpecialLine3,
      @NonNull TextView tvSpecialLine4, @NonNull TextView tvStartAddress,
      @NonNull TextView tvStartFirm, @NonNull TextView tvStartNamePhone,
      @NonNull TextView tvStartTime, @NonNull TextView tvSupercargo, @NonNull TextView tvText,
      @NonNull TextView tvTip, @NonNull TextView tvTitleMessage, @NonNull TextView tvTitleReceipt) {
    // The assignments copy references only. The views stay in the hierarchy under rootView, and
    // this object keeps them reachable for as long as it is held.
    this.rootView = rootView;
    this.aMap = aMap;
    this.flTags = flTags;
    this.ivDian = ivDian;
    this.ivSgClassName = ivSgClassName;
    this.ivSignBoard = ivSignBoard;
    this.llBelow = llBelow;
    this.llCapacity = llCapacity;
    this.llCarrier = llCarrier;
    this.llCarrierCar = llCarrierCar;
    this.llCarrierDriver = llCarrierDriver;
    this.llChick = llChick;
    this.llContactPerson = llContactPerson;
    this.llContract = llContract;
    this.llDocuments = llDocuments;
    this.llLoss = llLoss;
    this.llSignBoard = llSignBoard;
    this.llSpecialLine = llSpecialLine;
    this.llSupercargo = llSupercargo;
    this.llWaybill = llWaybill;
    this.rlCarrierCard = rlCarrierCard;
    this.rlOpenHistory = rlOpenHistory;
    // Stores the include's binding, passed in from bind as binding_title.
    this.title = title;
    this.tvATip = tvATip;
    this.tvCapacity = tvCapacity;
    this.tvCargoName = tvCargoName;
    this.tvCarrierCar = tvCarrierCar;
    this.tvCarrierCard = tvCarrierCard;
    this.tvCarrierDriver = tvCarrierDriver;
    this.tvContactPerson = tvContactPerson;
    this.tvContract = tvContract;
    this.tvDocuments = tvDocuments;
    this.tvEndAddress = tvEndAddress;
    this.tvEndFirm = tvEndFirm;
    this.tvEndNamePhone = tvEndNamePhone;
    this.tvIsOl = tvIsOl;
    this.tvLoss = tvLoss;
    this.tvMessage = tvMessage;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvMoney = tvMoney;
    this.tvMoneyWay = tvMoneyWay;
    this.tvMsds = tvMsds;
    this.tvNavigation = tvNavigation;
    this.tvOpenQc = tvOpenQc;
    this.tvOpenReceipt = tvOpenReceipt;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPayWay = tvPayWay;
    this.tvQualification = tvQualification;
    this.tvReceiptState = tvReceiptState;
    this.tvRemake = tvRemake;
    this.tvSgClassName = tvSgClassName;
    this.tvSgWeight = tvSgWeight;
    this.tvSpecial = tvSpecial;
    this.tvSpecialLine1 = tvSpecialLine1;
    this.tvSpecialLine2 = tvSpecialLine2;
    this.tvSpecialLine3 = tvSpecialLine3;
    this.tvSpecialLine4 = tvSpecialLine4;
    this.tvStartAddress = tvStartAddress;
    this.tvStartFirm = tvStartFirm;
    this.tvStartNamePhone = tvStartNamePhone;
    this.tvStartTime = tvStartTime;
    this.tvSupercargo = tvSupercargo;
    this.tvText = tvText;
    this.tvTip = tvTip;
    this.tvTitleMessage = tvTitleMessage;
    this.tvTitleReceipt = tvTitleReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind searched, which is the layout's own root, never a parent it may
    // have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and is not attached;
    // attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view this layout's root. With true, LayoutInflater would
    // return the parent, and bind would search the parent instead.
    View root = inflater.inflate(R.layout.activity_my_order_detail_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityMyOrderDetailInfoBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when the block is left early, id still names the
      // view that was not found.
      id = R.id.aMap;
      // findChildViewById is generic, so the cast to MapView happens on assignment. An element of
      // another class under this id throws ClassCastException rather than the NullPointerException
      // at the end of bind.
      MapView aMap = ViewBindings.findChildViewById(rootView, id);
      if (aMap == null) {
        break missingId;
      }

      id = R.id.fl_tags;
      FlowLayout flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.ivDian;
      // Every lookup searches the tree under rootView again, so bind does one search per id. Keep
      // the returned binding rather than calling bind repeatedly on the same view.
      ImageView ivDian = ViewBindings.findChildViewById(rootView, id);
      if (ivDian == null) {
        break missingId;
      }

      id = R.id.iv_sg_class_name;
      ImageView ivSgClassName = ViewBindings.findChildViewById(rootView, id);
      if (ivSgClassName == null) {
        break missingId;
      }

      id = R.id.iv_sign_board;
      ImageView ivSignBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivSignBoard == null) {
        break missingId;
      }

      // If two elements under rootView carry the same id, the search returns the first one it
      // reaches. Each field gets its intended view only while its id is unique in this layout.
      id = R.id.ll_below;
      LinearLayout llBelow = ViewBindings.findChildViewById(rootView, id);
      if (llBelow == null) {
        break missingId;
      }

      id = R.id.ll_capacity;
      LinearLayout llCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llCapacity == null) {
        break missingId;
      }

      id = R.id.ll_carrier;
      LinearLayout llCarrier = ViewBindings.findChildViewById(rootView, id);
      if (llCarrier == null) {
        break missingId;
      }

      id = R.id.ll_carrier_car;
      LinearLayout llCarrierCar = ViewBindings.findChildViewById(rootView, id);
      if (llCarrierCar == null) {
        break missingId;
      }

      id = R.id.ll_carrier_driver;
      LinearLayout llCarrierDriver = ViewBindings.findChildViewById(rootView, id);
      if (llCarrierDriver == null) {
        break missingId;
      }

      id = R.id.ll_chick;
      LinearLayout llChick = ViewBindings.findChildViewById(rootView, id);
      if (llChick == null) {
        break missingId;
      }

      id = R.id.ll_contact_person;
      LinearLayout llContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (llContactPerson == null) {
        break missingId;
      }

      id = R.id.ll_contract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.ll_documents;
      LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments == null) {
        break missingId;
      }

      id = R.id.ll_loss;
      // An example of the order rule: if both ll_loss and tv_loss are absent, the exception names
      // ll_loss, since llLoss sorts before every tv field.
      LinearLayout llLoss = ViewBindings.findChildViewById(rootView, id);
      if (llLoss == null) {
        break missingId;
      }

      id = R.id.ll_sign_board;
      LinearLayout llSignBoard = ViewBindings.findChildViewById(rootView, id);
      if (llSignBoard == null) {
        break missingId;
      }

      id = R.id.ll_special_line;
      LinearLayout llSpecialLine = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialLine == null) {
        break missingId;
      }

      id = R.id.ll_supercargo;
      LinearLayout llSupercargo = ViewBindings.findChildViewById(rootView, id);
      if (llSupercargo == null) {
        break missingId;
      }

      id = R.id.ll_waybill;
      LinearLayout llWaybill = ViewBindings.findChildViewById(rootView, id);
      if (llWaybill == null) {
        break missingId;
      }

      id = R.id.rl_carrier_card;
      RelativeLayout rlCarrierCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCarrierCard == null) {
        break missingId;
      }

      id = R.id.rl_open_history;
      RelativeLayout rlOpenHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenHistory == null) {
        break missingId;
      }

      // The include is found as a plain View, because only its id matters at this point.
      // TitleEvaluationBinding.bind then handles the views inside it.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Binding the include happens before tvATip is checked. Any exception raised while binding
      // title therefore comes ahead of every check on the text views.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tvATip;
      TextView tvATip = ViewBindings.findChildViewById(rootView, id);
      if (tvATip == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      TextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_cargo_name;
      TextView tvCargoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoName == null) {
        break missingId;
      }

      id = R.id.tv_carrier_car;
      TextView tvCarrierCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierCar == null) {
        break missingId;
      }

      id = R.id.tv_carrier_card;
      TextView tvCarrierCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierCard == null) {
        break missingId;
      }

      id = R.id.tv_carrier_driver;
      TextView tvCarrierDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierDriver == null) {
        break missingId;
      }

      id = R.id.tv_contact_person;
      TextView tvContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPerson == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_documents;
      TextView tvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvDocuments == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_firm;
      TextView tvEndFirm = ViewBindings.findChildViewById(rootView, id);
      if (tvEndFirm == null) {
        break missingId;
      }

      id = R.id.tv_end_name_phone;
      TextView tvEndNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEndNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_is_ol;
      TextView tvIsOl = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOl == null) {
        break missingId;
      }

      id = R.id.tv_loss;
      TextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // tv_message1 is checked after tv_message and before tv_message2, matching the alphabetical
      // order of field names.
      id = R.id.tv_message1;
      TextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_message2;
      TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_way;
      TextView tvMoneyWay = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyWay == null) {
        break missingId;
      }

      id = R.id.tv_msds;
      TextView tvMsds = ViewBindings.findChildViewById(rootView, id);
      if (tvMsds == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_open_qc;
      TextView tvOpenQc = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenQc == null) {
        break missingId;
      }

      id = R.id.tv_open_receipt;
      TextView tvOpenReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenReceipt == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_qualification;
      TextView tvQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualification == null) {
        break missingId;
      }

      id = R.id.tv_receipt_state;
      TextView tvReceiptState = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptState == null) {
        break missingId;
      }

      // tv_remake is checked after tv_receipt_state because Rec sorts before Rem.
      id = R.id.tv_remake;
      TextView tvRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvRemake == null) {
        break missingId;
      }

      id = R.id.tv_sg_class_name;
      TextView tvSgClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvSgClassName == null) {
        break missingId;
      }

      id = R.id.tv_sg_weight;
      TextView tvSgWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSgWeight == null) {
        break missingId;
      }

      // tvSpecial is checked before tvSpecialLine1, because a name that is a prefix of another
      // sorts first.
      id = R.id.tv_special;
      TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.tv_special_line1;
      TextView tvSpecialLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialLine1 == null) {
        break missingId;
      }

      id = R.id.tv_special_line2;
      TextView tvSpecialLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialLine2 == null) {
        break missingId;
      }

      id = R.id.tv_special_line3;
      TextView tvSpecialLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialLine3 == null) {
        break missingId;
      }

      id = R.id.tv_special_line4;
      TextView tvSpecialLine4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialLine4 == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_firm;
      TextView tvStartFirm = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFirm == null) {
        break missingId;
      }

      id = R.id.tv_start_name_phone;
      TextView tvStartNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNamePhone == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_supercargo;
      TextView tvSupercargo = ViewBindings.findChildViewById(rootView, id);
      if (tvSupercargo == null) {
        break missingId;
      }

      // tv_text precedes tv_tip, and tv_tip precedes tv_title_message. Field names are compared
      // letter by letter: Te before Ti, then Tip before Tit.
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title_message;
      TextView tvTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMessage == null) {
        break missingId;
      }

      id = R.id.tv_title_receipt;
      TextView tvTitleReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReceipt == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The arguments follow the constructor's
      // parameter order, with binding_title in the slot of the title field.
      return new ActivityMyOrderDetailInfoBinding((LinearLayout) rootView, aMap, flTags, ivDian,
          ivSgClassName, ivSignBoard, llBelow, llCapacity, llCarrier, llCarrierCar, llCarrierDriver,
          llChick, llContactPerson, llContract, llDocuments, llLoss, llSignBoard, llSpecialLine,
          llSupercargo, llWaybill, rlCarrierCard, rlOpenHistory, binding_title, tvATip, tvCapacity,
          tvCargoName, tvCarrierCar, tvCarrierCard, tvCarrierDriver, tvContactPerson, tvContract,
          tvDocuments, tvEndAddress, tvEndFirm, tvEndNamePhone, tvIsOl, tvLoss, tvMessage,
          tvMessage1, tvMessage2, tvMoney, tvMoneyWay, tvMsds, tvNavigation, tvOpenQc,
          tvOpenReceipt, tvOrderStatus, tvOrderTime, tvPayWay, tvQualification, tvReceiptState,
          tvRemake, tvSgClassName, tvSgWeight, tvSpecial, tvSpecialLine1, tvSpecialLine2,
          tvSpecialLine3, tvSpecialLine4, tvStartAddress, tvStartFirm, tvStartNamePhone,
          tvStartTime, tvSupercargo, tvText, tvTip, tvTitleMessage, tvTitleReceipt);
    }
    // getResourceName turns the failed id into its full name of the form package:id/entry. For
    // example, a missing tv_pay_way produces the fixed message text followed by a name ending in
    // id/tv_pay_way.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, and therefore from both inflate overloads, since each one calls bind last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
