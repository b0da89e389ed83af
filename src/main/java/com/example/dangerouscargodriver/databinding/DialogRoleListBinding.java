/*
 * Binds the dialog_role_list layout: an ImageView, two CheckBoxes and a TextView under a
 * LinearLayout root. Every path to an instance passes through bind. bind resolves the four ids in
 * a fixed order and throws on the first one absent, so the fields stay fixed and non-null for the
 * binding's life. The two CheckBoxes are separate views here, and nothing in this class links
 * their checked states.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

/**
 * Views of dialog_role_list, each found once at bind time.
 */
public final class DialogRoleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CheckBox rbOne;

  @NonNull
  public final CheckBox rbTwo;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, reached only from bind once all four views are found.
   */
  private DialogRoleListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull CheckBox rbOne, @NonNull CheckBox rbTwo, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, because attaching through the inflater would hand back the
    // parent instead; addView attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_role_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_close is searched first, then rb_one, rb_two and tv_save. If rb_two is absent, the
      // exception names rb_two and tv_save is skipped.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_one;
      CheckBox rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_two;
      CheckBox rbTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other ViewGroup than LinearLayout.
      return new DialogRoleListBinding((LinearLayout) rootView, ivClose, rbOne, rbTwo, tvSave);
    }
    // The id left by the break becomes a resource name in the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
