/*
 * Gives typed access to the activity_introduction views: a search field, three radio buttons and a
 * radio group, a list, a search text and the included title. inflate inflates the layout and
 * passes the root to bind. bind resolves the ids in a fixed order, turns the title view into a
 * TitleEvaluationBinding, and only then calls the private constructor. A returned binding
 * therefore never holds a null field.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_introduction that have an id, and the bindings of its includes. Every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivityIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbCompleted;

  @NonNull
  public final RadioButton rbUncompleted;

  /**
   * The group is looked up by its own id, separately from the three buttons, so bind requires the
   * group and each button to carry their ids.
   */
  @NonNull
  public final RadioGroup rgClick;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Binding of the included title layout, not the included View itself.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvSearch;

  /**
   * Reached only from bind, which passes the views positionally in lookup order, so adding a field
   * means updating both.
   */
  private ActivityIntroductionBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbCompleted,
      @NonNull RadioButton rbUncompleted, @NonNull RadioGroup rgClick, @NonNull RecyclerView rvList,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rbAll = rbAll;
    this.rbCompleted = rbCompleted;
    this.rbUncompleted = rbUncompleted;
    this.rgClick = rgClick;
    this.rvList = rvList;
    this.title = title;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the addView below does the attaching, so
    // parent must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.activity_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityIntroductionBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      // With rb_completed missing, the first two lookups succeed, id becomes R.id.rb_completed,
      // and the break skips rb_uncompleted through tv_search.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_completed;
      RadioButton rbCompleted = ViewBindings.findChildViewById(rootView, id);
      if (rbCompleted == null) {
        break missingId;
      }

      id = R.id.rb_uncompleted;
      RadioButton rbUncompleted = ViewBindings.findChildViewById(rootView, id);
      if (rbUncompleted == null) {
        break missingId;
      }

      id = R.id.rg_click;
      RadioGroup rgClick = ViewBindings.findChildViewById(rootView, id);
      if (rgClick == null) {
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
      // Exceptions from the included layout's bind propagate from here, ahead of the tv_search
      // check.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type fails here with ClassCastException.
      return new ActivityIntroductionBinding((LinearLayout) rootView, etSearch, rbAll, rbCompleted,
          rbUncompleted, rgClick, rvList, binding_title, tvSearch);
    }
    // Turns the id recorded at the break into its package:type/name resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
