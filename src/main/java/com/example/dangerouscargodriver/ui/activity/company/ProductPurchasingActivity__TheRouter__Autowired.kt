/*
 * Fills ProductPurchasingActivity.goodsId from the "goods_id" extra and goodsName from the
 * "goods_name" extra. For each parser, the two fields are parsed in separate try blocks, so an
 * exception on the id does not stop the name from being read. A null result leaves the field as it
 * was, which keeps goodsId null and goodsName empty when nothing matches. Later parsers in the
 * list overwrite values set by earlier ones.
 */
package com.example.dangerouscargodriver.ui.activity.company

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

object ProductPurchasingActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by kymjs, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is ProductPurchasingActivity) {
            val activity = obj
            for (parser in TheRouter.parserList) {
                try {
                    parser.parse<Int>(
                        "kotlin.Int",
                        activity,
                        AutowiredItem(
                            "kotlin.Int",
                            "goods_id",
                            0,
                            "",
                            "com.example.dangerouscargodriver.ui.activity.company.ProductPurchasingActivity",
                            "goodsId",
                            false,
                            "No desc."
                        )
                    )?.let {
                        activity.goodsId = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) e.printStackTrace()
                }
                // This block runs even when the goods_id block above threw.
                try {
                    parser.parse<String>(
                        "kotlin.String",
                        activity,
                        AutowiredItem(
                            "kotlin.String",
                            "goods_name",
                            0,
                            "",
                            "com.example.dangerouscargodriver.ui.activity.company.ProductPurchasingActivity",
                            "goodsName",
                            false,
                            "No desc."
                        )
                    )?.let {
                        activity.goodsName = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) e.printStackTrace()
                }
            }
        }
    }
}
