/*
 * Binds the views of the activity_dedicated_line_success layout, rooted at a RelativeLayout, to
 * typed non-null fields. The inflate overloads inflate R.layout.activity_dedicated_line_success
 * and hand the tree to bind. bind checks six ids in order, wraps title in a
 * TitleEvaluationBinding, and either returns a complete binding or throws naming the first id it
 * could not find.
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

public final class ActivityDedicatedLineSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnReturnWorkbench;

  @NonNull
  public final TextView btnViewWx;

  @NonNull
  public final LinearLayout l;

  /**
   * Nested binding built from the title view, not the raw view.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSms;

  /**
   * Private, so only bind creates instances, and only with views it has found.
   */
  private ActivityDedicatedLineSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnReturnWorkbench, @NonNull TextView btnViewWx, @NonNull LinearLayout l,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvName, @NonNull TextView tvSms) {
    this.rootView = rootView;
    this.btnReturnWorkbench = btnReturnWorkbench;
    this.btnViewWx = btnViewWx;
    this.l = l;
    this.title = title;
    this.tvName = tvName;
    this.tvSms = tvSms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDedicatedLineSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDedicatedLineSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below does, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_dedicated_line_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDedicatedLineSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, breaking out leaves the id of the first absent
    // view. For example, with tv_sms missing, the first five lookups pass and the message names
    // tv_sms.
    missingId: {
      id = R.id.btnReturnWorkbench;
      TextView btnReturnWorkbench = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnWorkbench == null) {
        break missingId;
      }

      id = R.id.btnViewWx;
      TextView btnViewWx = ViewBindings.findChildViewById(rootView, id);
      if (btnViewWx == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Presence of title is checked first; its children are resolved inside
      // TitleEvaluationBinding.bind.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      // Reached only when all six views exist; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityDedicatedLineSuccessBinding((RelativeLayout) rootView, btnReturnWorkbench,
          btnViewWx, l, binding_title, tvName, tvSms);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
