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

/** A tapped push reaches the app's receiver, which opens OpenClickActivity, which opens the screen the push names. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    @Test
    fun tapOpensTheScreenThePushNames() {
        val app = RuntimeEnvironment.getApplication()
        registerManifestReceivers(JPushMessageReceiver.ACTION, "cn.jpush.android.intent.NOTIFICATION_OPENED")
        // The app is running: its task starts at MainActivity.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(ActivityManager.RunningTaskInfo()
            .apply { baseActivity = ComponentName(app, MainActivity::class.java) }))

        NotificationTap.open(app, NotificationMessage().apply {
            msgId = "1"
            notificationTitle = "您有一条新的互动"
            notificationExtras = """{"native_or_web":1,"native_url":"go_InteractionDetailsActivity","value":7}"""
            uriActivity = OpenClickActivity::class.java.name
        })
        val tapped = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(OpenClickActivity::class.java.name, tapped.component?.className)

        Robolectric.buildActivity(OpenClickActivity::class.java, tapped).setup()
        val opened = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(InteractionDetailsActivity::class.java.name, opened.component?.className)
        assertEquals(7, opened.getIntExtra("id", 0))
    }
}
