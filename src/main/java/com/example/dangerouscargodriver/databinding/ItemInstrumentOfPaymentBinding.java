/*
 * Binds the item_instrument_of_payment layout: a LinearLayout root holding an ImageView and two
 * TextViews, exposed as final fields. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each child by id in a fixed order, then either constructs the binding
 * or throws with the first missing id. Instances hold only these view references and are created
 * only through bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.dangerouscargodriver.R;

public final class ItemInstrumentOfPaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBank;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvChangeBankCard;

    private ItemInstrumentOfPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBank,
            @NonNull TextView tvBankName, @NonNull TextView tvChangeBankCard) {
        this.rootView = rootView;
        this.ivBank = ivBank;
        this.tvBankName = tvBankName;
        this.tvChangeBankCard = tvChangeBankCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInstrumentOfPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInstrumentOfPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root itself rather than parent, so
        // bind inspects the right tree; addView attaches it separately when requested.
        View root = inflater.inflate(R.layout.item_instrument_of_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInstrumentOfPaymentBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which names it in the error.
        int id;
        // id is reassigned before every lookup, so after a break it holds exactly the failed id:
        // if iv_bank is found but tv_bank_name is not, the error names tv_bank_name.
        missingId: {
            id = R.id.iv_bank;
            ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
            if (ivBank == null) {
                break missingId;
            }

            id = R.id.tv_bank_name;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_change_bank_card;
            TextView tvChangeBankCard = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeBankCard == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null; the cast requires a
            // LinearLayout root, else ClassCastException.
            return new ItemInstrumentOfPaymentBinding((LinearLayout) rootView, ivBank, tvBankName,
                    tvChangeBankCard);
        }
        // getResourceName turns the numeric id into a readable name of the form package:type/entry
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
