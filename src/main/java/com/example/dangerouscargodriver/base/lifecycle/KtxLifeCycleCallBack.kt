/*
 * Logs each activity lifecycle step at debug level, tagged with the activity's name.
 */
package com.example.dangerouscargodriver.base.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.example.dangerouscargodriver.ext.logd

/**
 * Logs each activity's lifecycle steps; registered by BaseApp.
 */
class KtxLifeCycleCallBack : Application.ActivityLifecycleCallbacks {
    /**
     * localClassName gives the class name relative to the application's package, which is shorter
     * than the full name.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        "onActivityCreated : ${activity.localClassName}".logd()
    }

    override fun onActivityStarted(activity: Activity) {
        "onActivityStarted : ${activity.localClassName}".logd()
    }

    override fun onActivityResumed(activity: Activity) {
        "onActivityResumed : ${activity.localClassName}".logd()
    }

    override fun onActivityPaused(activity: Activity) {
        "onActivityPaused : ${activity.localClassName}".logd()
    }

    override fun onActivityStopped(activity: Activity) {
        "onActivityStopped : ${activity.localClassName}".logd()
    }

    /**
     * Saving state is the one callback that logs nothing.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        "onActivityDestroyed : ${activity.localClassName}".logd()
    }
}
