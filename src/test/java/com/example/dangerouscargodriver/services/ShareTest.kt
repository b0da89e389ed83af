/*
 * Captures Logger output into a list through a LogAdapter that accepts every priority and tag. It
 * then triggers a share and waits for the message the app's share callback logs. The adapter is
 * removed after each test so that later tests do not keep feeding this list.
 */
package com.example.dangerouscargodriver.services

import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.utils.ShareUtils
import com.orhanobut.logger.LogAdapter
import com.orhanobut.logger.Logger
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The one-key share of a mini program page reports its outcome to the callback the app sets. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    private val logged = mutableListOf<String>()

    @After
    fun clear() = Logger.clearLogAdapters()

    @Test
    fun shareReportsBackToTheAppsCallback() {
        Logger.addLogAdapter(object : LogAdapter {
            override fun isLoggable(priority: Int, tag: String?) = true
            override fun log(priority: Int, tag: String?, message: String) {
                logged += message
            }
        })
        ShareUtils.showShare("危货运单", "/sgOrders/orderDetails/orderDetails?order_id=1", "https://cdn.example/cover.png")
        // Only the callback's logged text shows that the outcome reached the app.
        waitFor { logged.firstOrNull { it.contains("分享成功后的操作或者提示") } }
    }
}
