/*
 * Copies the route extra "assess_id" into HealthAssessmentActivity.assessId by asking each
 * registered parser in turn; any other object is ignored.
 */
package com.example.dangerouscargodriver.ui.activity.health

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

public object HealthAssessmentActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj !is HealthAssessmentActivity) return
    for (parser in TheRouter.parserList) {
      try {
        // Each non-null result overwrites assessId, so the last parser that returns a value
        // decides it.
        parser.parse<kotlin.Int?>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "assess_id", 0, "",
            "com.example.dangerouscargodriver.ui.activity.health.HealthAssessmentActivity",
            "assessId", false, "No desc."))?.let { property -> obj.assessId = property }
      } catch (e: Exception) {
        // A failing parser is skipped, and its stack trace is printed only in debug mode.
        if (TheRouter.isDebug) e.printStackTrace()
      }
    }
  }
}
