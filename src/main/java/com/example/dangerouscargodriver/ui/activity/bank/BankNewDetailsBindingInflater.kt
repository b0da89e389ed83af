/*
 * Inflates the bank details screen's view binding from a layout inflater, so the inflate step can
 * be passed around as a plain function value.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import android.view.LayoutInflater
import com.example.dangerouscargodriver.databinding.ActivityBankNewDetailsBinding

class BankNewDetailsBindingInflater : (LayoutInflater) -> ActivityBankNewDetailsBinding {
    override fun invoke(inflater: LayoutInflater): ActivityBankNewDetailsBinding =
        ActivityBankNewDetailsBinding.inflate(inflater)
}
