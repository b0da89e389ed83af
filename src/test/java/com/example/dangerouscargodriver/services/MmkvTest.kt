package com.example.dangerouscargodriver.services

import cn.jpush.android.service.JPushMessageReceiver
import com.example.dangerouscargodriver.BaseApp
import com.example.dangerouscargodriver.base.utils.MMKVUtils
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The push alias the app binds after sign-in (the user's phone) is kept in MMKV across a restart of the process. */
@RunWith(RobolectricTestRunner::class)
class MmkvTest {

    @Test
    fun aliasBoundAfterSignInOutlivesARestart() {
        // An earlier signed-in test in this JVM may have left the app's alias job behind (its clock never advanced).
        BaseApp.job?.cancel()
        BaseApp.job = null
        registerManifestReceivers(JPushMessageReceiver.ACTION)
        val backend = Backend()
        backend.signIn("13900001111")
        try {
            waitFor { MMKVUtils.getAlias().takeIf { "13900001111" in it } }
            // The process starts again: MMKV is opened anew over the same storage.
            MMKV.initialize(RuntimeEnvironment.getApplication())
            assertTrue("13900001111" in MMKVUtils.getAlias())
        } finally {
            backend.stop()
        }
    }
}
