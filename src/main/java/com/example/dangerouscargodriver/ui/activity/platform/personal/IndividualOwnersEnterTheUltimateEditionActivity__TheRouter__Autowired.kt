/*
 * Fills the activity's mTruckSettledBean field from the route parameter "truckSettledBean".
 * Objects of any other type are ignored. For the activity, each parser in TheRouter.parserList is
 * asked in turn to parse the value as a TruckSettledBean. Every non-null result overwrites the
 * field, so the last parser that yields a value wins. A parser that throws is skipped, and its
 * stack trace is printed only in debug mode.
 */
package com.example.dangerouscargodriver.ui.activity.platform.personal

import com.example.dangerouscargodriver.bean.TruckSettledBean
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

object IndividualOwnersEnterTheUltimateEditionActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    val TAG: String = "Created by kymjs, and KSP Version is 1.2.4."

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is IndividualOwnersEnterTheUltimateEditionActivity) {
            val t = obj as IndividualOwnersEnterTheUltimateEditionActivity
            for (parser in TheRouter.parserList) {
                try {
                    var temp = parser.parse(
                        "com.example.dangerouscargodriver.bean.TruckSettledBean",
                        t,
                        AutowiredItem(
                            "com.example.dangerouscargodriver.bean.TruckSettledBean",
                            "truckSettledBean",
                            0,
                            "",
                            "com.example.dangerouscargodriver.ui.activity.platform.personal.IndividualOwnersEnterTheUltimateEditionActivity",
                            "mTruckSettledBean",
                            false,
                            "No desc.",
                        )
                    ) as TruckSettledBean?
                    if (temp != null) {
                        // A null result leaves the field as it was, so a value set earlier by
                        // another parser stays.
                        t.mTruckSettledBean = temp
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
