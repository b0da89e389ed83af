/*
 * Logs JPush broadcasts: it prints the JMessageExtra extra of each incoming intent, then writes a
 * separate log line for the custom-message, notification-received and notification-opened actions.
 */
package com.example.dangerouscargodriver.jpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.example.dangerouscargodriver.ext.logd

class JPushReceiver: BroadcastReceiver() {

    val TAG = "[JPUSH]"
    override fun onReceive(context: Context?, intent: Intent?) {
        val bundle = intent?.extras
        logd("$TAG intent-> "+ intent?.extras?.getString("JMessageExtra"))

        // Registration and any other action add nothing beyond the first log line, and a null
        // intent matches no branch.
        when (intent?.action) {
            "cn.jpush.android.intent.REGISTRATION" -> {
            }
            "cn.jpush.android.intent.MESSAGE_RECEIVED" -> {
                logd("$TAG 接受到推送下来的自定义消息")
            }
            "cn.jpush.android.intent.NOTIFICATION_RECEIVED" -> {
                logd("$TAG 接受到推送下来的通知")
            }
            "cn.jpush.android.intent.NOTIFICATION_OPENED" -> {
                logd("$TAG 用户点击打开了通知")
            }
        }
    }
}
