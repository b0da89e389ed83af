/*
 * Fills ProductDetailsActivity.goodsId from the route extras through TheRouter's registered
 * parsers. A call with any other object does nothing.
 */
package com.example.dangerouscargodriver.ui.activity.company

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

import kotlin.jvm.JvmStatic

object ProductDetailsActivity__TheRouter__Autowired {

  @JvmStatic
  fun autowiredInject(obj: Any) {
    if (obj is ProductDetailsActivity) {
      val item_goodsId = AutowiredItem(type = "kotlin.Int", key = "goods_id", id = 0, args = "", className = "com.example.dangerouscargodriver.ui.activity.company.ProductDetailsActivity", fieldName = "goodsId", required = false, description ="No desc.")
      // Every parser runs in order, and each non-null result overwrites the one before it, so the
      // last parser that returns a value wins. If none does, goodsId keeps 0.
      for (parser in TheRouter.parserList) {
        try {
          (parser.parse(item_goodsId.type, obj, item_goodsId) as Int?)?.let {
            obj.goodsId = it
          }
        } catch (e: Exception) {
          // Parser errors are swallowed so injection moves on to the next parser; the stack trace
          // prints only in debug mode.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }

  @JvmStatic
  val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.4"
}
