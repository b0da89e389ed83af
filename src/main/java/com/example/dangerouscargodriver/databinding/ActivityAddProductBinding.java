/*
 * Gives typed access to the add-product layout: two text inputs, a custom ImageViewUpNoHintLayout,
 * a title section and two text views under a LinearLayout root. The inflate methods create the
 * layout and hand it to bind, which looks up the six children by id in a fixed order. It returns a
 * binding only when every one is present; otherwise it throws an exception naming the first
 * missing view. Callers read the public final fields after binding.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.ImageViewUpNoHintLayout;

public final class ActivityAddProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetails;

  @NonNull
  public final EditText etGoods;

  /**
   * Holds the view with id rl_up_driving, typed as the custom layout class. The lookup result is
   * assigned to that type, so a view of another class under this id throws ClassCastException
   * inside bind.
   */
  @NonNull
  public final ImageViewUpNoHintLayout rlUpDriving;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSave;

  private ActivityAddProductBinding(@NonNull LinearLayout rootView, @NonNull EditText etDetails,
      @NonNull EditText etGoods, @NonNull ImageViewUpNoHintLayout rlUpDriving,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvLength, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etDetails = etDetails;
    this.etGoods = etGoods;
    this.rlUpDriving = rlUpDriving;
    this.title = title;
    this.tvLength = tvLength;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; with attachToParent true,
    // addView attaches the root and needs the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    // Checks run et_details, et_goods, rl_up_driving, title, tv_length, tv_save. With et_goods and
    // tv_length both absent, the break at et_goods leaves id as R.id.et_goods, and that is the
    // view the error names.
    missingId: {
      id = R.id.et_details;
      EditText etDetails = ViewBindings.findChildViewById(rootView, id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.et_goods;
      EditText etGoods = ViewBindings.findChildViewById(rootView, id);
      if (etGoods == null) {
        break missingId;
      }

      id = R.id.rl_up_driving;
      ImageViewUpNoHintLayout rlUpDriving = ViewBindings.findChildViewById(rootView, id);
      if (rlUpDriving == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Created after the title's null check, so TitleEvaluationBinding.bind receives only a found
      // view.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Every one of the six lookups succeeded. The cast needs a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ActivityAddProductBinding((LinearLayout) rootView, etDetails, etGoods, rlUpDriving,
          binding_title, tvLength, tvSave);
    }
    // Runs only after a break; the resource name of the stored id makes the message point at the
    // layout element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
