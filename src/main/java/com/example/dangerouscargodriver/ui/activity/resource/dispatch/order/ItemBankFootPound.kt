package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import com.angcyo.dsladapter.DslAdapterItem
import com.example.dangerouscargodriver.R

/**
 * Footer of the pound slip upload list: tapping it (itemClick, set by the screen) adds one more
 * slip.
 */
class ItemBankFootPound : DslAdapterItem() {
    init {
        itemTag = "ItemBankFootPound"
        itemLayoutId = R.layout.item_bank_foot_pound
    }
}
