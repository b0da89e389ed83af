/*
 * Copies the "orderId" route parameter into a MallOrderDetailsActivity and ignores any other
 * object. It asks each parser in TheRouter.parserList to read the value as an Int. Each non-null
 * result is assigned, so a later parser overwrites an earlier one. A failing parser is skipped,
 * with its stack trace printed only in debug mode.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

public object MallOrderDetailsActivity__TheRouter__Autowired {
  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is MallOrderDetailsActivity) {
      for (item in TheRouter.parserList) {
        // A null result leaves orderId unchanged.
        try {
          (item.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "orderId", 0, "",
              "com.example.dangerouscargodriver.ui.fragment.home.MallOrderDetailsActivity", "orderId",
              false, "No desc."))
              as kotlin.Int?)?.let {
                obj.orderId = it
              }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
