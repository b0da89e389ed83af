/*
 * Copies the userRoleId value passed with navigation into a PersonnelDetailsActivity's userRoleId
 * field; any other object is ignored.
 */
package com.example.dangerouscargodriver.ui.activity.carrier

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

/**
 * AUTO-GENERATED FILE. DO NOT MODIFY.
 *
 * It should not be modified by hand.
 */
public object PersonnelDetailsActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"
  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is PersonnelDetailsActivity) {
      // Every registered parser is tried in turn, and each non-null result overwrites the field,
      // so the last parser that finds a value decides it.
      for (parser: AutowiredParser in TheRouter.parserList) {
        try {
          parser.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "userRoleId", 0, "", "com.example.dangerouscargodriver.ui.activity.carrier.PersonnelDetailsActivity", "userRoleId", false, "No desc."))?.let {
            obj.userRoleId = it
          }
        } catch (e: Exception) {
          // A failing parser is skipped quietly; its stack trace prints only in debug mode.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
