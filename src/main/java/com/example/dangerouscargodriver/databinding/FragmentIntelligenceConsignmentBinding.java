/*
 * Wraps the view tree of the fragment_intelligence_consignment layout in one object that holds a
 * final, typed reference to twelve named descendants and to the RelativeLayout root. Callers
 * either use inflate, which builds the tree from the layout resource and passes it to bind, or
 * call bind directly on a tree that already exists. bind looks the children up in a fixed order
 * and stops at the first one that is absent, throwing with that id's resource name, so a returned
 * instance never holds a null view.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Instances come only from bind, because the constructor is private; every field is set once there
 * and never reassigned.
 */
public final class FragmentIntelligenceConsignmentBinding implements ViewBinding {
  /**
   * This is the same view object that was passed to bind, cast to RelativeLayout, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clSg;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etIntelligence;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final FrameLayout flIdentification;

  @NonNull
  public final View lin;

  @NonNull
  public final RecyclerView rvSgList;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvTitleContact;

  @NonNull
  public final TextView tvTitlePhone;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so the non-null
   * guarantee depends entirely on bind.
   */
  private FragmentIntelligenceConsignmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clSg, @NonNull EditText etContact, @NonNull EditText etIntelligence,
      @NonNull EditText etPhone, @NonNull FrameLayout flEmpty,
      @NonNull FrameLayout flIdentification, @NonNull View lin, @NonNull RecyclerView rvSgList,
      @NonNull TextView tvNum, @NonNull TextView tvRelease, @NonNull TextView tvTitleContact,
      @NonNull TextView tvTitlePhone) {
    this.rootView = rootView;
    this.clSg = clSg;
    this.etContact = etContact;
    this.etIntelligence = etIntelligence;
    this.etPhone = etPhone;
    this.flEmpty = flEmpty;
    this.flIdentification = flIdentification;
    this.lin = lin;
    this.rvSgList = rvSgList;
    this.tvNum = tvNum;
    this.tvRelease = tvRelease;
    this.tvTitleContact = tvTitleContact;
    this.tvTitlePhone = tvTitlePhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntelligenceConsignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntelligenceConsignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params from
    // it, and adding the view is left to the next step; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_intelligence_consignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntelligenceConsignmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed; for
    // example, if et_phone is absent, id equals R.id.et_phone and the lookups for fl_empty through
    // tv_title_phone never run.
    missingId: {
      id = R.id.cl_sg;
      ConstraintLayout clSg = ViewBindings.findChildViewById(rootView, id);
      if (clSg == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_intelligence;
      EditText etIntelligence = ViewBindings.findChildViewById(rootView, id);
      if (etIntelligence == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_empty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.fl_identification;
      FrameLayout flIdentification = ViewBindings.findChildViewById(rootView, id);
      if (flIdentification == null) {
        break missingId;
      }

      id = R.id.lin;
      View lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.rv_sg_list;
      RecyclerView rvSgList = ViewBindings.findChildViewById(rootView, id);
      if (rvSgList == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_title_contact;
      TextView tvTitleContact = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContact == null) {
        break missingId;
      }

      id = R.id.tv_title_phone;
      TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeeded; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentIntelligenceConsignmentBinding((RelativeLayout) rootView, clSg, etContact,
          etIntelligence, etPhone, flEmpty, flIdentification, lin, rvSgList, tvNum, tvRelease,
          tvTitleContact, tvTitlePhone);
    }
    // Turns the numeric id into its resource name so the exception message names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
