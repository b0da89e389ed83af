/*
 * Binds the activity_list_of_goods layout: an EditText etSearch, a RecyclerView rvList, the
 * included title and three text views, tvConfirm, tvDelete and tvScreen. inflate inflates the
 * layout and hands its root to bind, which can also be called directly on an existing root. bind
 * checks et_search, rv_list, title, tv_confirm, tv_delete and tv_screen in that order. It creates
 * the binding only if all of them exist, and otherwise throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityListOfGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so callers can read and change its text without a cast. The layout must
   * declare et_search with a compatible type.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvScreen;

  /**
   * Arguments are stored in field order. The three trailing text views share a type, so their
   * order must match the call in bind.
   */
  private ActivityListOfGoodsBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvList, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvConfirm, @NonNull TextView tvDelete, @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvList = rvList;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvDelete = tvDelete;
    this.tvScreen = tvScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListOfGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListOfGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is false and inflate therefore
    // returns the layout root.
    View root = inflater.inflate(R.layout.activity_list_of_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListOfGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // When a lookup fails, id still holds that lookup's id after the break. For example, if only
    // tv_delete is absent, id ends as R.id.tv_delete.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The include root is checked here, and TitleEvaluationBinding.bind handles the views inside
      // it.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      // Runs only when all six lookups found their views. The root must be a LinearLayout.
      return new ActivityListOfGoodsBinding((LinearLayout) rootView, etSearch, rvList,
          binding_title, tvConfirm, tvDelete, tvScreen);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
