/*
 * Click handler attached by PortalItemSetupWithoutIndex. Like PortalItemDetailClick, it navigates
 * from the list activity to the product details route with the row's goods id.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.view.View
import com.example.dangerouscargodriver.bean.PortalGoodsModel
import com.therouter.TheRouter

class PortalItemDetailClickWithoutIndex(private val portal:PortalGoodsModel,
                                        private val activity:ProductListActivity
) : (View) -> Unit{
    override fun invoke(it: View) {
        // A missing goods_id falls back to 0, the same default that goodsId keeps.
        TheRouter.build("norlaren/activity/ProductDetails")
            .withInt("goods_id",portal.goods_id ?: 0)
            .navigation(activity)

    }

}
