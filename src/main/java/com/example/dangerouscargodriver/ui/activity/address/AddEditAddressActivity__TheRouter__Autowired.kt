/*
 * Copies two integer values, "load_id" and "type", from the navigation request into an
 * AddEditAddressActivity's loadId and type properties. It does this by asking every parser in
 * TheRouter.parserList to parse each one, and objects of any other type are ignored. Parsers run
 * in list order, so a later parser that returns a non-null value overwrites what an earlier one
 * set. A failure in one parser on one field is caught, so the other field and the remaining
 * parsers still run.
 */
package com.example.dangerouscargodriver.ui.activity.address

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

public object AddEditAddressActivity__TheRouter__Autowired {
    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.2.4"

    @JvmStatic
    public val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        // The is-check smart-casts obj so the property assignments below compile; for any other
        // object this method does nothing.
        if (obj is AddEditAddressActivity) {
            for (parser in TheRouter.parserList) {
                try {
                    // The AutowiredItem pairs the request key "load_id" with the property name
                    // "loadId"; a null result leaves the property at whatever value it already
                    // holds.
                    parser.parse<Int>(
                        "kotlin.Int",
                        obj,
                        AutowiredItem(
                            "kotlin.Int",
                            "load_id",
                            0,
                            "",
                            "com.example.dangerouscargodriver.ui.activity.address.AddEditAddressActivity",
                            "loadId",
                            false,
                            "No desc.",
                        ),
                    )?.let { value ->
                        obj.loadId = value
                    }
                } catch (e: Exception) {
                    // Exceptions are printed only when TheRouter is in debug mode; otherwise they
                    // are dropped without output.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    parser.parse<Int>(
                        "kotlin.Int",
                        obj,
                        AutowiredItem(
                            "kotlin.Int",
                            "type",
                            0,
                            "",
                            "com.example.dangerouscargodriver.ui.activity.address.AddEditAddressActivity",
                            "type",
                            false,
                            "No desc.",
                        ),
                    )?.let { value ->
                        obj.type = value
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
