/*
 * Configures one adapter item for a product: portalItemBindOverride supplies its binding with the
 * row index, and a click opens the detail page.
 */
package com.example.dangerouscargodriver.ui.activity.company

import com.angcyo.dsladapter.DslAdapterItem
import com.example.dangerouscargodriver.bean.PortalGoodsModel

class PortalItemSetup(private val portal:PortalGoodsModel,
                      private val index:Int,
                      private val activity:ProductListActivity
) : (DslAdapterItem) -> Unit {
    override fun invoke(dslItem: DslAdapterItem) {
        // The index reaches only the bind override; the click handler does not use it.
        dslItem.itemBindOverride = portalItemBindOverride(portal,index,dslItem,activity)
        dslItem.itemClick = PortalItemDetailClick(portal,activity)
    }
}
