/*
 * Copies the "truck_id" router extra into PortalTruckDetailActivity.truckId. Objects of any other
 * type are ignored.
 */
package com.example.dangerouscargodriver.ui.activity.company

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

object PortalTruckDetailActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is PortalTruckDetailActivity) {
            // Every parser is asked in turn, and each non-null result overwrites the field, so the
            // last parser that returns a value wins. When none returns a value, truckId keeps its
            // default of 0.
            for (parser in TheRouter.parserList) {
                try {
                    parser.parse<Int?>("kotlin.Int",
                            obj,
                            AutowiredItem("kotlin.Int", "truck_id", 0, "",
                                    "com.example.dangerouscargodriver.ui.activity.company.PortalTruckDetailActivity", "truckId", false,
                                    "No desc.")
                    )?.let { obj.truckId = it }
                } catch (e: Exception) {
                    // A parser that throws is skipped, and the loop goes on to the next one; the
                    // stack trace is printed only in debug mode.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
