/*
 * Binds the activity_top_up layout to a holder with an EditText, the title header as a nested
 * binding and two TextViews, tv_next and tv_offline. inflate creates the tree and calls bind,
 * which resolves the four ids in order and throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ActivityTopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed EditText, so the view with id et_money must be an EditText or a subclass, else bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TitleEvaluationBinding title;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOffline;

  private ActivityTopUpBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull TitleEvaluationBinding title, @NonNull TextView tvNext,
      @NonNull TextView tvOffline) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.title = title;
    this.tvNext = tvNext;
    this.tvOffline = tvOffline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent gives layout params, and attachToParent
    // true needs it non-null for addView.
    View root = inflater.inflate(R.layout.activity_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // et_money is checked first, so a layout missing every child reports et_money.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Only reached once the title view exists, so the nested bind never gets null from here.
      TitleEvaluationBinding binding_title = TitleEvaluationBinding.bind(title);

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      return new ActivityTopUpBinding((LinearLayout) rootView, etMoney, binding_title, tvNext,
          tvOffline);
    }
    // Runs only after a break; the NullPointerException text is the fixed prefix plus the resource
    // name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
