/*
 * Gives typed access to the views of the operating statement layout: a NestedScrollView root, plus
 * linear layouts, a BarChart, recycler lists and text views found by id beneath it. Both inflate
 * overloads end in bind, which looks up every child and calls the private constructor only when
 * all of them are present, so each public field is set once and is non-null for the life of the
 * binding. A missing id stops the lookups and throws a NullPointerException that names that id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Allows binding views in this layout to their IDs and stores them in fields with the same name as the corresponding view.
 */
public final class FragmentOperatingStatementBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it is given to
   * NestedScrollView, so a root of another type fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout LinNumModular;

  @NonNull
  public final LinearLayout linChart;

  @NonNull
  public final LinearLayout linRanking;

  @NonNull
  public final LinearLayout linReleasedSupply;

  @NonNull
  public final BarChart mBarChart;

  @NonNull
  public final TextView numName;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAllExpenditure;

  @NonNull
  public final TextView tvAmountOfMoney;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView v1;

  @NonNull
  public final TextView v2;

  @NonNull
  public final TextView v3;

  @NonNull
  public final TextView v4;

  @NonNull
  public final TextView v5;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it just stores the
   * references in the order bind passes them.
   */
  private FragmentOperatingStatementBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout LinNumModular, @NonNull LinearLayout linChart,
      @NonNull LinearLayout linRanking, @NonNull LinearLayout linReleasedSupply,
      @NonNull BarChart mBarChart, @NonNull TextView numName, @NonNull RecyclerView recycler1,
      @NonNull RecyclerView recycler2, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAllExpenditure, @NonNull TextView tvAmountOfMoney,
      @NonNull TextView tvRanking, @NonNull TextView tvStartDate, @NonNull TextView v1,
      @NonNull TextView v2, @NonNull TextView v3, @NonNull TextView v4, @NonNull TextView v5) {
    this.rootView = rootView;
    this.LinNumModular = LinNumModular;
    this.linChart = linChart;
    this.linRanking = linRanking;
    this.linReleasedSupply = linReleasedSupply;
    this.mBarChart = mBarChart;
    this.numName = numName;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recyclerView = recyclerView;
    this.tvAllExpenditure = tvAllExpenditure;
    this.tvAmountOfMoney = tvAmountOfMoney;
    this.tvRanking = tvRanking;
    this.tvStartDate = tvStartDate;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperatingStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperatingStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout root itself rather
    // than the parent, and attaching is done by hand; a true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_operating_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperatingStatementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out of it, skipping the return, and falls through
    // to the error code with id still holding the id that was not found. Lookups run in field
    // order and stop at the first miss, so if linChart and v5 were both absent only linChart is
    // reported.
    missingId: {
      id = R.id.LinNumModular;
      LinearLayout LinNumModular = ViewBindings.findChildViewById(rootView, id);
      if (LinNumModular == null) {
        break missingId;
      }

      id = R.id.linChart;
      LinearLayout linChart = ViewBindings.findChildViewById(rootView, id);
      if (linChart == null) {
        break missingId;
      }

      id = R.id.linRanking;
      LinearLayout linRanking = ViewBindings.findChildViewById(rootView, id);
      if (linRanking == null) {
        break missingId;
      }

      id = R.id.linReleasedSupply;
      LinearLayout linReleasedSupply = ViewBindings.findChildViewById(rootView, id);
      if (linReleasedSupply == null) {
        break missingId;
      }

      id = R.id.mBarChart;
      BarChart mBarChart = ViewBindings.findChildViewById(rootView, id);
      if (mBarChart == null) {
        break missingId;
      }

      id = R.id.numName;
      TextView numName = ViewBindings.findChildViewById(rootView, id);
      if (numName == null) {
        break missingId;
      }

      id = R.id.recycler1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAllExpenditure;
      TextView tvAllExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (tvAllExpenditure == null) {
        break missingId;
      }

      // The resource id is tv_amount_of_money while the field is tvAmountOfMoney; the lookup goes
      // by the R constant, which must match the id in the layout.
      id = R.id.tv_amount_of_money;
      TextView tvAmountOfMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountOfMoney == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      TextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      TextView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      TextView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      TextView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentOperatingStatementBinding((NestedScrollView) rootView, LinNumModular,
          linChart, linRanking, linReleasedSupply, mBarChart, numName, recycler1, recycler2,
          recyclerView, tvAllExpenditure, tvAmountOfMoney, tvRanking, tvStartDate, v1, v2, v3, v4,
          v5);
    }
    // getResourceName turns the int id into its package:type/name form, so the message shows a
    // readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
