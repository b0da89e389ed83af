/*
 * Click handler for a product list row: it opens the product details route with the row's goods
 * id, which ProductDetailsActivity receives as goodsId.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.view.View
import com.example.dangerouscargodriver.bean.PortalGoodsModel
import com.therouter.TheRouter

class PortalItemDetailClick(private val portal:PortalGoodsModel,
                            private val activity:ProductListActivity
) : (View) -> Unit{
    override fun invoke(it: View) {
        // A null goods_id is sent as 0.
        TheRouter.build("norlaren/activity/ProductDetails")
            .withInt("goods_id",portal.goods_id ?: 0)
            .navigation(activity)
    }

}
