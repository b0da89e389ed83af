/*
 * Exposes ten views of dialog_cargo_name, among them three RecyclerViews and a search EditText, as
 * final fields fixed at bind time. Inflating and binding are split: the inflate overloads only
 * create the tree and optionally attach it, then delegate to bind. bind is also the entry point
 * for a tree inflated elsewhere. It walks the ids one by one and throws on the first missing view,
 * so a returned binding never has a null field.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Views of dialog_cargo_name, each found once at bind time.
 */
public final class DialogCargoNameBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView icOff;

  @NonNull
  public final ImageView ivClearAway;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCargo;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvCargoManagement;

  @NonNull
  public final TextView tvHit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after all ten lookups returned non-null views.
   */
  private DialogCargoNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull ImageView icOff, @NonNull ImageView ivClearAway, @NonNull ImageView ivClose, @NonNull RecyclerView rvCargo, @NonNull RecyclerView rvDsl, @NonNull RecyclerView rvHistory, @NonNull TextView tvCargoManagement, @NonNull TextView tvHit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.icOff = icOff;
    this.ivClearAway = ivClearAway;
    this.ivClose = ivClose;
    this.rvCargo = rvCargo;
    this.rvDsl = rvDsl;
    this.rvHistory = rvHistory;
    this.tvCargoManagement = tvCargoManagement;
    this.tvHit = tvHit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, for content the caller places itself.
   */
  @NonNull
  public static DialogCargoNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCargoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching, if wanted, happens in the next
    // step through addView.
    View root = inflater.inflate(R.layout.dialog_cargo_name, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one from inflate. The view itself must
   * be a LinearLayout for the final cast.
   */
  @NonNull
  public static DialogCargoNameBinding bind(@NonNull View rootView) {
    int id;
    // Each failing step breaks out with id still set to the id just searched for.
    missingId: {
      // Setting id before each lookup is what lets the error after the block name the right view.
      // Reordering these pairs changes which id is reported when several are absent.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ic_off;
      ImageView icOff = ViewBindings.findChildViewById(rootView, id);
      if (icOff == null) {
        break missingId;
      }

      id = R.id.iv_clear_away;
      ImageView ivClearAway = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAway == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_cargo;
      RecyclerView rvCargo = ViewBindings.findChildViewById(rootView, id);
      if (rvCargo == null) {
        break missingId;
      }

      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_cargo_management;
      TextView tvCargoManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoManagement == null) {
        break missingId;
      }

      id = R.id.tv_hit;
      TextView tvHit = ViewBindings.findChildViewById(rootView, id);
      if (tvHit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCargoNameBinding((LinearLayout) rootView, etSearch, icOff, ivClearAway, ivClose, rvCargo, rvDsl, rvHistory, tvCargoManagement, tvHit, tvTitle);
    }
    // Converts the int id to its resource name, which ends in id/et_search if the first lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined by concat, so it reads "Missing required view with
    // ID: " followed by that full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
