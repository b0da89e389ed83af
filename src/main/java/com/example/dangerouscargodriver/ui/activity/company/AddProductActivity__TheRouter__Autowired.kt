/*
 * Copies the value passed under the key goods_id into an AddProductActivity's goodsId field; any
 * other object is ignored, and the field keeps its value when no parser returns one.
 */
package com.example.dangerouscargodriver.ui.activity.company

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

/**
 * AUTO-GENERATED FILE. DO NOT MODIFY.
 *
 * It should not be modified by hand.
 */
public object AddProductActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by routerdev, and KSP Version is 1.2.4."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"
  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is AddProductActivity) {
      for (parser: AutowiredParser in TheRouter.parserList) {
        try {
          // Parsers run in turn, and each non-null result overwrites goodsId, so the last one to
          // find a value wins; a parser that throws is skipped.
          parser.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "goods_id", 0, "", "com.example.dangerouscargodriver.ui.activity.company.AddProductActivity", "goodsId", false, "No desc."))?.let {
            obj.goodsId = it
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
