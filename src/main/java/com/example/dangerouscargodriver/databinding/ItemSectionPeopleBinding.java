/*
 * Gives typed access to the car number, edit, name and phone views of the item_section_people
 * layout, whose root is a LinearLayout. Inflate turns the resource into views, and bind finds each
 * of the four children by id. Bind stops with a NullPointerException at the first child missing,
 * so only a full match reaches the constructor.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.text.TextViewMax;

public final class ItemSectionPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvEdit;

  /**
   * Declared as the project's TextViewMax, so a view of another class under tv_people_name fails
   * with ClassCastException in bind rather than coming back null.
   */
  @NonNull
  public final TextViewMax tvPeopleName;

  @NonNull
  public final TextView tvPeoplePhone;

  private ItemSectionPeopleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCarNo,
      @NonNull TextView tvEdit, @NonNull TextViewMax tvPeopleName,
      @NonNull TextView tvPeoplePhone) {
    this.rootView = rootView;
    this.tvCarNo = tvCarNo;
    this.tvEdit = tvEdit;
    this.tvPeopleName = tvPeopleName;
    this.tvPeoplePhone = tvPeoplePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; a true attachToParent with a null parent makes the
    // addView call throw.
    View root = inflater.inflate(R.layout.item_section_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionPeopleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order is tv_car_no, tv_edit, tv_people_name, tv_people_phone. When the first two exist and
    // tv_people_name does not, id is left at R.id.tv_people_name and that name goes into the
    // message.
    missingId: {
      id = R.id.tv_car_no;
      TextView tvCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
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

      return new ItemSectionPeopleBinding((LinearLayout) rootView, tvCarNo, tvEdit, tvPeopleName,
          tvPeoplePhone);
    }
    // Runs only after a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
