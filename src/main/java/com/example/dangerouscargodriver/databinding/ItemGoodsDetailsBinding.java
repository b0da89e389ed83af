/*
 * Binds the goods details item layout: a ConstraintLayout root with ten text views, five value
 * fields and five fields whose names start with tvTitle. bind checks the value fields first and
 * the tvTitle fields after, in declaration order, and returns a holder only when all ten are
 * present; otherwise it throws naming the first id not found. The holder keeps only final
 * references, so it mirrors one inflated view tree.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Because the constructor is private, instances come only from bind, so all ten fields are set to
 * views that were actually found.
 */
public final class ItemGoodsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClassCoding;

  @NonNull
  public final TextView tvDomesticName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvInternationalCode;

  @NonNull
  public final TextView tvTitleClassCoding;

  @NonNull
  public final TextView tvTitleDomesticName;

  @NonNull
  public final TextView tvTitleGoodsName;

  @NonNull
  public final TextView tvTitleGoodsType;

  @NonNull
  public final TextView tvTitleInternationalCode;

  /**
   * Ten TextView parameters in a row share a type, so the call in bind must pass them in this
   * exact order; swapping two would compile and silently mislabel fields.
   */
  private ItemGoodsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClassCoding, @NonNull TextView tvDomesticName,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsType,
      @NonNull TextView tvInternationalCode, @NonNull TextView tvTitleClassCoding,
      @NonNull TextView tvTitleDomesticName, @NonNull TextView tvTitleGoodsName,
      @NonNull TextView tvTitleGoodsType, @NonNull TextView tvTitleInternationalCode) {
    this.rootView = rootView;
    this.tvClassCoding = tvClassCoding;
    this.tvDomesticName = tvDomesticName;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsType = tvGoodsType;
    this.tvInternationalCode = tvInternationalCode;
    this.tvTitleClassCoding = tvTitleClassCoding;
    this.tvTitleDomesticName = tvTitleDomesticName;
    this.tvTitleGoodsName = tvTitleGoodsName;
    this.tvTitleGoodsType = tvTitleGoodsType;
    this.tvTitleInternationalCode = tvTitleInternationalCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout params from the layout file are not
   * applied against any container.
   */
  @NonNull
  public static ItemGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the item root; a given parent only shapes
    // the layout params, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // As an example of the order, if tv_goods_type and tv_title_goods_name are both absent,
      // tv_goods_type is reported, because value fields are searched before the tvTitle fields.
      id = R.id.tv_class_coding;
      TextView tvClassCoding = ViewBindings.findChildViewById(rootView, id);
      if (tvClassCoding == null) {
        break missingId;
      }

      id = R.id.tv_domestic_name;
      TextView tvDomesticName = ViewBindings.findChildViewById(rootView, id);
      if (tvDomesticName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_international_code;
      TextView tvInternationalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationalCode == null) {
        break missingId;
      }

      id = R.id.tv_title_class_coding;
      TextView tvTitleClassCoding = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleClassCoding == null) {
        break missingId;
      }

      id = R.id.tv_title_domestic_name;
      TextView tvTitleDomesticName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDomesticName == null) {
        break missingId;
      }

      id = R.id.tv_title_goods_name;
      TextView tvTitleGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_title_goods_type;
      TextView tvTitleGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_title_international_code;
      TextView tvTitleInternationalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInternationalCode == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after all ten ids have been found.
      return new ItemGoodsDetailsBinding((ConstraintLayout) rootView, tvClassCoding, tvDomesticName,
          tvGoodsName, tvGoodsType, tvInternationalCode, tvTitleClassCoding, tvTitleDomesticName,
          tvTitleGoodsName, tvTitleGoodsType, tvTitleInternationalCode);
    }
    // getResourceName uses the id left from the failing step, which gives a readable view name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
