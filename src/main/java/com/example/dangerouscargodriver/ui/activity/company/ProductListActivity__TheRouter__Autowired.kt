/*
 * Fills ProductListActivity.coId from the route extras through TheRouter's registered parsers. Any
 * other object is ignored.
 */
package com.example.dangerouscargodriver.ui.activity.company

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

import kotlin.jvm.JvmStatic

object ProductListActivity__TheRouter__Autowired {

  @JvmStatic
  fun autowiredInject(obj: Any) {
    if (obj is ProductListActivity) {
      val item_coId = AutowiredItem(type = "kotlin.Int", key = "co_id", id = 0, args = "", className = "com.example.dangerouscargodriver.ui.activity.company.ProductListActivity", fieldName = "coId", required = false, description ="No desc.")
      // All parsers run in order. The last non-null result sets coId, and if there is none it
      // stays 0.
      for (parser in TheRouter.parserList) {
        try {
          (parser.parse(item_coId.type, obj, item_coId) as Int?)?.let {
            obj.coId = it
          }
        } catch (e: Exception) {
          // A failing parser is skipped, and its stack trace prints only in debug mode.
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
