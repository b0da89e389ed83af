package com.example.dangerouscargodriver.ui.activity

/**
 * Carries out what a page's script asked for (JsApi, called off the main thread): "editTitleToString"
 * puts the value as the header title, "GoBank" goes back a page, or closes the screen at the first.
 */
internal fun JsApiBreak(name: String?, value: String?, activity: WebActivity) {
    activity.runOnUiThread {
        when (name) {
            "editTitleToString" -> activity.vb.tvTitle.text = value ?: ""
            "GoBank" -> if (activity.vb.webView.canGoBack()) activity.vb.webView.goBack() else activity.finish()
        }
    }
}
