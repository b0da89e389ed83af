/*
 * Fills PlacardActivity's image field from TheRouter's parsers, describing the target as a
 * kotlin.String named image. Objects of any other type are left untouched.
 */
package com.example.dangerouscargodriver.ui.activity

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

public object PlacardActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is PlacardActivity) {
      val activity: PlacardActivity = obj
       run {
            // Every parser is tried in order and each non-null result overwrites the field, so the
            // last parser that returns a value wins.
            for (parser in TheRouter.parserList) {
              try {
                val result = parser.parse("kotlin.String", activity, AutowiredItem(
                    "kotlin.String",
                    "image",
                    0,
                    "",
                    "com.example.dangerouscargodriver.ui.activity.PlacardActivity",
                    "image",
                    false,
                    "No desc."
              )) as kotlin.String?
                if (result != null) {
                  activity.image = result
                }
              } catch (e: Exception) {
                // A parser failure is swallowed, printed only in debug mode, and the loop moves on
                // to the next parser.
                if (TheRouter.isDebug) {
                  e.printStackTrace()
                }
              }
            }
        }
    }
  }
}
