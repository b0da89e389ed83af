/*
 * Binds the fragment_user_data_kt layout, whose only view is a RecyclerView root, so rvDsl and
 * getRoot return the same object. bind does no id lookups, so unlike the other bindings it cannot
 * report a missing child.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.dangerouscargodriver.R;

public final class FragmentUserDataKtBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvDsl;

  private FragmentUserDataKtBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvDsl) {
    this.rootView = rootView;
    this.rvDsl = rvDsl;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDataKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDataKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_user_data_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDataKtBinding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException with the message "rootView" before
    // either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RecyclerView rvDsl = (RecyclerView) rootView;

    return new FragmentUserDataKtBinding((RecyclerView) rootView, rvDsl);
  }
}
