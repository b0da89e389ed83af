/*
 * Injects the similar_sg_id route parameter into a SimilarSourcesGoodsActivity's similarSgId field
 * by asking each of TheRouter's registered parsers for an Int; any other object is ignored. Every
 * parser is tried in turn, so a later non-null result overwrites an earlier one, and a null result
 * leaves the field unchanged.
 */
package com.example.dangerouscargodriver.ui.activity.goods

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

public object SimilarSourcesGoodsActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by kymjs, and KSP Version is 1.2.4."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is SimilarSourcesGoodsActivity) {
      for (parser in com.therouter.TheRouter.parserList) {
        try {
          val __field_similarSgId :Int? =
              parser.parse<Int?>("kotlin.Int",
          obj,AutowiredItem("kotlin.Int", "similar_sg_id", 0, "",
          "com.example.dangerouscargodriver.ui.activity.goods.SimilarSourcesGoodsActivity", "similarSgId", false, "No desc."))
          if (__field_similarSgId != null) {
          obj.similarSgId = __field_similarSgId!!
          }
        } catch (e: Exception) {
          // A parser that throws is skipped; its stack trace is printed only in debug mode.
          if (com.therouter.TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
