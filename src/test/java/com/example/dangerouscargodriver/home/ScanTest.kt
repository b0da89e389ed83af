package com.example.dangerouscargodriver.home

import android.Manifest
import android.os.Looper
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.fleet.next
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.activity.scan.QRCodeLoginActivity
import com.example.dangerouscargodriver.ui.activity.scan.QRCodeScanActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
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
import org.robolectric.shadows.ShadowToast

/**
 * The work tab's scan icon opens the scanner; with the camera allowed and nothing seen, it waits. A sign-in code
 * it reads (as the camera would report it) opens the sign-in confirmation, and confirming signs the web page in; a code
 * the backend doesn't hold is refused.
 */
@RunWith(RobolectricTestRunner::class)
class ScanTest {
    @get:Rule
    val backend = Backend("13800000204")

    @Test
    fun scannedSignInCodeIsConfirmed() {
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

        // a code no web page shows (the stand-in holds none of that id) is refused
        scan.onScanResultCallback(Result("qr_id=0d9e1f&app_type=PC", null, null, BarcodeFormat.QR_CODE))
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "二维码不存在或已销毁" } }
        assertNull(shadowOf(scan).nextStartedActivity)
        backend.seed("addQrCode", "qr_id" to "8f3a2c", "qr_status" to 2) // the web page's sign-in code
        scan.onScanResultCallback(Result("qr_id=8f3a2c&app_type=PC", null, null, BarcodeFormat.QR_CODE))
        val confirm = scan.next(QRCodeLoginActivity::class.java)
        confirm.findViewById<View>(R.id.tv_login).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "登录成功" } }
        assertEquals(MainActivity::class.java.name, shadowOf(confirm).nextStartedActivity.component!!.className)
    }
}
