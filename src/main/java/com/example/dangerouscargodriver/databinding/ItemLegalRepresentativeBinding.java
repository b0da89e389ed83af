/*
 * Holds direct references to the seven child views of the item_legal_representative layout, which
 * sit under a ConstraintLayout root. Both inflate overloads create the views and hand the root to
 * bind; bind can also wrap a view inflated elsewhere. bind finds every child once, so callers use
 * the public fields instead of repeated id lookups. A binding is returned only when all seven
 * children are present; otherwise a NullPointerException names the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.view.ImageViewUpLayout;

public final class ItemLegalRepresentativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etLegalRepresentativeName;

  @NonNull
  public final ImageViewUpLayout ivCardBackMust;

  @NonNull
  public final ImageViewUpLayout ivCardFrontMust;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final TextView tvFacialRecognition;

  @NonNull
  public final TextView tvTitleLegalPersonCertification;

  @NonNull
  public final TextView tvTitleLegalRepresentativeName;

  private ItemLegalRepresentativeBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final EditText etLegalRepresentativeName,
      @NonNull final ImageViewUpLayout ivCardBackMust,
      @NonNull final ImageViewUpLayout ivCardFrontMust, @NonNull final LinearLayout llImage,
      @NonNull final TextView tvFacialRecognition,
      @NonNull final TextView tvTitleLegalPersonCertification,
      @NonNull final TextView tvTitleLegalRepresentativeName) {
    this.rootView = rootView;
    this.etLegalRepresentativeName = etLegalRepresentativeName;
    this.ivCardBackMust = ivCardBackMust;
    this.ivCardFrontMust = ivCardFrontMust;
    this.llImage = llImage;
    this.tvFacialRecognition = tvFacialRecognition;
    this.tvTitleLegalPersonCertification = tvTitleLegalPersonCertification;
    this.tvTitleLegalRepresentativeName = tvTitleLegalRepresentativeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalRepresentativeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalRepresentativeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater gets the parent but false for attaching, so layout params come from the parent
    // while attaching is left to addView. An attachToParent of true with a null parent fails at
    // addView.
    final View root = inflater.inflate(R.layout.item_legal_representative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalRepresentativeBinding bind(@NonNull final View rootView) {
    // id and missingId are final and start unassigned. Java accepts this because the code after
    // the labeled block runs only through a break, and every break sets id first.
    final int id;
    final String missingId;
    final EditText etLegalRepresentativeName;
    final ImageViewUpLayout ivCardBackMust;
    final ImageViewUpLayout ivCardFrontMust;
    final LinearLayout llImage;
    final TextView tvFacialRecognition;
    final TextView tvTitleLegalPersonCertification;
    final TextView tvTitleLegalRepresentativeName;
    // Lookups run in field order and stop at the first absent view, so only that one is reported
    // even when several are missing. Reordering these blocks changes which id the exception names.
    noId: {
    // findChildViewById returns null when no view under rootView has the id. Its generic result is
    // cast to the variable's type, so a view of another class with this id throws
    // ClassCastException here rather than returning null.
    etLegalRepresentativeName = ViewBindings.findChildViewById(rootView, R.id.et_legal_representative_name);
    if (etLegalRepresentativeName == null) {
      id = R.id.et_legal_representative_name;
      break noId;
    }
    ivCardBackMust = ViewBindings.findChildViewById(rootView, R.id.iv_card_back_must);
    if (ivCardBackMust == null) {
      id = R.id.iv_card_back_must;
      break noId;
    }
    ivCardFrontMust = ViewBindings.findChildViewById(rootView, R.id.iv_card_front_must);
    if (ivCardFrontMust == null) {
      id = R.id.iv_card_front_must;
      break noId;
    }
    llImage = ViewBindings.findChildViewById(rootView, R.id.ll_image);
    if (llImage == null) {
      id = R.id.ll_image;
      break noId;
    }
    tvFacialRecognition = ViewBindings.findChildViewById(rootView, R.id.tv_facial_recognition);
    if (tvFacialRecognition == null) {
      id = R.id.tv_facial_recognition;
      break noId;
    }
    tvTitleLegalPersonCertification = ViewBindings.findChildViewById(rootView, R.id.tv_title_legal_person_certification);
    if (tvTitleLegalPersonCertification == null) {
      id = R.id.tv_title_legal_person_certification;
      break noId;
    }
    tvTitleLegalRepresentativeName = ViewBindings.findChildViewById(rootView, R.id.tv_title_legal_representative_name);
    if (tvTitleLegalRepresentativeName == null) {
      id = R.id.tv_title_legal_representative_name;
      break noId;
    }
    // This line runs only when all seven lookups succeeded. The cast requires the layout's
    // top-level view to be a ConstraintLayout.
    return new ItemLegalRepresentativeBinding((ConstraintLayout) rootView, etLegalRepresentativeName,
        ivCardBackMust, ivCardFrontMust, llImage, tvFacialRecognition,
        tvTitleLegalPersonCertification, tvTitleLegalRepresentativeName);
    }
    // getResourceName turns the numeric id into "package:id/entry" form. For example, if
    // iv_card_front_must is absent, the first two lookups pass, the third breaks, and the message
    // ends in id/iv_card_front_must.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
