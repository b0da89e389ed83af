/*
 * Copies the "MallPayWalletModel" extra into MallPaymentSuccessActivity.mMallPayWalletModel. Each
 * parser in TheRouter.parserList is tried in order. A non-null result is assigned, so a later
 * parser overwrites an earlier one, while null leaves the field unchanged.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import com.example.dangerouscargodriver.bean.MallPayWalletModel
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

public object MallPaymentSuccessActivity__TheRouter__Autowired {
  public val TAG: String = "Created by sampledev, and KSP Version is 1.2.4."

  public val THEROUTER_APT_VERSION: String = "1.2.4"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj !is MallPaymentSuccessActivity) {
      return
    }
    val _obj: MallPaymentSuccessActivity = obj
    for (parser in TheRouter.parserList) {
      try {
        (parser.parse("com.example.dangerouscargodriver.bean.MallPayWalletModel", _obj,
            AutowiredItem("com.example.dangerouscargodriver.bean.MallPayWalletModel", "MallPayWalletModel", 0, "", "com.example.dangerouscargodriver.ui.fragment.home.MallPaymentSuccessActivity", "mMallPayWalletModel", false, "No desc.")) as MallPayWalletModel?)?.let {
          _obj.mMallPayWalletModel = it
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
    }
  }
}
