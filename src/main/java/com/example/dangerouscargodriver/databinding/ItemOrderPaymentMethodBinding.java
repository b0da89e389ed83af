/*
 * Binds the item_order_payment_method layout, whose root is a RadioGroup holding four radio
 * buttons. bind finds the four buttons by id and throws on the first one that is absent. It then
 * uses the root itself as rgPay, so rgPay and getRoot() are the same RadioGroup.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemOrderPaymentMethodBinding implements ViewBinding {
  /**
   * Same object as rgPay, since both come from casting the view passed to bind.
   */
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbAlipayH5;

  @NonNull
  public final RadioButton rbWallet;

  @NonNull
  public final RadioButton rbWechat;

  /**
   * Not looked up by id: bind assigns the root view here, so this field never differs from
   * getRoot().
   */
  @NonNull
  public final RadioGroup rgPay;

  private ItemOrderPaymentMethodBinding(@NonNull RadioGroup rootView, @NonNull RadioButton rbAlipay,
      @NonNull RadioButton rbAlipayH5, @NonNull RadioButton rbWallet,
      @NonNull RadioButton rbWechat, @NonNull RadioGroup rgPay) {
    this.rootView = rootView;
    this.rbAlipay = rbAlipay;
    this.rbAlipayH5 = rbAlipayH5;
    this.rbWallet = rbWallet;
    this.rbWechat = rbWechat;
    this.rgPay = rgPay;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent give layout params, while attaching stays with the check
    // below.
    View root = inflater.inflate(R.layout.item_order_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Only the four buttons are checked, and the first one missing breaks out with id set to it.
    // If the second and third buttons are both absent, the second one's id is reported.
    missingId: {
      id = R.id.rb_alipay;
      RadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_alipay_h5;
      RadioButton rbAlipayH5 = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipayH5 == null) {
        break missingId;
      }

      id = R.id.rb_wallet;
      RadioButton rbWallet = ViewBindings.findChildViewById(rootView, id);
      if (rbWallet == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      // The root view is the group itself, so no child lookup is needed. A root of another type
      // fails here with ClassCastException.
      RadioGroup rgPay = (RadioGroup) rootView;

      return new ItemOrderPaymentMethodBinding((RadioGroup) rootView, rbAlipay, rbAlipayH5,
          rbWallet, rbWechat, rgPay);
    }
    // Resource name of the failing button id, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
