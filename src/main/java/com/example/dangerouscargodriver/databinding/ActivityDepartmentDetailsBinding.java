/*
 * Binds the activity_department_details layout, whose root is a DrawerLayout. It exposes
 * containers, a search field, a list and text views, plus three included layouts (frame_layout,
 * ll_empty and title) held as their own binding objects. bind casts the root first, then checks
 * fourteen ids in field-name order and wraps each include's root as soon as it is found. Only
 * after all fourteen succeed does it call the constructor. Both inflate overloads go through bind,
 * so every route shares the same checks.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Holds the views of activity_department_details that have an id, and the bindings of its includes. Every
 * field is non-null once bind returns, because bind throws rather than build a partial binding.
 */
public final class ActivityDepartmentDetailsBinding implements ViewBinding {
  /**
   * Holds the same DrawerLayout instance as dlRoot, because bind passes its one root view for
   * both.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it is always the layout root.
   */
  @NonNull
  public final DrawerLayout dlRoot;

  @NonNull
  public final EditText edSearchPersonnel;

  /**
   * A binding for the include with id frame_layout, not a view. Its children are reached through
   * this object.
   */
  @NonNull
  public final ItemStaffScreenBinding frameLayout;

  @NonNull
  public final LinearLayout llBelow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDepartmentName;

  /**
   * Also an include binding, built from the view with id ll_empty.
   */
  @NonNull
  public final ViewCustomEmptyBinding llEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvScreening;

  private ActivityDepartmentDetailsBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout dlRoot, @NonNull EditText edSearchPersonnel,
      @NonNull ItemStaffScreenBinding frameLayout, @NonNull LinearLayout llBelow,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDepartmentName,
      @NonNull ViewCustomEmptyBinding llEmpty, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvList, @NonNull TitleEvaluationBinding title, @NonNull TextView tvAdd,
      @NonNull TextView tvConfirm, @NonNull TextView tvDepartmentName, @NonNull TextView tvEdit,
      @NonNull TextView tvScreening) {
    this.rootView = rootView;
    this.dlRoot = dlRoot;
    this.edSearchPersonnel = edSearchPersonnel;
    this.frameLayout = frameLayout;
    this.llBelow = llBelow;
    this.llContent = llContent;
    this.llDepartmentName = llDepartmentName;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.rvList = rvList;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvConfirm = tvConfirm;
    this.tvDepartmentName = tvDepartmentName;
    this.tvEdit = tvEdit;
    this.tvScreening = tvScreening;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since it receives addView; with false,
    // the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_department_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static ActivityDepartmentDetailsBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a DrawerLayout throws
    // ClassCastException before any missing-id check.
    DrawerLayout dlRoot = (DrawerLayout) rootView;
    // Any lookup that fails leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.ed_search_personnel;
      EditText edSearchPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (edSearchPersonnel == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      View frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      // The include root is wrapped before ll_below and the later ids are checked, so an exception
      // from this nested bind ends the whole bind there.
      ItemStaffScreenBinding binding_frameLayout = ItemStaffScreenBinding.bind(frameLayout);

      id = R.id.ll_below;
      LinearLayout llBelow = ViewBindings.findChildViewById(rootView, id);
      if (llBelow == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_department_name;
      LinearLayout llDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (llDepartmentName == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }
      // As with frame_layout, the ll_empty root is bound here, before ll_search is looked up.
      ViewCustomEmptyBinding binding_llEmpty = ViewCustomEmptyBinding.bind(llEmpty);

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_screening;
      TextView tvScreening = ViewBindings.findChildViewById(rootView, id);
      if (tvScreening == null) {
        break missingId;
      }

      // The root is passed twice, once cast again for rootView and once as dlRoot, so both fields
      // refer to one instance.
      return new ActivityDepartmentDetailsBinding((DrawerLayout) rootView, dlRoot,
          edSearchPersonnel, binding_frameLayout, llBelow, llContent, llDepartmentName,
          binding_llEmpty, llSearch, rvList, binding_title, tvAdd, tvConfirm, tvDepartmentName,
          tvEdit, tvScreening);
    }
    // Only the first failed check is reported. For example, if tv_confirm and tv_edit are both
    // absent, id still holds tv_confirm when the block exits, so the message names only
    // tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
