package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import com.example.dangerouscargodriver.ui.activity.resource.ordinary.item.FreightRateItem

/**
 * Wires the freight item of the publish form to its screen: choosing wallet payment asks whether
 * the user has a wallet, and each typed rate asks for the freight that arrives after the service
 * fee.
 */
internal fun FreightRateItem.freightRateBinder(fragment: PublishResourceStepOneNewFragment) {
    networkGetWalletCount = { fragment.mViewModel.getWalletCount() }
    etRateTextChangedListener = { type, sgWeight, rate ->
        fragment.mViewModel.getSgNettingFreight(type ?: 1, sgWeight, rate ?: "")
    }
}
