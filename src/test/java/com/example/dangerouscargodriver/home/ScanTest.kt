package com.example.dangerouscargodriver.home

import android.Manifest
import android.os.Looper
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.scan.QRCodeScanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The work tab's scan icon opens the scanner; with the camera allowed and nothing seen, it waits. */
@RunWith(RobolectricTestRunner::class)
class ScanTest {
    @get:Rule
    val backend = Backend("13800000204")

    @Test
    fun scanIconOpensTheScannerWhichWaitsForACode() {
        // The home tab asks to post notifications as it opens.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        val (main, work) = openWorkTab()
        waitFor { work.view?.findViewById<View>(R.id.iv_scan) }.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(QRCodeScanActivity::class.java.name, opened.component!!.className)

        val scan = Robolectric.buildActivity(QRCodeScanActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(scan.isFinishing)
        assertNull(shadowOf(scan).nextStartedActivity)
    }
}
