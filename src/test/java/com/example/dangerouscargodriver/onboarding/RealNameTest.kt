package com.example.dangerouscargodriver.onboarding

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.money.WalletTest.Companion.started
import com.example.dangerouscargodriver.home.openMineTab
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.real.AuthenticationRealNameActivity
import com.example.dangerouscargodriver.ui.activity.real.UserInfoActivity
import com.example.dangerouscargodriver.ui.activity.successful.SuccessfulCertificationActivity
import com.example.dangerouscargodriver.utils.cardcamera.camera.CameraActivity
import com.example.dangerouscargodriver.utils.cardcamera.camera.IDCardCamera
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Real-name authentication: both card sides uploaded, name, number and validity entered and
 * submitted; the success screen leads to the personal data, which shows the certification, and the
 * mine tab shows the user by the real name.
 */
@RunWith(RobolectricTestRunner::class)
class RealNameTest {
    @get:Rule
    val backend = Backend("13800000130")

    @Test
    fun submittedCertificationIsShownInThePersonalData() {
        // From the app's start: the mine tab's profile row, its 未认证 badge.
        val (main, start) = openMineTab()
        val header = waitFor { start.vb.rvDsl.reachable().findViewHolderForAdapterPosition(0)?.itemView }.reachable()
        header.findViewById<View>(R.id.iv_authentication).reachable().performClick()
        val real = Robolectric.buildActivity(AuthenticationRealNameActivity::class.java, started(main, AuthenticationRealNameActivity::class.java)).setup().get()
        real.findViewById<View>(R.id.flIDCardFace).reachable().performClick()
        real.pickPictureFromAlbum()
        waitFor { real.findViewById<View>(R.id.vIDCardFace).takeIf { it.visibility == View.GONE } }
        // The back taken with the camera: its shutter, the photo, then 确定.
        real.findViewById<View>(R.id.flIDCardBack).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.camTextView).performClick()
        val toCamera = waitFor { shadowOf(real).nextStartedActivityForResult }
        val camera = Robolectric.buildActivity(CameraActivity::class.java, toCamera.intent).setup().get()
        camera.findViewById<View>(R.id.camera_preview).reachable() // the preview below the crop's strips
        camera.findViewById<View>(R.id.iv_camera_take).reachable().performClick()
        val photo = File.createTempFile("card", ".png").apply { writeBytes(ByteArray(256) { it.toByte() }) }
        shadowOf(camera).receiveResult(waitFor { shadowOf(camera).nextStartedActivityForResult }.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(photo)).putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        camera.findViewById<View>(R.id.iv_camera_result_ok).reachable().performClick()
        shadowOf(real).receiveResult(toCamera.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        waitFor { real.findViewById<View>(R.id.vIDCardBack).takeIf { it.visibility == View.GONE } }
        // Recognition read nothing: 姓名 and 身份证号 are open for the user to type.
        real.findViewById<EditText>(R.id.etName).type("张三")
        real.findViewById<EditText>(R.id.etCardID).type("110101199003071234")
        real.findViewById<View>(R.id.tvLongTerm).reachable().performClick()
        real.findViewById<View>(R.id.btnSubmitReview).reachable().performClick()

        val done = started(real, SuccessfulCertificationActivity::class.java)
        assertEquals("110101199003071234", backend.list("certifyList").first()["id_card_number"].asString)
        val success = Robolectric.buildActivity(SuccessfulCertificationActivity::class.java, done).setup().get()
        success.findViewById<View>(R.id.tv_profile).performClick()
        val profile = Robolectric.buildActivity(UserInfoActivity::class.java, shadowOf(success).nextStartedActivity).setup().get()
        val name = waitFor { profile.findViewById<TextView>(R.id.tvUserName).text.takeIf { it.isNotEmpty() } }
        assertEquals("张三", name.toString())
        assertEquals("110101199003071234", profile.findViewById<TextView>(R.id.tvIDCardNo).text.toString())

        // The user carries the real name: the mine tab shows it.
        val mine = openMineTab().second
        waitFor { mine.vb.rvDsl.row(0).findViewById<TextView>(R.id.tv_name).text.takeIf { it == "张三" } }
    }

    @Test
    fun aCardTakenWithTheCameraAppComesBackWholeNotAsItsThumbnail() {
        // The device has a camera app.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "camera.app.Shoot" } })
        val real = Robolectric.buildActivity(AuthenticationRealNameActivity::class.java).setup().get()
        real.findViewById<View>(R.id.flIDCardBack).reachable().performClick()
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.camTextView).performClick()
        val toCamera = waitFor { shadowOf(real).nextStartedActivityForResult }
        val camera = Robolectric.buildActivity(CameraActivity::class.java, toCamera.intent).setup().get()
        camera.findViewById<View>(R.id.iv_camera_take).reachable().performClick()
        // The camera app writes the photo to the file the request names; with none it replies with a thumbnail only.
        val shoot = waitFor { shadowOf(camera).nextStartedActivityForResult }.intent
        val photo = ByteArray(64 * 1024) { it.toByte() }
        val output = shoot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        // (It writes the provider's file straight: closing a provider's descriptor fails under this JDK.)
        output?.let { File(camera.cacheDir, it.lastPathSegment!!).writeBytes(photo) }
        shadowOf(camera).receiveResult(shoot, Activity.RESULT_OK,
            if (output != null) null else Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        camera.findViewById<View>(R.id.iv_camera_result_ok).reachable().performClick()
        assertArrayEquals(photo, File(IDCardCamera.getImagePath(shadowOf(camera).resultIntent)).readBytes())
    }

    /** A user's typing: the field is reachable and enabled, takes the focus when touched, then holds the text. */
    private fun EditText.type(text: String) {
        reachable()
        assertTrue("${resources.getResourceEntryName(id)} is not enabled", isEnabled)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            dispatchTouchEvent(MotionEvent.obtain(0, 0, action, width / 2f, height / 2f, 0))
        assertTrue("${resources.getResourceEntryName(id)} takes no focus when touched: closed to typing", hasFocus())
        setText(text)
    }
}
