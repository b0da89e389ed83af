/*
 * Binds the activity_edit_department_name layout, exposing an EditText, the included title bar and
 * a tvSave text view under a RelativeLayout root. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves each child by ID and returns a fully populated holder, or
 * throws at the first missing view.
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

public final class ActivityEditDepartmentNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvSave;

  /**
   * The constructor is private, so no holder can be built with a null field; bind checks every
   * view before calling it.
   */
  private ActivityEditDepartmentNameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etName, @NonNull TitleEvaluationBinding title, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etName = etName;
    this.title = title;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDepartmentNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDepartmentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the layout's own root as the result. With true the inflater would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_edit_department_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDepartmentNameBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is et_name, title, tv_save, and id always holds the ID of the latest
    // attempt. This is what lets the error path name the failing view.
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
      // The title bar's inner views are resolved through its own binding, so a missing inner view
      // surfaces from that call.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException if it is
      // not.
      return new ActivityEditDepartmentNameBinding((RelativeLayout) rootView, etName,
          binding_title, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name turns a layout and binding mismatch into
    // an immediate, named failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
