/*
 * A singleton lifecycle observer that tracks the app moving between foreground and background and
 * publishes this through the isForeground live data. onStop marks the app as backgrounded and
 * posts false. The next onStart posts true and clears that mark.
 */
package com.example.dangerouscargodriver.base.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.example.dangerouscargodriver.base.livedata.BooleanLiveData
import com.example.dangerouscargodriver.ext.logd

object KtxAppLifeObserver : DefaultLifecycleObserver {
    var isForeground = BooleanLiveData()
    private var wasInBackground = false
    override fun onCreate(owner: LifecycleOwner) {

        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // wasInBackground is only set in onStop, so the first onStart after launch posts nothing; only a
        // return from the background posts true.
        if (wasInBackground){
            isForeground.setValue(true);
            wasInBackground = false;
        }
        logd("APP切换至前台")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // This is set before false is posted, so the following onStart can tell a real return from
        // the background apart from the first start.
        wasInBackground = true
        isForeground.value = false

        logd("APP切换至后台")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
