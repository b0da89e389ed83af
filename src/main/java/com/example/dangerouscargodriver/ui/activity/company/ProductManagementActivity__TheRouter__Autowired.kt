/*
 * Copies the "co_id" route extra into ProductManagementActivity.coId, and does nothing for objects
 * of any other type. Each parser in TheRouter.parserList is asked in turn, and every non-null
 * result overwrites coId, so the last parser that returns a value wins. An exception from one
 * parser is printed only in debug mode, and the loop moves on to the next parser.
 */
package com.example.dangerouscargodriver.ui.activity.company

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

object ProductManagementActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by kymjs, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is ProductManagementActivity) {
            val activity = obj
            for (parser in TheRouter.parserList) {
                try {
                    parser.parse<Int>(
                        "kotlin.Int",
                        activity,
                        AutowiredItem(
                            "kotlin.Int",
                            "co_id",
                            0,
                            "",
                            "com.example.dangerouscargodriver.ui.activity.company.ProductManagementActivity",
                            "coId",
                            false,
                            "No desc."
                        )
                    )?.let {
                        activity.coId = it
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) e.printStackTrace()
                }
            }
        }
    }
}
