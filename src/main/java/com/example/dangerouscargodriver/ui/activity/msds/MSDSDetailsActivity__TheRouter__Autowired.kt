/*
 * Copies the router's msds_info_id argument into an MSDSDetailsActivity. autowiredInject ignores
 * objects of any other type.
 */
package com.example.dangerouscargodriver.ui.activity.msds

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

object MSDSDetailsActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public fun autowiredInject(obj: Any): Unit {
    if (obj is MSDSDetailsActivity) {
      for (parser in TheRouter.parserList) {
          	  try {
              // Each parser in TheRouter.parserList is tried in turn, and a non-Int result keeps
              // the current value, so a later parser can overwrite an earlier one's result.
              // Exceptions are printed only when TheRouter.isDebug is set.
              obj.msds_info_id = parser.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "msds_info_id", 0, "", "com.example.dangerouscargodriver.ui.activity.msds.MSDSDetailsActivity", "msds_info_id", false, "No desc.")) as? kotlin.Int ?: obj.msds_info_id

            } catch (e: Exception) {
              if (TheRouter.isDebug) {
                e.printStackTrace()
              }
            }
          }
    }
  }

}
