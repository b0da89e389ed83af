/*
 * Copies the routed "co_id" value into CompanyVehicleInformationActivity.coId. autowiredInject
 * returns at once for any other object, then asks each parser in TheRouter.parserList to read the
 * entry as a kotlin.Int. Every non-null result overwrites coId, so the last parser that yields a
 * value wins.
 */
package com.example.dangerouscargodriver.ui.activity.company

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

/**
 * Auto Inject by TheRouter-KSP
 */
public object CompanyVehicleInformationActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by sample-dev, and KSP Version is 1.2.4."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public fun autowiredInject(obj0: Any) {
    if (obj0 !is CompanyVehicleInformationActivity) {
      return
    }
    val obj = obj0 as CompanyVehicleInformationActivity
    for (parser in TheRouter.parserList) {
      try {
        val kotlinInt = parser.parse("kotlin.Int", obj,
            AutowiredItem("kotlin.Int", "co_id", 0, "",
            "com.example.dangerouscargodriver.ui.activity.company.CompanyVehicleInformationActivity",
            "coId", false, "No desc."), ) as kotlin.Int?
        kotlinInt?.let {
          obj.coId = it
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace();
        }
      }
    }
  }
}
