/*
 * Connects JavaScript running in a WebView to native app actions. Each exposed method does one of
 * four things: opens a TheRouter route from the held activity, passes a tagged string to the
 * breakString callback, posts an event to eventViewModel, or sets a stored flag through MMKVUtils.
 * The host activity owns breakString and decides what each tag means.
 */
package com.example.dangerouscargodriver.ui.activity.web

import android.app.Activity
import android.webkit.JavascriptInterface
import com.example.dangerouscargodriver.base.utils.MMKVUtils
import com.example.dangerouscargodriver.eventViewModel
import com.therouter.TheRouter

/**
 * breakString receives a tag ("editTitleToString" or "GoBank") and an optional value. For "GoBank"
 * the value is always null.
 */
class JsApi(var activity: Activity, var breakString: (type: String?, value: String?) -> Unit) {

    @JavascriptInterface
    fun test(): String {
        return "test ${System.currentTimeMillis()} ++++++++++++++++++++++++++++"
    }

    @JavascriptInterface
    fun showClose() {
        activity.finish()
        // The refresh is posted after finish(), so observers of refreshWorkFragment outside this
        // activity still reload. postValue is used for the same thread reason as in
        // refreshOrderList.
        eventViewModel.refreshWorkFragment.postValue("")
    }

    @JavascriptInterface
    fun toSafetyInspectionActivity() {
        TheRouter.build("norlaren/activity/SafetyInspection").navigation(activity)
    }

    @JavascriptInterface
    fun editTitleToString(s: String?) {
        breakString.invoke("editTitleToString", s)
    }

    @JavascriptInterface
    fun setIsGuideForTrue() {
        MMKVUtils.setIsGuideForTrue()
    }

    @JavascriptInterface
    fun toBankCardStatusActivity(id: String?) {
        // This opens the same route as toBankCardStatusActivityForBankCardId but puts the id under
        // the key "id" instead of "bank_id".
        TheRouter.build("norlaren/activity/BankCardStatus").withString("id", id).navigation(activity)
    }

    @JavascriptInterface
    fun toBankCardStatusActivityForBankCardId(id: String?) {
        TheRouter.build("norlaren/activity/BankCardStatus").withString("bank_id", id).navigation(activity)
    }

    @JavascriptInterface
    fun toLianLianPayWalletActivity() {
        TheRouter.build("norlaren/activity/lianLianPayWallet").navigation(activity)
    }

    @JavascriptInterface
    fun toBindingNewOfficialCardVerifyActivity(id: String?) {
        TheRouter.build("norlaren/activity/bindingNewOfficialCardVerify").withString("id", id).navigation(activity)
    }

    @JavascriptInterface
    fun webViewGoBank() {
        breakString.invoke("GoBank", null)
    }

    @JavascriptInterface
    fun refreshOrderList() {
        // JS 接口运行在非主线程，需用 postValue
        eventViewModel.refreshOrderList.postValue("")
    }

    @JavascriptInterface
    fun toOrderCreationActivity(id: String?) {
        // A null or non-numeric id falls back to 0. For example, "42" passes 42, while "4a" or
        // null passes 0.
        TheRouter.build("norlaren/activity/orderCreation").withInt("goods_id", id?.toIntOrNull() ?: 0)
            .navigation(activity)
    }
}
