/*
 * Binds the activity_job_wanted layout: a FrameLayout, a RecyclerView, the included title and six
 * text views, held as public final fields. Callers obtain it through inflate, which inflates the
 * layout and calls bind, or through bind on an existing root. bind checks the nine ids in a fixed
 * order and wraps the title include in a TitleEvaluationBinding. It throws on the first one it
 * cannot find, so a returned binding never holds a null field. The root is cast to LinearLayout.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityJobWantedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the layout must declare fl_call_phone with that type or a subclass of
   * it; in the lookup below, findChildViewById returns it as that type.
   */
  @NonNull
  public final FrameLayout flCallPhone;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShelves;

  /**
   * The private constructor only stores references, with parameters in field order. Reordering
   * them without changing the call at the end of bind would swap text views silently, because most
   * of the parameters share the TextView type.
   */
  private ActivityJobWantedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCallPhone, @NonNull RecyclerView rvDsl,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvCallPhone,
      @NonNull TextView tvDelete, @NonNull TextView tvFeedback, @NonNull TextView tvOut,
      @NonNull TextView tvShare, @NonNull TextView tvShelves) {
    this.rootView = rootView;
    this.flCallPhone = flCallPhone;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvCallPhone = tvCallPhone;
    this.tvDelete = tvDelete;
    this.tvFeedback = tvFeedback;
    this.tvOut = tvOut;
    this.tvShare = tvShare;
    this.tvShelves = tvShelves;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobWantedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobWantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root and not the parent. The
    // parent only shapes the layout params unless attachToParent is set.
    View root = inflater.inflate(R.layout.activity_job_wanted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobWantedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run fl_call_phone, rv_dsl, title, tv_call_phone, tv_delete, tv_feedback, tv_out,
    // tv_share, then tv_shelves. The first miss ends the block with id still set, so only that
    // view is named even if later ones are also absent.
    missingId: {
      id = R.id.fl_call_phone;
      FrameLayout flCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (flCallPhone == null) {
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
      // The include's own children are resolved by TitleEvaluationBinding.bind, not checked in
      // this block.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      // Five text view lookups follow this same pattern, each one replacing id before it searches.
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_shelves;
      TextView tvShelves = ViewBindings.findChildViewById(rootView, id);
      if (tvShelves == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root must be a LinearLayout for this cast
      // to pass.
      return new ActivityJobWantedBinding((LinearLayout) rootView, flCallPhone, rvDsl,
          binding_title, tvCallPhone, tvDelete, tvFeedback, tvOut, tvShare, tvShelves);
    }
    // Converts the missing id to its resource name, for example one ending in id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
