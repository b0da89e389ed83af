/*
 * Binds the item_car_image layout, a LinearLayout root, to its single ImageViewUpNoHintLayout
 * child, rlUpCar. inflate builds the tree and hands it to bind, which requires rl_up_car and
 * throws if it is missing.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.ImageViewUpNoHintLayout;

public final class ItemCarImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null on a returned binding, since bind throws before construction when rl_up_car is
   * absent.
   */
  @NonNull
  public final ImageViewUpNoHintLayout rlUpCar;

  private ItemCarImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewUpNoHintLayout rlUpCar) {
    this.rootView = rootView;
    this.rlUpCar = rlUpCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets the layout root; addView below does any
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_up_car;
      ImageViewUpNoHintLayout rlUpCar = ViewBindings.findChildViewById(rootView, id);
      if (rlUpCar == null) {
        break missingId;
      }

      return new ItemCarImageBinding((LinearLayout) rootView, rlUpCar);
    }
    // Only rl_up_car can be named here, as it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
