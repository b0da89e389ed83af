/*
 * Click handler that opens the in-app web page for binding a bank card, sending the current auth
 * token, page version and platform type in the URL query.
 */
package com.example.dangerouscargodriver.ui.activity.bank.lian

import android.content.Intent
import android.view.View
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ui.activity.WebActivity

/**
 * 绑定银行卡
 * */
class LianLianPayBindCardClick(private val activity:LianLianPayWalletActivity): (View) -> Unit {
    override fun invoke(v: View) {
        val mIntent = Intent(activity, WebActivity::class.java)
        mIntent.putExtra("Url","webview/#/bindCardType?version=4.7.18&token=${AuthController.Instance().getToken()}&appType=Android")
        activity.startActivity(mIntent)
    }

}
