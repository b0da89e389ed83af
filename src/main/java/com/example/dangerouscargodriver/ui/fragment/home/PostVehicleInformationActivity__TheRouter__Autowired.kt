/*
 * Copies the trading_id and type values delivered through TheRouter into a
 * PostVehicleInformationActivity. autowiredInject asks every registered parser in turn to read
 * each key as an Int. A non-null result overwrites the matching property, so a later parser in the
 * list wins over an earlier one. A null result leaves the property unchanged.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

object PostVehicleInformationActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by kymjs, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is ignored, so callers may pass anything; after this check the two
        // properties can be set directly.
        if (obj !is PostVehicleInformationActivity) return
        val target = obj
        for (parser in TheRouter.parserList) {
            // Each key has its own try block, so a parser that throws on trading_id is still asked
            // for type. The exception is printed only when TheRouter is in debug mode.
            try {
                val ts1 = parser.parse(
                    "kotlin.Int",
                    target,
                    AutowiredItem(
                        "kotlin.Int",
                        "trading_id",
                        0,
                        "",
                        "com.example.dangerouscargodriver.ui.fragment.home.PostVehicleInformationActivity",
                        "tradingId",
                        false,
                        """
                            No desc.
                            """.trimIndent()
                    )
                ) as kotlin.Int?
                if (ts1 != null) {
                    target.tradingId = ts1
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val ts2 = parser.parse(
                    "kotlin.Int",
                    target,
                    AutowiredItem(
                        "kotlin.Int",
                        "type",
                        0,
                        "",
                        "com.example.dangerouscargodriver.ui.fragment.home.PostVehicleInformationActivity",
                        "type",
                        false,
                        """
                            No desc.
                            """.trimIndent()
                    )
                ) as kotlin.Int?
                if (ts2 != null) {
                    target.type = ts2
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
