/*
 * Exposes an inflated activity_union_members tree, rooted in a FrameLayout, as typed fields. The
 * tree holds a map view, three recycler lists, an input field, four ConstraintLayout groups and
 * many text and image views. inflate produces the tree and hands its root to bind. bind runs
 * thirty-seven lookups in a row and passes the results to the private constructor. This layout has
 * no includes, so every field is a direct view reference rather than a nested binding. Nothing
 * here changes view state after construction.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_union_members that have an id. Every field is non-null once bind
 * returns, because bind throws rather than build a partial binding.
 */
public final class ActivityUnionMembersBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind; getRoot returns it with that exact type, which saves callers a
   * cast when adding overlays or children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clCar;

  @NonNull
  public final ConstraintLayout clCompany;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final EditText etQuery;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivGoodsLogo;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivShowList;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The map view from the AMap SDK, found by id like every other view. Nothing in this class calls
   * any method on it, so any lifecycle forwarding or setup it needs is left to the code holding
   * this binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rvGoodsTags;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAtPresent;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarStatus;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyNavigation;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvGoodsMoney;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvScreenCar;

  @NonNull
  public final TextView tvScreenChemical;

  @NonNull
  public final TextView tvScreenCompany;

  @NonNull
  public final TextView tvScreenGoods;

  @NonNull
  public final TextView tvScreenHazardous;

  @NonNull
  public final TextView tvScreenStash;

  @NonNull
  public final TextView tvStartCity;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to create an instance. Its thirty-seven view parameters after
   * rootView follow the alphabetical order of the id names and map one to one onto the fields.
   * When adding a view to the layout, the field, this parameter list, the assignments and the
   * argument list in bind must all stay in the same order.
   */
  private ActivityUnionMembersBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clButton, @NonNull ConstraintLayout clCar,
      @NonNull ConstraintLayout clCompany, @NonNull ConstraintLayout clGoods,
      @NonNull EditText etQuery, @NonNull ImageView ivBank, @NonNull ImageView ivGoodsLogo,
      @NonNull ImageView ivImage, @NonNull ImageView ivShowList, @NonNull LinearLayout llTitle,
      @NonNull MapView map, @NonNull RecyclerView rvGoodsTags, @NonNull RecyclerView rvSearch,
      @NonNull RecyclerView rvTags, @NonNull TextView tvAmount, @NonNull TextView tvAtPresent,
      @NonNull TextView tvCar, @NonNull TextView tvCarStatus, @NonNull TextView tvCarType,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyNavigation, @NonNull TextView tvEndCity,
      @NonNull TextView tvGoodsAmount, @NonNull TextView tvGoodsMoney, @NonNull TextView tvHint,
      @NonNull TextView tvJoin, @NonNull TextView tvLicensePlate, @NonNull TextView tvLocation,
      @NonNull TextView tvScreenCar, @NonNull TextView tvScreenChemical,
      @NonNull TextView tvScreenCompany, @NonNull TextView tvScreenGoods,
      @NonNull TextView tvScreenHazardous, @NonNull TextView tvScreenStash,
      @NonNull TextView tvStartCity, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clButton = clButton;
    this.clCar = clCar;
    this.clCompany = clCompany;
    this.clGoods = clGoods;
    this.etQuery = etQuery;
    this.ivBank = ivBank;
    this.ivGoodsLogo = ivGoodsLogo;
    this.ivImage = ivImage;
    this.ivShowList = ivShowList;
    this.llTitle = llTitle;
    this.map = map;
    this.rvGoodsTags = rvGoodsTags;
    this.rvSearch = rvSearch;
    this.rvTags = rvTags;
    this.tvAmount = tvAmount;
    this.tvAtPresent = tvAtPresent;
    this.tvCar = tvCar;
    this.tvCarStatus = tvCarStatus;
    this.tvCarType = tvCarType;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNavigation = tvCompanyNavigation;
    this.tvEndCity = tvEndCity;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvGoodsMoney = tvGoodsMoney;
    this.tvHint = tvHint;
    this.tvJoin = tvJoin;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLocation = tvLocation;
    this.tvScreenCar = tvScreenCar;
    this.tvScreenChemical = tvScreenChemical;
    this.tvScreenCompany = tvScreenCompany;
    this.tvScreenGoods = tvScreenGoods;
    this.tvScreenHazardous = tvScreenHazardous;
    this.tvScreenStash = tvScreenStash;
    this.tvStartCity = tvStartCity;
    this.tvTime = tvTime;
  }

  /**
   * Covariant override of ViewBinding.getRoot: callers get a FrameLayout, not a bare View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is not attached. The
   * caller places it, for example through setContentView.
   */
  @NonNull
  public static ActivityUnionMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, because LayoutInflater would otherwise return the parent
   * rather than the layout's root, and bind must receive the root. When attachToParent is true the
   * root is added with addView, which requires a non-null parent.
   */
  @NonNull
  public static ActivityUnionMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_union_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityUnionMembersBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      // The thirty-seven lookups run in alphabetical id order, from cl_button through tv_time,
      // each starting again from rootView. Only the first missing id is reported. For example, if
      // tv_join and tv_time are both absent, the check for tv_join comes first and the exception
      // names it.
      id = R.id.cl_button;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.cl_car;
      ConstraintLayout clCar = ViewBindings.findChildViewById(rootView, id);
      if (clCar == null) {
        break missingId;
      }

      id = R.id.cl_company;
      ConstraintLayout clCompany = ViewBindings.findChildViewById(rootView, id);
      if (clCompany == null) {
        break missingId;
      }

      id = R.id.cl_goods;
      ConstraintLayout clGoods = ViewBindings.findChildViewById(rootView, id);
      if (clGoods == null) {
        break missingId;
      }

      // As with every lookup here, the generic result is cast to the local's declared type. A view
      // with this id but a different class throws ClassCastException instead of being reported as
      // missing.
      id = R.id.et_query;
      EditText etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_goods_logo;
      ImageView ivGoodsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLogo == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_show_list;
      ImageView ivShowList = ViewBindings.findChildViewById(rootView, id);
      if (ivShowList == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.map;
      // The map is checked in the middle of the sequence like any other view. A layout without a
      // map id fails here before the recycler and text views are checked.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rv_goods_tags;
      RecyclerView rvGoodsTags = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsTags == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_at_present;
      TextView tvAtPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvAtPresent == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_car_status;
      TextView tvCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCarStatus == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_navigation;
      TextView tvCompanyNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNavigation == null) {
        break missingId;
      }

      id = R.id.tv_end_city;
      TextView tvEndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tv_goods_amount;
      TextView tvGoodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tv_goods_money;
      TextView tvGoodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsMoney == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_screen_car;
      TextView tvScreenCar = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenCar == null) {
        break missingId;
      }

      id = R.id.tv_screen_chemical;
      TextView tvScreenChemical = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenChemical == null) {
        break missingId;
      }

      id = R.id.tv_screen_company;
      TextView tvScreenCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenCompany == null) {
        break missingId;
      }

      id = R.id.tv_screen_goods;
      TextView tvScreenGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenGoods == null) {
        break missingId;
      }

      id = R.id.tv_screen_hazardous;
      TextView tvScreenHazardous = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenHazardous == null) {
        break missingId;
      }

      id = R.id.tv_screen_stash;
      TextView tvScreenStash = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenStash == null) {
        break missingId;
      }

      id = R.id.tv_start_city;
      TextView tvStartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCity == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all thirty-seven lookups succeed. The FrameLayout cast is the last
      // check, so a root of another type throws ClassCastException only when every id is present.
      return new ActivityUnionMembersBinding((FrameLayout) rootView, clButton, clCar, clCompany,
          clGoods, etQuery, ivBank, ivGoodsLogo, ivImage, ivShowList, llTitle, map, rvGoodsTags,
          rvSearch, rvTags, tvAmount, tvAtPresent, tvCar, tvCarStatus, tvCarType, tvCompanyAddress,
          tvCompanyName, tvCompanyNavigation, tvEndCity, tvGoodsAmount, tvGoodsMoney, tvHint,
          tvJoin, tvLicensePlate, tvLocation, tvScreenCar, tvScreenChemical, tvScreenCompany,
          tvScreenGoods, tvScreenHazardous, tvScreenStash, tvStartCity, tvTime);
    }
    // getResourceName turns the failed int id into its package:type/entry name so the message is
    // readable. For example, a missing tv_time gives a message ending in id/tv_time. The error is
    // then thrown as a NullPointerException carrying that message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
