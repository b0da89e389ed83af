/*
 * Holds typed references to the views of the activity_offline_top_up layout: a LinearLayout root,
 * an included title section wrapped in TitleEvaluationBinding, and nine TextViews. Either inflate
 * overload builds the view tree and passes it to bind. bind finds each required child by id in a
 * fixed order and only then calls the private constructor. bind can also be called directly on a
 * root that was inflated elsewhere. Every reference is final and set once, so one instance belongs
 * to exactly one view tree.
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

public final class ActivityOfflineTopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included title layout instead of exposing its raw View, so the views inside it are
   * reached through this nested binding.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountCopy;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCopy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAccount;

  @NonNull
  public final TextView tvTitleBank;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityOfflineTopUpBinding(@NonNull LinearLayout rootView,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountCopy, @NonNull TextView tvBank, @NonNull TextView tvName,
      @NonNull TextView tvNameCopy, @NonNull TextView tvTitle, @NonNull TextView tvTitleAccount,
      @NonNull TextView tvTitleBank, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.title = title;
    this.tvAccount = tvAccount;
    this.tvAccountCopy = tvAccountCopy;
    this.tvBank = tvBank;
    this.tvName = tvName;
    this.tvNameCopy = tvNameCopy;
    this.tvTitle = tvTitle;
    this.tvTitleAccount = tvTitleAccount;
    this.tvTitleBank = tvTitleBank;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; without a parent the root gets no layout
    // parameters derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here and is done by hand below when asked. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_offline_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineTopUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the block is
    // left early, id still names that view. For example, if tv_bank is absent, title, tv_account
    // and tv_account_copy pass, and the exception reports tv_bank; later views are never checked.
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title is wrapped only after its null check, so the nested bind never receives null.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_copy;
      TextView tvAccountCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCopy == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_copy;
      TextView tvNameCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCopy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_account;
      TextView tvTitleAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccount == null) {
        break missingId;
      }

      id = R.id.tv_title_bank;
      TextView tvTitleBank = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBank == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityOfflineTopUpBinding((LinearLayout) rootView, binding_title, tvAccount,
          tvAccountCopy, tvBank, tvName, tvNameCopy, tvTitle, tvTitleAccount, tvTitleBank,
          tvTitleName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
