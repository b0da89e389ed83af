package com.example.dangerouscargodriver.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import org.robolectric.RuntimeEnvironment

/**
 * Registers the receivers the app's manifest declares for [actions], as the system would: this Robolectric setup
 * (resources from app.ap_, no merged manifest) knows them in the package manager but delivers no broadcast to them.
 */
fun registerManifestReceivers(vararg actions: String) {
    val app = RuntimeEnvironment.getApplication()
    for (action in actions) {
        val declared = app.packageManager.queryBroadcastReceivers(Intent(action).setPackage(app.packageName), 0)
        check(declared.isNotEmpty()) { "no receiver declared for $action" }
        declared.forEach {
            val receiver = Class.forName(it.activityInfo.name).getDeclaredConstructor().newInstance() as BroadcastReceiver
            app.registerReceiver(receiver, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
        }
    }
}
