/*
 * Binds the activity_successful_certification layout into a holder of twelve child references: a
 * BannerViewPager, three LinearLayouts, the title header as a nested binding and seven TextViews.
 * The inflate overloads create the tree and call bind, which resolves the ids one after another.
 * bind stops at the first missing one to throw and otherwise returns a holder whose fields are
 * final.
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
import com.zhpan.bannerview.BannerViewPager;

public final class ActivitySuccessfulCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BannerViewPager, so the view with id banner must be that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeliver;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances come only from bind after every view has been found, which keeps each
   * field non-null.
   */
  private ActivitySuccessfulCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner, @NonNull LinearLayout llClick, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llTwo, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvAccount, @NonNull TextView tvContent, @NonNull TextView tvDeliver,
      @NonNull TextView tvHome, @NonNull TextView tvOrder, @NonNull TextView tvProfile,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.banner = banner;
    this.llClick = llClick;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.title = title;
    this.tvAccount = tvAccount;
    this.tvContent = tvContent;
    this.tvDeliver = tvDeliver;
    this.tvHome = tvHome;
    this.tvOrder = tvOrder;
    this.tvProfile = tvProfile;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessfulCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and false: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessfulCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params for the root while attaching is deferred;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_successful_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessfulCertificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Twelve lookups run in the order banner, ll_click, ll_one, ll_two, title, then the seven
    // TextViews. A break at any step skips the rest, so only one missing id is ever reported even
    // if several are absent.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built before the seven TextView lookups, so a later miss still throws after this nested
      // bind has run.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_deliver;
      TextView tvDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliver == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // Last check; passing it means all twelve children were resolved.
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root is cast, so a
      // non-LinearLayout root throws ClassCastException.
      return new ActivitySuccessfulCertificationBinding((LinearLayout) rootView, banner, llClick,
          llOne, llTwo, binding_title, tvAccount, tvContent, tvDeliver, tvHome, tvOrder, tvProfile,
          tvText);
    }
    // Example: with ll_two absent, id stays R.id.ll_two and the message ends in a name of the form
    // package:id/ll_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
