/*
 * Sets the routed "type" value on a VehicleSaleStatusListActivity by asking each registered parser
 * to read it as kotlin.Int. Every non-null result is assigned, so the last parser that succeeds
 * wins, and the field keeps its default when none succeeds. A parser exception is printed only in
 * debug mode, and the next parser still runs. Any other object is ignored.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

public object VehicleSaleStatusListActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by tooluser, and KSP Version is 1.2.4."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public fun autowiredInject(obj: Any): Unit {
      if (obj is VehicleSaleStatusListActivity) {
            val activity = obj
            TheRouter.parserList.forEach {
            try {
                val value: Int? = it.parse(
                    "kotlin.Int", activity,
                    AutowiredItem(
                        "kotlin.Int", "type", 0, "",
                        "com.example.dangerouscargodriver.ui.fragment.home.VehicleSaleStatusListActivity",
                        "type", false, "No desc."
                    )
                )
                if (value != null) {
                    activity.type = value
                }
            }
             catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
      }
  }
}
