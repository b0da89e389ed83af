/*
 * Connects the activity_chemical_one layout to typed fields: inflate builds the view tree and
 * passes its root to bind, which finds a DrawerLayout, an ImageView, two RecyclerViews, three
 * TextViews and an included title layout. Every lookup starts from the same root, so each view is
 * found by its id alone wherever it sits beneath that root. The first id that cannot be found ends
 * binding with a NullPointerException.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_chemical_one; every field is non-null once bind returns.
 */
public final class ActivityChemicalOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name this DrawerLayout is a view found beneath rootView; getRoot returns the
   * LinearLayout, not this.
   */
  @NonNull
  public final DrawerLayout dlRoot;

  @NonNull
  public final ImageView ivLeftBlack;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNext;

  private ActivityChemicalOneBinding(@NonNull LinearLayout rootView, @NonNull DrawerLayout dlRoot, @NonNull ImageView ivLeftBlack, @NonNull RecyclerView rvClass, @NonNull RecyclerView rvDsl, @NonNull TitleEvaluationBinding title, @NonNull TextView tvDetermine, @NonNull TextView tvEmpty, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.dlRoot = dlRoot;
    this.ivLeftBlack = ivLeftBlack;
    this.rvClass = rvClass;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvDetermine = tvDetermine;
    this.tvEmpty = tvEmpty;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChemicalOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChemicalOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it supply layout parameters for the root without
    // adding it yet.
    View root = inflater.inflate(R.layout.activity_chemical_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChemicalOneBinding bind(@NonNull View rootView) {
    // The labelled block is an early exit: each failed lookup breaks out with id still set to the
    // view just sought, and the code after the block turns that id into its resource name for the
    // message.
    int id;
    missingId: {
      id = R.id.dl_root;
      DrawerLayout dlRoot = ViewBindings.findChildViewById(rootView, id);
      if (dlRoot == null) {
        break missingId;
      }

      id = R.id.iv_left_black;
      ImageView ivLeftBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBlack == null) {
        break missingId;
      }

      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title binding is built before tv_determine, tv_empty and tv_next are checked, so if
      // one of them is missing the nested binding is made and then dropped when the exception is
      // thrown.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_determine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityChemicalOneBinding((LinearLayout) rootView, dlRoot, ivLeftBlack, rvClass, rvDsl, binding_title, tvDetermine, tvEmpty, tvNext);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_empty yields
    // a message ending in id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
