/*
 * Configures one adapter item for a product without a row index. Binding comes from
 * portalItemBindOverrideWithoutIndex and clicks go to PortalItemDetailClickWithoutIndex.
 */
package com.example.dangerouscargodriver.ui.activity.company

import com.angcyo.dsladapter.DslAdapterItem
import com.example.dangerouscargodriver.bean.PortalGoodsModel

class PortalItemSetupWithoutIndex(private val portal:PortalGoodsModel,
                                  private val activity:ProductListActivity
) : (DslAdapterItem) -> Unit {
    override fun invoke(dslItem: DslAdapterItem) {
        // Both assignments replace any bind or click behavior the item held before.
        dslItem.itemBindOverride = portalItemBindOverrideWithoutIndex(portal,dslItem,activity)
        dslItem.itemClick = PortalItemDetailClickWithoutIndex(portal,activity)
    }
}
