/*
 * Maps the item_province_city_picker layout to typed fields: a title text, a text and a
 * LinearLayout under the return_pre ids, a select button, a second LinearLayout and two
 * RecyclerViews. Whether a caller inflates or passes an existing tree, bind resolves all seven
 * children in a fixed order. It throws on the first missing one, so a returned binding always
 * carries every field.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemProvinceCityPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertDialogTitle;

  /**
   * Typed as TextView despite the btn prefix, so the layout must declare a TextView or a subclass
   * of it under this id.
   */
  @NonNull
  public final TextView btnReturnPre;

  @NonNull
  public final Button btnSelectArea;

  @NonNull
  public final LinearLayout layoutUserChooseArea;

  @NonNull
  public final LinearLayout linReturnPre;

  /**
   * There are two separate RecyclerViews, one under recyclerView and one under rv_list, and each
   * is looked up by its own id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvList;

  private ItemProvinceCityPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertDialogTitle, @NonNull TextView btnReturnPre,
      @NonNull Button btnSelectArea, @NonNull LinearLayout layoutUserChooseArea,
      @NonNull LinearLayout linReturnPre, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.alertDialogTitle = alertDialogTitle;
    this.btnReturnPre = btnReturnPre;
    this.btnSelectArea = btnSelectArea;
    this.layoutUserChooseArea = layoutUserChooseArea;
    this.linReturnPre = linReturnPre;
    this.recyclerView = recyclerView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProvinceCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProvinceCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but without attaching, so layout params come from the parent while
    // addView below controls attachment; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_province_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProvinceCityPickerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // On a failed lookup, control jumps past the return with id left on that view; for example, if
    // only rv_list is missing, all six earlier views are found and the exception names rv_list.
    missingId: {
      id = R.id.alert_dialog_title;
      TextView alertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTitle == null) {
        break missingId;
      }

      id = R.id.btn_return_pre;
      TextView btnReturnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnPre == null) {
        break missingId;
      }

      id = R.id.btn_select_area;
      Button btnSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectArea == null) {
        break missingId;
      }

      id = R.id.layout_user_choose_area;
      LinearLayout layoutUserChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserChooseArea == null) {
        break missingId;
      }

      id = R.id.lin_return_pre;
      LinearLayout linReturnPre = ViewBindings.findChildViewById(rootView, id);
      if (linReturnPre == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemProvinceCityPickerBinding((LinearLayout) rootView, alertDialogTitle,
          btnReturnPre, btnSelectArea, layoutUserChooseArea, linReturnPre, recyclerView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
