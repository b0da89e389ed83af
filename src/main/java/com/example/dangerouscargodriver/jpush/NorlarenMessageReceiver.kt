/*
 * Handles JPush callbacks for this app. Alias results are either saved through MMKVUtils or passed
 * on as an event through eventViewModel. Tag results and notification clicks are only logged and
 * then handed to the JPushMessageReceiver base implementation.
 */
package com.example.dangerouscargodriver.jpush

import android.content.Context

import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.base.utils.MMKVUtils
import com.example.dangerouscargodriver.ext.logd

class NorlarenMessageReceiver : JPushMessageReceiver() {

    val TAG: String = "[JPUSH]"
    /**
     * 别名结果返回
     */
    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        "$TAG [onAliasOperatorResult] $jPushMessage".logd()
        // On success (errorCode 0), the alias that the SDK reports is stored locally.
        if (jPushMessage != null && jPushMessage.errorCode == 0) {
            MMKVUtils.setAlias(jPushMessage.alias)
        } else if (jPushMessage != null && jPushMessage.errorCode == 6027) {
            // For error code 6027, the alias is saved only if it is env_test or env_pro. Any other
            // alias with this code is neither saved nor posted.
            if (jPushMessage.alias == "env_test" || jPushMessage.alias == "env_pro") {
                MMKVUtils.setAlias(jPushMessage.alias)
            }
        }else {
            // This branch handles every other outcome, including a null message, in which case
            // null is posted. postValue lets the callback run off the main thread.
            eventViewModel.setAliasEvent.postValue(jPushMessage?.alias)
        }
    }

    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onTagOperatorResult(context, jPushMessage)
        "$TAG [JPushInterface.getAllTags]$jPushMessage".logd()
    }


    /**
     * Called when your user clicks on a notification Intent.
     */
    override fun onNotifyMessageOpened(
        context: Context?,
        notificationMessage: NotificationMessage?
    ) {
        "$TAG [onNotifyMessageOpened] NotificationMessage 点击 -> $notificationMessage".logd()
        "$TAG [onNotifyMessageOpened] notificationExtras -> ${notificationMessage?.notificationExtras}".logd()
        super.onNotifyMessageOpened(context, notificationMessage)
    }


}
