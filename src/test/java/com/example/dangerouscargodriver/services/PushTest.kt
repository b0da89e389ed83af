/*
 * Follows a tapped notification through the app's launch chain. Because Robolectric starts no
 * activity by itself, each hop takes the next started intent from a shadow and builds that
 * activity by hand. The manifest receivers are registered first so the tap's broadcast reaches
 * them. The task list is faked so that MainActivity is the task's base before it is built. Every
 * hop is checked by class name, ending on InteractionDetailsActivity with the push's value as its
 * id.
 */
package com.example.dangerouscargodriver.services

import android.app.ActivityManager
import android.content.ComponentName
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.api.NotificationTap
import cn.jpush.android.service.JPushMessageReceiver
import com.example.dangerouscargodriver.jpush.OpenClickActivity
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.fragment.home.InteractionDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push tapped while the app isn't running reaches the app's receiver, which opens OpenClickActivity; that starts
 * MainActivity with the push, which hands it back to OpenClickActivity, which opens the screen the push names.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    @Test
    fun tapWhileTheAppIsNotRunningOpensTheScreenThePushNames() {
        val app = RuntimeEnvironment.getApplication()
        // Both actions are registered. Without them the tap's broadcast reaches no receiver and no
        // activity is started.
        registerManifestReceivers(JPushMessageReceiver.ACTION, "cn.jpush.android.intent.NOTIFICATION_OPENED")

        NotificationTap.open(app, NotificationMessage().apply {
            msgId = "1"
            notificationTitle = "您有一条新的互动"
            // The extras name the screen by native_url and carry value 7, which must arrive as the
            // id extra asserted at the end.
            notificationExtras = """{"native_or_web":1,"native_url":"go_InteractionDetailsActivity","value":7}"""
            uriActivity = OpenClickActivity::class.java.name
        })
        val tapped = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(OpenClickActivity::class.java.name, tapped.component?.className)
        Robolectric.buildActivity(OpenClickActivity::class.java, tapped).setup()
        val start = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, start.component?.className)

        // MainActivity now runs at the base of the task.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(ActivityManager.RunningTaskInfo()
            .apply { baseActivity = ComponentName(app, MainActivity::class.java) }))
        val main = Robolectric.buildActivity(MainActivity::class.java, start).setup().get()
        // MainActivity may start several activities on setup. Started intents are drained until
        // the one for OpenClickActivity appears, and the sequence stops at the first null.
        val handed = waitFor { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == OpenClickActivity::class.java.name } }
        Robolectric.buildActivity(OpenClickActivity::class.java, handed).setup()
        val opened = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(InteractionDetailsActivity::class.java.name, opened.component?.className)
        assertEquals(7, opened.getIntExtra("id", 0))
    }
}
