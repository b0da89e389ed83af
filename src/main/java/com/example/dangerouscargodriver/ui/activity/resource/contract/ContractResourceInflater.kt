/*
 * Serves as the function object that inflates ActivityContractResourceBinding, which the contract
 * order screen passes to its base activity.
 */
package com.example.dangerouscargodriver.ui.activity.resource.contract

import android.view.LayoutInflater
import com.example.dangerouscargodriver.databinding.ActivityContractResourceBinding

/**
 * Inflates the contract order form's binding for BaseAmazingActivity.
 */
internal object ContractResourceInflater : (LayoutInflater) -> ActivityContractResourceBinding {
    override fun invoke(inflater: LayoutInflater): ActivityContractResourceBinding =
        ActivityContractResourceBinding.inflate(inflater)
}
