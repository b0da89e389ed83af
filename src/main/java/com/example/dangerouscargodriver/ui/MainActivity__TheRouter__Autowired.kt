/*
 * Fills MainActivity's index and tab fields from router parameters. It asks every parser in
 * TheRouter.parserList to parse each key as an Int, and each non-null result overwrites the field.
 * This means a later parser wins over an earlier one.
 */
package com.example.dangerouscargodriver.ui

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

public object MainActivity__TheRouter__Autowired {
  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Any object that is not a MainActivity is ignored without error.
    if (obj is MainActivity) {
      for (parser in TheRouter.parserList) {
        try {
          val parseResult = parser.parse<kotlin.Int?>("kotlin.Int", obj, AutowiredItem(
            "kotlin.Int", "index", 0, "",
            "com.example.dangerouscargodriver.ui.MainActivity",
            "index", false, "No desc."))
          // A null parse result leaves the field at its current value.
          if (parseResult != null) {
            obj.index =
                parseResult as kotlin.Int
          }
        } catch (e: Exception) {
          // Parse failures are swallowed, and the stack trace is printed only when TheRouter is in
          // debug mode.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // This is a separate try, so a failure while parsing index does not stop tab from being
        // injected.
        try {
          val parseResult = parser.parse<kotlin.Int?>("kotlin.Int", obj, AutowiredItem(
            "kotlin.Int", "tab", 0, "",
            "com.example.dangerouscargodriver.ui.MainActivity",
            "tab", false, "No desc."))
          if (parseResult != null) {
            obj.tab =
                parseResult as kotlin.Int
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }

  @JvmStatic
  public val TAG: String = "Created by router-dev, and KSP Version is 1.2.4."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"
}
