/*
 * Keeps typed references to the views of the dialog_supercargo layout: a content container, a
 * RelativeLayout with a RecyclerView and label, and several TextViews. inflate builds the layout
 * and passes its root to bind, and bind can also wrap a root inflated elsewhere. bind checks every
 * required id in a fixed order and throws on the first one that is absent, so a successful binding
 * has every field set.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class DialogSupercargoBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, and bind casts to that type; the layout's root type, this field and
   * getRoot must agree.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlDsl;

  @NonNull
  public final RecyclerView rvDsl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDsl;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogSupercargoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlDsl, @NonNull RecyclerView rvDsl, @NonNull TextView tvCancel,
      @NonNull TextView tvClose, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvDsl, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rlDsl = rlDsl;
    this.rvDsl = rvDsl;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvDsl = tvDsl;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupercargoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent only supplies layout params during inflation. Attaching is done
   * separately with addView, and requesting it with a null parent throws.
   */
  @NonNull
  public static DialogSupercargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_supercargo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ten required children in order, from ll_content to tv_title; any null result
   * breaks out of the labeled block with id left at the lookup that failed.
   */
  @NonNull
  public static DialogSupercargoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Example: if ll_content is found but rl_dsl is not, the break happens here with id equal to
      // R.id.rl_dsl, and rv_dsl and the later ids are never looked up.
      id = R.id.rl_dsl;
      RelativeLayout rlDsl = ViewBindings.findChildViewById(rootView, id);
      if (rlDsl == null) {
        break missingId;
      }

      id = R.id.rv_dsl;
      RecyclerView rvDsl = ViewBindings.findChildViewById(rootView, id);
      if (rvDsl == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dsl;
      TextView tvDsl = ViewBindings.findChildViewById(rootView, id);
      if (tvDsl == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the FrameLayout cast can still throw
      // ClassCastException if the root has another type.
      return new DialogSupercargoBinding((FrameLayout) rootView, llContent, rlDsl, rvDsl, tvCancel,
          tvClose, tvConfirm, tvContent, tvDsl, tvSubmit, tvTitle);
    }
    // Turns the numeric id into its resource name, so the thrown NullPointerException carries that
    // name and not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
