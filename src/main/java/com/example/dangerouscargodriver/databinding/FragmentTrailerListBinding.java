/*
 * Binds the fragment_trailer_list layout: a RelativeLayout root with an EditText, a RecyclerView,
 * a SmartRefreshLayout and a TextView, each kept in a final public field. Both inflate methods
 * build the view tree and pass it to bind. bind searches for the four ids in order and builds the
 * binding only if all are found; otherwise it throws, naming the first missing id. The root field
 * stays private and is reached through getRoot.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTrailerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smrList;

  @NonNull
  public final TextView tvAdd;

  private FragmentTrailerListBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smrList,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvList = rvList;
    this.smrList = smrList;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrailerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrailerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so the inflater can derive layout params from it.
    // attachToParent then adds the root separately, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trailer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrailerListBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    // Checks run et_search, rv_list, smr_list, tv_add. With smr_list and tv_add both missing, the
    // error reports smr_list.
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

      id = R.id.smr_list;
      SmartRefreshLayout smrList = ViewBindings.findChildViewById(rootView, id);
      if (smrList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new FragmentTrailerListBinding((RelativeLayout) rootView, etSearch, rvList, smrList,
          tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
