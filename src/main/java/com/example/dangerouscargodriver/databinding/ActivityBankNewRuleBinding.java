/*
 * Wraps the activity_bank_new_rule layout, whose root is a LinearLayout holding an included
 * section with id title. That title is the only required child. bind either returns a binding that
 * holds it as a TitleEvaluationYellowBinding or throws with the missing id's name. inflate only
 * inflates the layout and delegates to bind.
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

public final class ActivityBankNewRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleEvaluationYellowBinding title;

  private ActivityBankNewRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TitleEvaluationYellowBinding title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankNewRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankNewRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is always this layout's own root view.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bank_new_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankNewRuleBinding bind(@NonNull View rootView) {
    // There is only one lookup, but id is still kept outside the labeled block so the error path
    // below can name a missing title by its resource name.
    int id;
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationYellowBinding binding_title = TitleEvaluationYellowBinding.bind(title);

      // The cast requires a LinearLayout root; any other type fails here instead of producing the
      // missing-view message.
      return new ActivityBankNewRuleBinding((LinearLayout) rootView, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
