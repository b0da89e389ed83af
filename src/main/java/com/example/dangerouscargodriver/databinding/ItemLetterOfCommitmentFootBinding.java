/*
 * Binds item_letter_of_commitment_foot, a LinearLayout root with two TextViews, tvEnter and
 * tvSignature. Each inflate overload creates the views and calls bind. bind finds both children by
 * id and builds the binding only when both exist.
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

public final class ItemLetterOfCommitmentFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvSignature;

  private ItemLetterOfCommitmentFootBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView tvEnter, @NonNull final TextView tvSignature) {
    this.rootView = rootView;
    this.tvEnter = tvEnter;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterOfCommitmentFootBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterOfCommitmentFootBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.item_letter_of_commitment_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterOfCommitmentFootBinding bind(@NonNull final View rootView) {
    final int id;
    final String missingId;
    final TextView tvEnter;
    final TextView tvSignature;
    // The first missing id breaks out of the block, so if tv_enter is absent, tv_signature is
    // never looked up and the exception names tv_enter.
    noId: {
    tvEnter = ViewBindings.findChildViewById(rootView, R.id.tv_enter);
    if (tvEnter == null) {
      id = R.id.tv_enter;
      break noId;
    }
    tvSignature = ViewBindings.findChildViewById(rootView, R.id.tv_signature);
    if (tvSignature == null) {
      id = R.id.tv_signature;
      break noId;
    }
    // Both fields are TextViews, so swapping these two arguments would still compile but give the
    // wrong views to the wrong fields.
    return new ItemLetterOfCommitmentFootBinding((LinearLayout) rootView, tvEnter, tvSignature);
    }
    // If only tv_signature is absent, tv_enter passes and the message reads "Missing required view
    // with ID: " followed by the package name and id/tv_signature.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
