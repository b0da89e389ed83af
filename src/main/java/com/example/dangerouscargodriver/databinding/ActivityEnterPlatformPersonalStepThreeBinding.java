/*
 * Gives typed access to the views of the activity_enter_platform_personal_step_three layout, so
 * calling code does not have to look each one up itself. Both inflate overloads inflate that
 * layout and pass its root to bind. bind looks up each required id in a fixed order and wraps the
 * nested title view in its own binding. It builds an instance only once every view has been found.
 * If a view is absent, the lookup stops at the first missing id and throws an exception naming
 * that id's resource, so a returned binding never holds a null field.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * A view binding class for the layout file [activity_enter_platform_personal_step_three.xml],
 * which provides direct access to the views in that layout.
 */
public final class ActivityEnterPlatformPersonalStepThreeBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to RelativeLayout there, and handed back
   * unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /** The Go Back button */
  @NonNull
  public final TextView btnPreviousStep;

  /** Complete Review button */
  @NonNull
  public final TextView btnSubmitReview;

  /** Enter Company Name  EditText */
  @NonNull
  public final AutoCompleteTextView etCorporateName;

  /** Enter detailed address EditText */
  @NonNull
  public final EditText etDetailedAddress;

  /** Input Mobile Number EditText */
  @NonNull
  public final EditText etPhone;

  /** Address icon */
  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final NestedScrollView sv;

  /**
   * Holds the binding built by TitleEvaluationBinding.bind from the view with id title, not the
   * raw view itself.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  /**
   * Required like every other field here; if no view with id tvCorporateAddress exists, bind
   * throws instead of leaving it null.
   */
  @NonNull
  public final TextView tvCorporateAddress;

  /**
   * Private, so instances come only from bind. bind reaches this call only after every argument
   * has passed its null check, which keeps all the NonNull fields truly non-null.
   */
  private ActivityEnterPlatformPersonalStepThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPreviousStep, @NonNull TextView btnSubmitReview,
      @NonNull AutoCompleteTextView etCorporateName, @NonNull EditText etDetailedAddress,
      @NonNull EditText etPhone, @NonNull ImageView ivAddress, @NonNull NestedScrollView sv,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvCorporateAddress) {
    this.rootView = rootView;
    this.btnPreviousStep = btnPreviousStep;
    this.btnSubmitReview = btnSubmitReview;
    this.etCorporateName = etCorporateName;
    this.etDetailedAddress = etDetailedAddress;
    this.etPhone = etPhone;
    this.ivAddress = ivAddress;
    this.sv = sv;
    this.title = title;
    this.tvCorporateAddress = tvCorporateAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout parameters from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityEnterPlatformPersonalStepThreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPlatformPersonalStepThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand lets the inflater use parent to build layout
    // parameters, while attachment follows the caller's flag. Calling with attachToParent true and
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_enter_platform_personal_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPlatformPersonalStepThreeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor call. Because
    // id always holds the id looked up last, it names the view that was missing.
    missingId: {
      id = R.id.btnPreviousStep;
      TextView btnPreviousStep = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousStep == null) {
        break missingId;
      }

      id = R.id.btnSubmitReview;
      TextView btnSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReview == null) {
        break missingId;
      }

      id = R.id.etCorporateName;
      AutoCompleteTextView etCorporateName = ViewBindings.findChildViewById(rootView, id);
      if (etCorporateName == null) {
        break missingId;
      }

      id = R.id.etDetailedAddress;
      EditText etDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailedAddress == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because it is the root of a nested layout, which is given its own
      // binding two lines below.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tvCorporateAddress;
      TextView tvCorporateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateAddress == null) {
        break missingId;
      }

      // Reaching this line means all nine views were found. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityEnterPlatformPersonalStepThreeBinding((RelativeLayout) rootView,
          btnPreviousStep, btnSubmitReview, etCorporateName, etDetailedAddress, etPhone, ivAddress,
          sv, binding_title, tvCorporateAddress);
    }
    // For example, if the layout lacks etPhone, the block is left right after that lookup,
    // getResourceName yields a package:id/etPhone style name, and the message reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
