/*
 * Gives typed, non-null field access to the views of the activity_invoice_details layout, so
 * callers do not look views up by id themselves. Both inflate overloads inflate the layout and
 * pass its root to bind; bind can also be called on a root inflated elsewhere. bind looks up each
 * required child by id in a fixed order and wraps the included title view in a
 * TitleEvaluationBinding. It builds the object only when every lookup succeeds, and otherwise
 * throws, naming the first id it could not find. The layout root must be a LinearLayout, because
 * bind casts it to that type.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * The constructor is private, so the only way to get an instance is through bind. bind checks
 * every view before construction, which is why each public field can be declared NonNull and
 * final.
 */
public final class ActivityInvoiceDetailsBinding implements ViewBinding {
  /**
   * The inflated layout root. It is kept private and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessageInfo;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Holds a binding for the included title layout rather than a plain View, so the views inside
   * that include are reached through this object.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleBank;

  @NonNull
  public final TextView tvTitleBankNumber;

  @NonNull
  public final TextView tvTitleCompany;

  @NonNull
  public final TextView tvTitleMail;

  @NonNull
  public final TextView tvTitleNumber;

  @NonNull
  public final TextView tvTitlePhone;

  /**
   * Parameters follow the field order and are passed from the single call at the end of bind.
   * Adding a view to the layout means changing the fields, this signature, the lookups in bind and
   * that call together.
   */
  private ActivityInvoiceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull ImageView emptyImage,
      @NonNull TextView emptyMessageInfo, @NonNull LinearLayout llEmpty,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvAddress, @NonNull TextView tvBank,
      @NonNull TextView tvBankNumber, @NonNull TextView tvCompany, @NonNull TextView tvMail,
      @NonNull TextView tvNumber, @NonNull TextView tvPhone, @NonNull TextView tvTitleAddress,
      @NonNull TextView tvTitleBank, @NonNull TextView tvTitleBankNumber,
      @NonNull TextView tvTitleCompany, @NonNull TextView tvTitleMail,
      @NonNull TextView tvTitleNumber, @NonNull TextView tvTitlePhone) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.emptyImage = emptyImage;
    this.emptyMessageInfo = emptyMessageInfo;
    this.llEmpty = llEmpty;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvBank = tvBank;
    this.tvBankNumber = tvBankNumber;
    this.tvCompany = tvCompany;
    this.tvMail = tvMail;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleBank = tvTitleBank;
    this.tvTitleBankNumber = tvTitleBankNumber;
    this.tvTitleCompany = tvTitleCompany;
    this.tvTitleMail = tvTitleMail;
    this.tvTitleNumber = tvTitleNumber;
    this.tvTitlePhone = tvTitlePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container. attachToRoot
    // is always false because with true, inflate returns the parent instead of the layout root.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_invoice_details, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true. The view is added
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block while id still holds that lookup's id.
    // The block ends in a return, so the code after it runs only when a view was missing. The
    // label and the later String share the name legally, because Java keeps labels and variables
    // apart.
    missingId: {
      id = R.id.cl_message;
      // Searches the views below rootView for this id. Lookup order decides which id is reported:
      // with both cl_message and tv_bank absent, only cl_message is named.
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_message_info;
      TextView emptyMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageInfo == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Only the include's root is checked in this block. Whatever TitleEvaluationBinding.bind
      // needs from the views inside the include is checked in that call, not reported here.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      // The remaining lookups run in the same way through tv_title_phone. Each one overwrites id
      // first, so a miss at any step is reported under its own name.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title_address;
      TextView tvTitleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_bank;
      TextView tvTitleBank = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBank == null) {
        break missingId;
      }

      id = R.id.tv_title_bank_number;
      TextView tvTitleBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_title_company;
      TextView tvTitleCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCompany == null) {
        break missingId;
      }

      id = R.id.tv_title_mail;
      TextView tvTitleMail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMail == null) {
        break missingId;
      }

      id = R.id.tv_title_number;
      TextView tvTitleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNumber == null) {
        break missingId;
      }

      id = R.id.tv_title_phone;
      TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      // Every child has been found by this point. The cast still requires the layout root to be a
      // LinearLayout, and a different root type fails here with ClassCastException.
      return new ActivityInvoiceDetailsBinding((LinearLayout) rootView, clMessage, emptyImage,
          emptyMessageInfo, llEmpty, binding_title, tvAddress, tvBank, tvBankNumber, tvCompany,
          tvMail, tvNumber, tvPhone, tvTitleAddress, tvTitleBank, tvTitleBankNumber, tvTitleCompany,
          tvTitleMail, tvTitleNumber, tvTitlePhone);
    }
    // Turns the int id into its resource name, so the message is readable. For a missing tv_phone,
    // the name has the form package:id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, which keeps the NonNull contract of bind and
    // of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
