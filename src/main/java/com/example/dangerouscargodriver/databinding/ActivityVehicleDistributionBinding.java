/*
 * Binds activity_vehicle_distribution, whose root is a FrameLayout: inflate builds the tree and
 * passes the root to bind. bind makes 26 lookups by id and hands the views to the private
 * constructor only when all succeed. The fields are a map view, a list, an input, seven linear
 * containers, a constraint container and 14 text views, plus the included title held as its own
 * binding. bind reads the views once and nothing here changes them later, so callers fill and wire
 * them after bind returns.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * Holds the views of activity_vehicle_distribution that have an id, and the bindings of its includes. Every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivityVehicleDistributionBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so bind needs a root of that type, and getRoot returns it with no cast
   * needed by the caller.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCar;

  @NonNull
  public final EditText etCarNo;

  @NonNull
  public final LinearLayout llGoList;

  @NonNull
  public final LinearLayout llGoList1;

  @NonNull
  public final LinearLayout llGoList2;

  @NonNull
  public final LinearLayout llGoList3;

  @NonNull
  public final LinearLayout llGoList4;

  @NonNull
  public final LinearLayout llLocationPrompt;

  @NonNull
  public final LinearLayout llPanel;

  /**
   * Only located here; this class makes no calls on the map view after storing it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Unlike the other fields this is a binding, not a view, built from the title child during bind.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvExpansion;

  @NonNull
  public final TextView tvIdle;

  @NonNull
  public final TextView tvInTransit;

  @NonNull
  public final TextView tvLocationPrompt;

  @NonNull
  public final TextView tvOffLine;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitleOff;

  @NonNull
  public final TextView tvTotalVehicle;

  @NonNull
  public final TextView tvTrailer;

  /**
   * Takes 27 positional arguments, 14 of them TextViews and 7 LinearLayouts. The compiler cannot
   * catch two of one type swapped, so the call in bind must keep exactly this order.
   */
  private ActivityVehicleDistributionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCar, @NonNull EditText etCarNo, @NonNull LinearLayout llGoList,
      @NonNull LinearLayout llGoList1, @NonNull LinearLayout llGoList2,
      @NonNull LinearLayout llGoList3, @NonNull LinearLayout llGoList4,
      @NonNull LinearLayout llLocationPrompt, @NonNull LinearLayout llPanel, @NonNull MapView map,
      @NonNull RecyclerView rvList, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvAddress, @NonNull TextView tvCarNo, @NonNull TextView tvDetails,
      @NonNull TextView tvDriver, @NonNull TextView tvExpansion, @NonNull TextView tvIdle,
      @NonNull TextView tvInTransit, @NonNull TextView tvLocationPrompt,
      @NonNull TextView tvOffLine, @NonNull TextView tvQuery, @NonNull TextView tvState,
      @NonNull TextView tvTitleOff, @NonNull TextView tvTotalVehicle, @NonNull TextView tvTrailer) {
    this.rootView = rootView;
    this.clCar = clCar;
    this.etCarNo = etCarNo;
    this.llGoList = llGoList;
    this.llGoList1 = llGoList1;
    this.llGoList2 = llGoList2;
    this.llGoList3 = llGoList3;
    this.llGoList4 = llGoList4;
    this.llLocationPrompt = llLocationPrompt;
    this.llPanel = llPanel;
    this.map = map;
    this.rvList = rvList;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvCarNo = tvCarNo;
    this.tvDetails = tvDetails;
    this.tvDriver = tvDriver;
    this.tvExpansion = tvExpansion;
    this.tvIdle = tvIdle;
    this.tvInTransit = tvInTransit;
    this.tvLocationPrompt = tvLocationPrompt;
    this.tvOffLine = tvOffLine;
    this.tvQuery = tvQuery;
    this.tvState = tvState;
    this.tvTitleOff = tvTitleOff;
    this.tvTotalVehicle = tvTotalVehicle;
    this.tvTrailer = tvTrailer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root that bind received; it is not inflated again.
    return rootView;
  }

  @NonNull
  public static ActivityVehicleDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_vehicle_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityVehicleDistributionBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    // The lookups run in the same order as the constructor's parameters, and when several views
    // are absent only the first in this order is reported. For example, with both et_car_no and
    // tv_trailer absent the message names et_car_no.
    missingId: {
      id = R.id.cl_car;
      ConstraintLayout clCar = ViewBindings.findChildViewById(rootView, id);
      if (clCar == null) {
        break missingId;
      }

      id = R.id.et_car_no;
      // EditText gets its own field type rather than TextView, so code using etCarNo can call its
      // editing methods without a cast.
      EditText etCarNo = ViewBindings.findChildViewById(rootView, id);
      if (etCarNo == null) {
        break missingId;
      }

      id = R.id.ll_go_list;
      LinearLayout llGoList = ViewBindings.findChildViewById(rootView, id);
      if (llGoList == null) {
        break missingId;
      }

      id = R.id.ll_go_list_1;
      LinearLayout llGoList1 = ViewBindings.findChildViewById(rootView, id);
      if (llGoList1 == null) {
        break missingId;
      }

      id = R.id.ll_go_list_2;
      LinearLayout llGoList2 = ViewBindings.findChildViewById(rootView, id);
      if (llGoList2 == null) {
        break missingId;
      }

      id = R.id.ll_go_list_3;
      LinearLayout llGoList3 = ViewBindings.findChildViewById(rootView, id);
      if (llGoList3 == null) {
        break missingId;
      }

      id = R.id.ll_go_list_4;
      LinearLayout llGoList4 = ViewBindings.findChildViewById(rootView, id);
      if (llGoList4 == null) {
        break missingId;
      }

      id = R.id.ll_location_prompt;
      LinearLayout llLocationPrompt = ViewBindings.findChildViewById(rootView, id);
      if (llLocationPrompt == null) {
        break missingId;
      }

      id = R.id.ll_panel;
      LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      id = R.id.map;
      // This is a typed lookup: a view under this id that is not this MapView class throws
      // ClassCastException on assignment instead of being treated as missing.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because the include is passed to TitleEvaluationBinding.bind on
      // the next line rather than stored directly.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later text view is missing this binding is
      // created and then dropped with the exception.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_car_no;
      TextView tvCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_expansion;
      TextView tvExpansion = ViewBindings.findChildViewById(rootView, id);
      if (tvExpansion == null) {
        break missingId;
      }

      id = R.id.tv_idle;
      TextView tvIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdle == null) {
        break missingId;
      }

      id = R.id.tv_in_transit;
      TextView tvInTransit = ViewBindings.findChildViewById(rootView, id);
      if (tvInTransit == null) {
        break missingId;
      }

      id = R.id.tv_location_prompt;
      TextView tvLocationPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPrompt == null) {
        break missingId;
      }

      id = R.id.tv_off_line;
      TextView tvOffLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOffLine == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title_off;
      TextView tvTitleOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOff == null) {
        break missingId;
      }

      id = R.id.tv_total_vehicle;
      TextView tvTotalVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVehicle == null) {
        break missingId;
      }

      id = R.id.tv_trailer;
      TextView tvTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailer == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The cast of rootView to FrameLayout still
      // throws ClassCastException if bind was handed a root of another type, even though every
      // child was found.
      return new ActivityVehicleDistributionBinding((FrameLayout) rootView, clCar, etCarNo,
          llGoList, llGoList1, llGoList2, llGoList3, llGoList4, llLocationPrompt, llPanel, map,
          rvList, binding_title, tvAddress, tvCarNo, tvDetails, tvDriver, tvExpansion, tvIdle,
          tvInTransit, tvLocationPrompt, tvOffLine, tvQuery, tvState, tvTitleOff, tvTotalVehicle,
          tvTrailer);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form.
    // The message then ends in something like :id/tv_trailer rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no null return, so a caller probing a layout that may lack these ids has to catch
    // this unchecked NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
