/*
 * Copies the route parameter co_id into coId of a CompanyInteractionActivity and ignores any other
 * object. Each parser in TheRouter.parserList is asked in turn, and every non-null Int it returns
 * overwrites coId, so the last parser to return a value decides it.
 */
package com.example.dangerouscargodriver.ui.activity.company

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

object CompanyInteractionActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by kymjs, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    @Suppress("unchecked_cast")
    fun autowiredInject(obj: Any) {
        if (obj is com.example.dangerouscargodriver.ui.activity.company.CompanyInteractionActivity) {
            for (item in TheRouter.parserList) {
                try {
                    // A null result leaves coId as it was, so a missing key keeps the field's
                    // current value.
                    val value = item.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "co_id", 0, "", "com.example.dangerouscargodriver.ui.activity.company.CompanyInteractionActivity", "coId", false, "No desc.")) as kotlin.Int?
                    if (value != null) {
                        obj.coId = value
                    }
                } catch(e: java.lang.Exception) {
                    // A parser that throws is skipped and the loop goes on; the trace prints only
                    // in debug mode.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
