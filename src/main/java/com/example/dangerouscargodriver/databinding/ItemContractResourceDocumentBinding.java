/*
 * Holds typed references to the views of the item_contract_resource_document layout: an EditText,
 * an ImageView, two LinearLayouts and two TextViews beneath a LinearLayout root. Both inflate
 * overloads create that layout and pass its root to bind, which resolves the six children and
 * builds the instance. bind can also wrap a root inflated elsewhere. The references are final, so
 * an instance stays tied to the one view tree it was built from.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemContractResourceDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the lookup fails with ClassCastException if the layout puts a plain
   * TextView under et_remarks.
   */
  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llUploadWaybill;

  @NonNull
  public final LinearLayout llUploadWaybill1;

  @NonNull
  public final TextView tvImageName;

  @NonNull
  public final TextView tvLength;

  /**
   * Private; instances come only from bind once all six views are found.
   */
  private ItemContractResourceDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemarks, @NonNull ImageView ivPhoto, @NonNull LinearLayout llUploadWaybill,
      @NonNull LinearLayout llUploadWaybill1, @NonNull TextView tvImageName,
      @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.ivPhoto = ivPhoto;
    this.llUploadWaybill = llUploadWaybill;
    this.llUploadWaybill1 = llUploadWaybill1;
    this.tvImageName = tvImageName;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractResourceDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating without a parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractResourceDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent instead of the new root, which
    // bind needs; parent still supplies layout params when it is not null.
    View root = inflater.inflate(R.layout.item_contract_resource_document, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the root is already in the parent when bind runs; bind
      // searches only under root, so this does not change which views it finds.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractResourceDocumentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // On a break, id is left at the failing lookup's id, which the code after the block turns into
    // the error message.
    missingId: {
      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_upload_waybill;
      LinearLayout llUploadWaybill = ViewBindings.findChildViewById(rootView, id);
      if (llUploadWaybill == null) {
        break missingId;
      }

      // ll_upload_waybill1 is a separate id from ll_upload_waybill and must also be present;
      // missing either one stops binding.
      id = R.id.ll_upload_waybill1;
      LinearLayout llUploadWaybill1 = ViewBindings.findChildViewById(rootView, id);
      if (llUploadWaybill1 == null) {
        break missingId;
      }

      id = R.id.tv_image_name;
      TextView tvImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageName == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemContractResourceDocumentBinding((LinearLayout) rootView, etRemarks, ivPhoto,
          llUploadWaybill, llUploadWaybill1, tvImageName, tvLength);
    }
    // Failure is signalled as a NullPointerException carrying the id's resource name, never by
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
