/*
 * Injects the "goods_id" value, parsed as Int, into OrderCreationActivity.goodId. Every parser in
 * TheRouter.parserList is tried: non-null results overwrite the field, null keeps the current
 * value, and exceptions are swallowed and printed only in debug mode.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

public object OrderCreationActivity__TheRouter__Autowired {
  public val TAG: String = "Created by sampledev, and KSP Version is 1.2.4."

  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj !is OrderCreationActivity) {
      return
    }
    val _obj: OrderCreationActivity = obj
    for (parser in TheRouter.parserList) {
      try {
        (parser.parse("kotlin.Int", _obj,
            AutowiredItem("kotlin.Int", "goods_id", 0, "", "com.example.dangerouscargodriver.ui.fragment.home.OrderCreationActivity", "goodId", false, "No desc.")) as Int?)?.let {
          _obj.goodId = it
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
    }
  }
}
