/*
 * Binds the check image, name and phone views of the item_section_people_select layout, a
 * LinearLayout root, to final public fields. Inflate feeds the new tree into bind, which looks up
 * the three children in order. Bind throws a NullPointerException naming the first missing child,
 * so a constructed binding always holds all three.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.text.TextViewMax;

public final class ItemSectionPeopleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Typed as TextViewMax, so the view at tv_people_name must be that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextViewMax tvPeopleName;

  @NonNull
  public final TextView tvPeoplePhone;

  private ItemSectionPeopleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextViewMax tvPeopleName,
      @NonNull TextView tvPeoplePhone) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvPeopleName = tvPeopleName;
    this.tvPeoplePhone = tvPeoplePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionPeopleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionPeopleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand keeps the two steps apart;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_section_people_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionPeopleSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // iv_check is looked up first, so a layout lacking both iv_check and tv_people_phone reports
    // iv_check.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_people_name;
      TextViewMax tvPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleName == null) {
        break missingId;
      }

      id = R.id.tv_people_phone;
      TextView tvPeoplePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPeoplePhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemSectionPeopleSelectBinding((LinearLayout) rootView, ivCheck, tvPeopleName,
          tvPeoplePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
