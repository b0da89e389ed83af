/*
 * Gives typed access to the add-department layout, a list plus a title section and two text views
 * under a LinearLayout root. The inflate methods create that layout and pass it to bind, which
 * finds the four children by id and builds the binding only when all of them exist. A missing
 * child makes bind throw with that child's resource name.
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

public final class ActivityAddDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSave;

  private ActivityAddDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDsl, @NonNull TitleEvaluationBinding title, @NonNull TextView tvAdd,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true, addView
    // attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDepartmentBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    // The order decides which id is reported when several are missing: with rv_dsl and tv_save
    // both absent, the message names rv_dsl, because the first failed check breaks out.
    missingId: {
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
      // The title view is wrapped in its own binding only after its null check, so a missing title
      // is reported by id here.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAddDepartmentBinding((LinearLayout) rootView, rvDsl, binding_title, tvAdd,
          tvSave);
    }
    // After a break, id still holds the failed lookup's value, which getResourceName turns into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
