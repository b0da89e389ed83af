/*
 * Binds the activity_setup layout, whose root is a RelativeLayout, to seven typed fields: four
 * TextViews, two LinearLayout sections and an included title held as a TitleEvaluationBinding. The
 * two inflate overloads both end in bind, which is also the entry point for an existing view tree.
 * bind looks up the children in a fixed order. It either returns a binding with every field
 * non-null or throws for the first id it cannot find. getRoot returns that same RelativeLayout,
 * and callers attach or display it.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivitySetupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final LinearLayout linCancelAccount;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvEditPhone;

  @NonNull
  public final TextView tvPhone;

  private ActivitySetupBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogout,
      @NonNull LinearLayout layoutUserInfo, @NonNull LinearLayout linCancelAccount,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvAboutUs,
      @NonNull TextView tvEditPhone, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.layoutUserInfo = layoutUserInfo;
    this.linCancelAccount = linCancelAccount;
    this.title = title;
    this.tvAboutUs = tvAboutUs;
    this.tvEditPhone = tvEditPhone;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; the parent only supplies
    // layout parameters. The manual addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      LinearLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.linCancelAccount;
      LinearLayout linCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (linCancelAccount == null) {
        break missingId;
      }

      // The title lookup sits between the LinearLayout and TextView lookups, so a missing title
      // hides whether tv_about_us, tvEditPhone or tvPhone are also missing.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding replaces the raw view, so callers reach the title's children through
      // the title field.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvEditPhone;
      TextView tvEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPhone == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout, or ClassCastException is thrown.
      return new ActivitySetupBinding((RelativeLayout) rootView, btnLogout, layoutUserInfo,
          linCancelAccount, binding_title, tvAboutUs, tvEditPhone, tvPhone);
    }
    // getResourceName turns the failing constant into its full resource name. If only
    // linCancelAccount is absent, the message names linCancelAccount, and btnLogout and
    // layoutUserInfo have already been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
