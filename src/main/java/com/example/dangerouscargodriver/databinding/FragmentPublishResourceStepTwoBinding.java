/*
 * Binds the view tree built from the fragment_publish_resource_step_two layout and exposes
 * twenty-four of its descendants as typed final fields. Callers get an instance from inflate,
 * which builds the tree and then calls bind, or from bind directly on a tree they already hold.
 * bind looks up every required view by ID in a fixed order and throws on the first one that is
 * absent. Because of that check, a returned instance never holds a null field. After construction
 * nothing changes: the binding only keeps references into the tree.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The constructor is private, so the static inflate and bind methods are the only way to get an
 * instance, and each public field is assigned exactly once.
 */
public final class FragmentPublishResourceStepTwoBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout, so the layout's outermost element must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout IDs bind looks up. R.id.iv_loading becomes ivLoading and
   * R.id.tv_pay_title becomes tvPayTitle, while camelCase IDs such as R.id.etName keep their
   * spelling.
   */
  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final TextView edEndDetailAddress;

  @NonNull
  public final TextView edEndStation;

  @NonNull
  public final TextView edStartSetailAddress;

  @NonNull
  public final TextView edStartStation;

  @NonNull
  public final EditText etExpectFreight;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivUnloading;

  @NonNull
  public final LinearLayout llActual;

  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final RadioButton rbOffline;

  @NonNull
  public final RadioButton rbOnline;

  @NonNull
  public final RadioGroup rgClick;

  /**
   * sv is found by a child lookup like the others, so in the layout it must sit below the root and
   * cannot be the root itself.
   */
  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvActual;

  @NonNull
  public final TextView tvBark;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvRemakeLength;

  @NonNull
  public final TextView tvTips;

  /**
   * Takes the root and the children in the same order bind finds them, and stores the references
   * without checking them. It relies on bind having already rejected nulls.
   */
  private FragmentPublishResourceStepTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNextStep, @NonNull TextView edEndDetailAddress,
      @NonNull TextView edEndStation, @NonNull TextView edStartSetailAddress,
      @NonNull TextView edStartStation, @NonNull EditText etExpectFreight, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etRemarks, @NonNull TagFlowLayout idFlowlayout,
      @NonNull ImageView ivLoading, @NonNull ImageView ivUnloading, @NonNull LinearLayout llActual,
      @NonNull LinearLayout llCharge, @NonNull RadioButton rbOffline,
      @NonNull RadioButton rbOnline, @NonNull RadioGroup rgClick, @NonNull NestedScrollView sv,
      @NonNull TextView tvActual, @NonNull TextView tvBark, @NonNull TextView tvPayTitle,
      @NonNull TextView tvPercentage, @NonNull TextView tvRemakeLength, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.edEndDetailAddress = edEndDetailAddress;
    this.edEndStation = edEndStation;
    this.edStartSetailAddress = edStartSetailAddress;
    this.edStartStation = edStartStation;
    this.etExpectFreight = etExpectFreight;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemarks = etRemarks;
    this.idFlowlayout = idFlowlayout;
    this.ivLoading = ivLoading;
    this.ivUnloading = ivUnloading;
    this.llActual = llActual;
    this.llCharge = llCharge;
    this.rbOffline = rbOffline;
    this.rbOnline = rbOnline;
    this.rgClick = rgClick;
    this.sv = sv;
    this.tvActual = tvActual;
    this.tvBark = tvBark;
    this.tvPayTitle = tvPayTitle;
    this.tvPercentage = tvPercentage;
    this.tvRemakeLength = tvRemakeLength;
    this.tvTips = tvTips;
  }

  /**
   * Returns the LinearLayout that was passed to bind, typed more narrowly than the View declared
   * by the ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's XML layout params are not
   * resolved against any container, and nothing is attached.
   */
  @NonNull
  public static FragmentPublishResourceStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishResourceStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root. Passing
    // parent still lets the inflater build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_publish_resource_step_two, parent, false);
    // Attaching by hand keeps root pointing at the inflated view rather than at parent. parent
    // must be non-null on this path, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that every required child exists under rootView before building anything, in the order
   * listed, and stops at the first absent one. The lookups search below rootView, not rootView
   * itself.
   */
  @NonNull
  public static FragmentPublishResourceStepTwoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // Each step assigns id before its lookup, which keeps the reported ID matched to the view
      // that was actually missing.
      id = R.id.btnNextStep;
      TextView btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.edEndDetailAddress;
      TextView edEndDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edEndDetailAddress == null) {
        break missingId;
      }

      id = R.id.edEndStation;
      TextView edEndStation = ViewBindings.findChildViewById(rootView, id);
      if (edEndStation == null) {
        break missingId;
      }

      id = R.id.edStartSetailAddress;
      TextView edStartSetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edStartSetailAddress == null) {
        break missingId;
      }

      id = R.id.edStartStation;
      TextView edStartStation = ViewBindings.findChildViewById(rootView, id);
      if (edStartStation == null) {
        break missingId;
      }

      id = R.id.etExpectFreight;
      // findChildViewById is generic, so this compiles for any View type. If the layout element
      // with this ID is not an EditText, the assignment throws ClassCastException.
      EditText etExpectFreight = ViewBindings.findChildViewById(rootView, id);
      if (etExpectFreight == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.idFlowlayout;
      TagFlowLayout idFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_unloading;
      ImageView ivUnloading = ViewBindings.findChildViewById(rootView, id);
      if (ivUnloading == null) {
        break missingId;
      }

      id = R.id.ll_actual;
      LinearLayout llActual = ViewBindings.findChildViewById(rootView, id);
      if (llActual == null) {
        break missingId;
      }

      id = R.id.ll_charge;
      LinearLayout llCharge = ViewBindings.findChildViewById(rootView, id);
      if (llCharge == null) {
        break missingId;
      }

      id = R.id.rb_offline;
      RadioButton rbOffline = ViewBindings.findChildViewById(rootView, id);
      if (rbOffline == null) {
        break missingId;
      }

      id = R.id.rb_online;
      RadioButton rbOnline = ViewBindings.findChildViewById(rootView, id);
      if (rbOnline == null) {
        break missingId;
      }

      id = R.id.rg_click;
      RadioGroup rgClick = ViewBindings.findChildViewById(rootView, id);
      if (rgClick == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_actual;
      TextView tvActual = ViewBindings.findChildViewById(rootView, id);
      if (tvActual == null) {
        break missingId;
      }

      id = R.id.tv_bark;
      TextView tvBark = ViewBindings.findChildViewById(rootView, id);
      if (tvBark == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_remake_length;
      TextView tvRemakeLength = ViewBindings.findChildViewById(rootView, id);
      if (tvRemakeLength == null) {
        break missingId;
      }

      // Last required lookup. If several views are absent, only the earliest one in this sequence
      // is reported.
      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast runs only after all lookups pass, so a root of the wrong type throws
      // ClassCastException, not the missing-view error.
      return new FragmentPublishResourceStepTwoBinding((LinearLayout) rootView, btnNextStep,
          edEndDetailAddress, edEndStation, edStartSetailAddress, edStartStation, etExpectFreight,
          etName, etPhone, etRemarks, idFlowlayout, ivLoading, ivUnloading, llActual, llCharge,
          rbOffline, rbOnline, rgClick, sv, tvActual, tvBark, tvPayTitle, tvPercentage,
          tvRemakeLength, tvTips);
    }
    // Gives the full name in the form package:type/entry; for example, a missing etName yields
    // com.example.dangerouscargodriver:id/etName. This local is separate from the label of the
    // same name, because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, the message becomes "Missing required view with ID:
    // com.example.dangerouscargodriver:id/etName"; only the message text tells which view failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
