/*
 * Gives typed access to the add-route layout: a list, a title section and two text views under a
 * LinearLayout root. The inflate methods inflate this layout and pass the root to bind. bind looks
 * up each child by id and builds the binding only when all four exist; a missing one ends binding
 * with an exception naming that view.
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

public final class ActivityAddRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  private ActivityAddRouteBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDsl,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvDelete, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
    this.title = title;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; attaching is left to
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRouteBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    // The lookup order rv_dsl, title, tv_delete, tv_save decides which id is reported. If
    // tv_delete is missing, id equals R.id.tv_delete at the break and tv_save is never searched.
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
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      // The nested title binding already exists at this point, but a later failure discards it
      // along with the other found views.
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Only reached with all four views found; the cast needs the root to be a LinearLayout.
      return new ActivityAddRouteBinding((LinearLayout) rootView, rvDsl, binding_title, tvDelete,
          tvSave);
    }
    // getResourceName converts the id kept from the failed lookup into its full name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
