/*
 * Wraps the dialog_goods_screen layout: a LinearLayout root holding a RecyclerView and two
 * TextViews. inflate passes its freshly inflated root to bind. bind resolves the three children by
 * id and only then creates the binding. The binding stores view references and nothing more; it
 * sets no adapter or layout manager on the RecyclerView, so callers must do that. A child missing
 * from the layout makes bind throw an exception that names the id.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class DialogGoodsScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.rv_dsl; only the reference is kept, and its setup is left to the caller.
   */
  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  private DialogGoodsScreenBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDsl,
      @NonNull TextView tvConfirm, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false, so the parent only shapes layout params. addView then attaches the
   * root when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogGoodsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_goods_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsScreenBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below, reporting its id.
    int id;
    // The search order is rv_dsl, tv_confirm, tv_reset, and it stops at the first miss. A layout
    // lacking the RecyclerView reports rv_dsl without checking the two TextViews.
    missingId: {
      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new DialogGoodsScreenBinding((LinearLayout) rootView, rvDsl, tvConfirm, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
