/*
 * Copies the "address_id" routing parameter into EditDeliveryAddressActivity.addressId.
 * autowiredInject ignores objects of other types and offers the field to every registered
 * TheRouter parser in turn. Each non-null result overwrites addressId, so the last parser that
 * returns a value wins. A parser's exception is printed only in debug mode.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
@Suppress("NAME_SHADOWING")
public object EditDeliveryAddressActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by jdoe, and KSP Version is 1.2.4."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is EditDeliveryAddressActivity) {
      val obj = obj
      for (parser in TheRouter.parserList) {
        try {
          // The AutowiredItem describes the field: Int type, key "address_id", default 0, owning
          // class and property name.
          parser.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "address_id", 0, "", "com.example.dangerouscargodriver.ui.fragment.home.EditDeliveryAddressActivity", "addressId", false, "No desc.")) ?.let {
            obj.addressId = it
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
