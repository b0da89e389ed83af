/*
 * Copies the audit_id route value into the auditId field of a ServiceProviderEnterActivity by
 * offering that field's description to every parser in TheRouter.parserList. Each parser that
 * returns a non-null Int overwrites the field, so with several parsers the last successful one
 * wins. A parser that throws is skipped and does not stop the loop; its stack trace is printed
 * only when TheRouter is in debug mode.
 */
package com.example.dangerouscargodriver.ui.activity.platform.service

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

object ServiceProviderEnterActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by routerbot, and KSP Version is 1.2.4."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.4"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object type is ignored and left unchanged.
        if (obj is com.example.dangerouscargodriver.ui.activity.platform.service.ServiceProviderEnterActivity) {
            // The loop never breaks early, so a later parser can replace a value an earlier one
            // already set.
            for (parser in TheRouter.parserList) {
                try {
                    // If the parser hands back a non-Int value, the cast throws and the catch
                    // below absorbs it.
                    val parserResult = parser.parse(
                        "kotlin.Int",
                        obj,
                        AutowiredItem(
                            "kotlin.Int",
                            "audit_id",
                            0,
                            "",
                            "com.example.dangerouscargodriver.ui.activity.platform.service.ServiceProviderEnterActivity",
                            "auditId",
                            false,
                            "No desc."
                        )
                    ) as Int?
                    if (parserResult != null) {
                        // A null result means the parser supplied nothing, and the field keeps its
                        // current value.
                        obj.auditId = parserResult
                    }
                } catch (e: Exception) {
                    // Catching per parser lets the remaining parsers still run after one fails.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
