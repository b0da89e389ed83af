/*
 * Runs the first launch against a backend server that is started before and stopped after the
 * test. Consent is given in the welcome screen's privacy dialog, the started intent must be
 * MainActivity, and that activity is built from it. The test waits for the home tab's pages and
 * the app's init data. It then asserts that no update dialog is shown and checks the three bottom
 * tab labels. Finally it draws the decor view into a bitmap saved as PNG. Native graphics and
 * fixed phone qualifiers give the drawing real pixels at a known size.
 */
package com.example.dangerouscargodriver.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.WelcomeActivity
import com.example.dangerouscargodriver.ui.fragment.home.HomeNewFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.BackendServer

/**
 * The start as a user meets it, against the backend stand-in on the port the base_url setting names:
 * prints the screen reached after the splash and saves a screenshot of it, once the home tab's pages show, to
 * target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AppStartTest {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun firstLaunchConsentLeadsToMainOnHomeTab() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // The privacy dialog is added by tag after the welcome screen starts, so it is waited for
        // rather than looked up once.
        val privacy = waitFor { welcome.supportFragmentManager.findFragmentByTag("PrivacyDialog") as DialogFragment? }
        privacy.requireDialog().findViewById<View>(R.id.tv_agree).performClick()

        val next = waitFor { shadowOf(welcome).nextStartedActivity }
        println("Reached: " + next.component!!.className.substringAfterLast('.'))
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Page 1 of the main pager must be current, matching the home tab the test name expects.
        assertEquals(1, main.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        val home = main.supportFragmentManager.fragments.first { it is HomeNewFragment && it.isResumed } as HomeNewFragment
        // the home tab's pages (the backend's quick links) show, and no update is pending
        settle()
        waitFor { home.vb.tabDsl.childCount.takeIf { it > 0 } }
        waitFor { appViewModel.mAppInitModel.value }
        settle()
        // This is checked only once the init model has a value, so a dialog driven by it would
        // already have been added.
        assertNull(main.supportFragmentManager.findFragmentByTag("UpdateDialog"))
        assertEquals(listOf("工作台", "首页", "我的"),
            listOf(R.id.rb_main_chat, R.id.rb_main_home, R.id.rb_home).map { main.findViewById<TextView>(it).text.toString() })

        val root = main.window.decorView
        // If the decor view has no size yet, it is measured and laid out at the display's pixel
        // size. At w360dp-h780dp with xhdpi's factor of 2, that is 720 by 1560, so createBitmap
        // never gets a zero width.
        if (root.width == 0) {
            val size = main.resources.displayMetrics
            root.measure(exactly(size.widthPixels), exactly(size.heightPixels))
            root.layout(0, 0, size.widthPixels, size.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value 100 has no effect. The path is relative to the
        // working directory.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)
}
