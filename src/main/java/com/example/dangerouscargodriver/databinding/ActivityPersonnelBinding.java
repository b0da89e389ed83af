/*
 * Binds the personnel screen, whose root is a DrawerLayout. bind casts the root, finds a search
 * field, a list and a screening label by id, and wraps two found containers in their own binding
 * types, which become the frameLayout and title fields. inflate creates the tree from
 * R.layout.activity_personnel and passes it to bind; getRoot and dlRoot both refer to the same
 * root view.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityPersonnelBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout dlRoot;

  @NonNull
  public final EditText edSearchPersonnel;

  @NonNull
  public final ItemStaffScreenBinding frameLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvScreening;

  private ActivityPersonnelBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dlRoot,
      @NonNull EditText edSearchPersonnel, @NonNull ItemStaffScreenBinding frameLayout,
      @NonNull RecyclerView rvList, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvScreening) {
    this.rootView = rootView;
    this.dlRoot = dlRoot;
    this.edSearchPersonnel = edSearchPersonnel;
    this.frameLayout = frameLayout;
    this.rvList = rvList;
    this.title = title;
    this.tvScreening = tvScreening;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added by addView here
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_personnel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonnelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    DrawerLayout dlRoot = (DrawerLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a DrawerLayout throws
    // ClassCastException even when every child exists; dlRoot is the root itself, not a found
    // child.
    int id;
    missingId: {
      id = R.id.ed_search_personnel;
      EditText edSearchPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (edSearchPersonnel == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      // Looked up as a plain View because only its binding is stored. The nested bind runs only
      // after the null check, so a missing frame_layout is reported here under its own id.
      View frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      ItemStaffScreenBinding binding_frameLayout = ItemStaffScreenBinding.bind(frameLayout);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      // Checked and wrapped the same way as frame_layout; the View itself is not kept in a field.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_screening;
      TextView tvScreening = ViewBindings.findChildViewById(rootView, id);
      if (tvScreening == null) {
        break missingId;
      }

      // rootView and dlRoot receive the same object.
      return new ActivityPersonnelBinding((DrawerLayout) rootView, dlRoot, edSearchPersonnel,
          binding_frameLayout, rvList, binding_title, tvScreening);
    }
    // If, say, rv_list is missing, id still holds R.id.rv_list and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
