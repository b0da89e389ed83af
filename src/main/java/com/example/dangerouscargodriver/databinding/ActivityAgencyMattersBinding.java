/*
 * Ties the views of the activity_agency_matters layout to typed fields, so callers reach them
 * without doing their own lookups. A caller gets an instance from one of the two inflate methods,
 * which build the view tree and pass its root to bind, or calls bind directly on a tree it already
 * has. bind resolves every id in a fixed order and wraps the title view in its own
 * TitleEvaluationBinding. It then either returns a binding whose final fields are all non-null or
 * throws, naming the first id it could not find.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.dangerouscargodriver.R;

public final class ActivityAgencyMattersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linGeneralToDo;

  @NonNull
  public final LinearLayout linOrderToDo;

  @NonNull
  public final RadioButton rbMainChat;

  @NonNull
  public final RadioButton rbMainHome;

  @NonNull
  public final RadioGroup rgContentFragment;

  /**
   * Holds a nested binding built from the view with id title rather than the View itself, so the
   * title's children are reached through this object.
   */
  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvGeneralToDo;

  @NonNull
  public final TextView tvOrderToDo;

  @NonNull
  public final View vGeneralToDo;

  @NonNull
  public final View vOrderToDo;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAgencyMattersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linGeneralToDo, @NonNull LinearLayout linOrderToDo,
      @NonNull RadioButton rbMainChat, @NonNull RadioButton rbMainHome,
      @NonNull RadioGroup rgContentFragment, @NonNull TitleEvaluationBinding title,
      @NonNull TextView tvGeneralToDo, @NonNull TextView tvOrderToDo, @NonNull View vGeneralToDo,
      @NonNull View vOrderToDo, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.linGeneralToDo = linGeneralToDo;
    this.linOrderToDo = linOrderToDo;
    this.rbMainChat = rbMainChat;
    this.rbMainHome = rbMainHome;
    this.rgContentFragment = rgContentFragment;
    this.title = title;
    this.tvGeneralToDo = tvGeneralToDo;
    this.tvOrderToDo = tvOrderToDo;
    this.vGeneralToDo = vGeneralToDo;
    this.vOrderToDo = vOrderToDo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgencyMattersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgencyMattersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params that suit it; attaching
    // is always done separately below. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_agency_matters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgencyMattersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the id
    // that failed, while full success returns from inside the block.
    missingId: {
      id = R.id.linGeneralToDo;
      LinearLayout linGeneralToDo = ViewBindings.findChildViewById(rootView, id);
      if (linGeneralToDo == null) {
        break missingId;
      }

      id = R.id.linOrderToDo;
      LinearLayout linOrderToDo = ViewBindings.findChildViewById(rootView, id);
      if (linOrderToDo == null) {
        break missingId;
      }

      id = R.id.rb_main_chat;
      RadioButton rbMainChat = ViewBindings.findChildViewById(rootView, id);
      if (rbMainChat == null) {
        break missingId;
      }

      id = R.id.rb_main_home;
      RadioButton rbMainHome = ViewBindings.findChildViewById(rootView, id);
      if (rbMainHome == null) {
        break missingId;
      }

      id = R.id.rg_content_fragment;
      RadioGroup rgContentFragment = ViewBindings.findChildViewById(rootView, id);
      if (rgContentFragment == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built right after the title check, before the remaining five lookups
      // run.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tvGeneralToDo;
      TextView tvGeneralToDo = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralToDo == null) {
        break missingId;
      }

      id = R.id.tvOrderToDo;
      TextView tvOrderToDo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderToDo == null) {
        break missingId;
      }

      id = R.id.vGeneralToDo;
      View vGeneralToDo = ViewBindings.findChildViewById(rootView, id);
      if (vGeneralToDo == null) {
        break missingId;
      }

      id = R.id.vOrderToDo;
      View vOrderToDo = ViewBindings.findChildViewById(rootView, id);
      if (vOrderToDo == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAgencyMattersBinding((LinearLayout) rootView, linGeneralToDo,
          linOrderToDo, rbMainChat, rbMainHome, rgContentFragment, binding_title, tvGeneralToDo,
          tvOrderToDo, vGeneralToDo, vOrderToDo, viewPager);
    }
    // Turns the numeric id into its resource name. For example, if view_pager is absent, the first
    // ten lookups pass, id equals R.id.view_pager, and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
