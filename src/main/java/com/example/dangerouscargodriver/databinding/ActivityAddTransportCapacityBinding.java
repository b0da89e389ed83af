/*
 * Keeps typed references to the fourteen named views of the activity_add_transport_capacity layout
 * plus its root. Both inflate overloads end in bind, which looks up each view under the root in a
 * fixed order and builds an instance only when all are present, so callers never see a partly
 * filled binding. The title child becomes a nested TitleEvaluationBinding, and every other field
 * is the found widget itself. When a lookup fails, bind throws a NullPointerException naming the
 * first missing id instead of returning.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityAddTransportCapacityBinding implements ViewBinding {
  /**
   * Root of the tree, held under the RelativeLayout type that bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  /**
   * Nested binding over the view with id title, which bind creates with
   * TitleEvaluationBinding.bind.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvEscort;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveNext;

  @NonNull
  public final TextView tvTitleCar;

  @NonNull
  public final TextView tvTitleDriver;

  @NonNull
  public final TextView tvTitleEscort;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleTrailer;

  @NonNull
  public final TextView tvTrailer;

  /**
   * Private, and only bind calls it, with fifteen non-null arguments in the same order as the
   * fields.
   */
  private ActivityAddTransportCapacityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etName, @NonNull TitleEvaluationBinding title, @NonNull TextView tvCancel,
      @NonNull TextView tvCar, @NonNull TextView tvDriver, @NonNull TextView tvEscort,
      @NonNull TextView tvSave, @NonNull TextView tvSaveNext, @NonNull TextView tvTitleCar,
      @NonNull TextView tvTitleDriver, @NonNull TextView tvTitleEscort,
      @NonNull TextView tvTitleName, @NonNull TextView tvTitleTrailer,
      @NonNull TextView tvTrailer) {
    this.rootView = rootView;
    this.etName = etName;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvCar = tvCar;
    this.tvDriver = tvDriver;
    this.tvEscort = tvEscort;
    this.tvSave = tvSave;
    this.tvSaveNext = tvSaveNext;
    this.tvTitleCar = tvTitleCar;
    this.tvTitleDriver = tvTitleDriver;
    this.tvTitleEscort = tvTitleEscort;
    this.tvTitleName = tvTitleName;
    this.tvTitleTrailer = tvTitleTrailer;
    this.tvTrailer = tvTrailer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static ActivityAddTransportCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTransportCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by hand below so that bind always
    // receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_add_transport_capacity, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTransportCapacityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With fourteen lookups, the order decides what is reported. If tv_save and tv_trailer are
    // both missing, id is R.id.tv_save at the break, because the search stops before tv_trailer is
    // tried.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // This runs before tv_cancel and the later views are checked, so the nested binding may be
      // built and then dropped if one of them is missing.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_escort;
      TextView tvEscort = ViewBindings.findChildViewById(rootView, id);
      if (tvEscort == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_next;
      TextView tvSaveNext = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNext == null) {
        break missingId;
      }

      id = R.id.tv_title_car;
      TextView tvTitleCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCar == null) {
        break missingId;
      }

      id = R.id.tv_title_driver;
      TextView tvTitleDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDriver == null) {
        break missingId;
      }

      id = R.id.tv_title_escort;
      TextView tvTitleEscort = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEscort == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_trailer;
      TextView tvTitleTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTrailer == null) {
        break missingId;
      }

      id = R.id.tv_trailer;
      TextView tvTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailer == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityAddTransportCapacityBinding((RelativeLayout) rootView, etName,
          binding_title, tvCancel, tvCar, tvDriver, tvEscort, tvSave, tvSaveNext, tvTitleCar,
          tvTitleDriver, tvTitleEscort, tvTitleName, tvTitleTrailer, tvTrailer);
    }
    // getResourceName turns the int id into its package:type/entry name, such as one ending in
    // id/tv_save, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
