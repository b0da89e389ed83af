/*
 * Wraps the LinearLayout root of the corporate highlights layout and holds typed references to a
 * BannerViewPager, a DlcNestedScrollView and two text views. inflate inflates
 * R.layout.fragment_corporate_highlights and then calls bind. bind looks up the four children by
 * id in a fixed order. It returns an instance only when all four are found, and otherwise throws
 * naming the first missing id.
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
import com.example.dangerouscargodriver.view.DlcNestedScrollView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentCorporateHighlightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerCompany;

  /**
   * Declared as the project's DlcNestedScrollView, so the view under R.id.scroll must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final DlcNestedScrollView scroll;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvIntro;

  private FragmentCorporateHighlightsBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerCompany, @NonNull DlcNestedScrollView scroll,
      @NonNull TextView tvEdit, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.bannerCompany = bannerCompany;
    this.scroll = scroll;
    this.tvEdit = tvEdit;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorporateHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporateHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated top view is kept unattached and handed to bind. Attaching happens afterwards
    // only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_corporate_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateHighlightsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // The order is banner_company, scroll, tv_edit, tv_intro. id always holds the id of the lookup
    // in progress, so a break reports exactly the view that returned null.
    missingId: {
      id = R.id.banner_company;
      BannerViewPager bannerCompany = ViewBindings.findChildViewById(rootView, id);
      if (bannerCompany == null) {
        break missingId;
      }

      id = R.id.scroll;
      DlcNestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentCorporateHighlightsBinding((LinearLayout) rootView, bannerCompany, scroll,
          tvEdit, tvIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
