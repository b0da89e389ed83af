/*
 * Drives the settings screen against a Backend rule for one phone number, under Robolectric. Both
 * tests go through openSettings, which opens MainActivity on the mine tab, taps its settings icon
 * and builds SetupActivity from the intent that tap started. The sign-out test then checks the
 * session, the stored alias and the next start of the main screen; the about test checks the back
 * picture is drawn and closes its screen.
 */
package com.example.dangerouscargodriver.home

import android.view.View
import android.widget.ImageView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.utils.MMKVUtils
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.fleet.next
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.activity.about.AboutUsActivity
import com.example.dangerouscargodriver.ui.activity.log_in.LogInActivity
import com.example.dangerouscargodriver.ui.activity.set_up.SetupActivity
import com.example.dangerouscargodriver.ui.fragment.mine.IndividualFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Mine tab -> settings -> sign out: the session and the push alias record are gone and the sign-in screen opens;
 * the main screen opened again starts signed out. Settings -> 关于我们 goes back by its back picture.
 */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    @get:Rule
    val backend = Backend("13800000203")

    @Test
    fun signOutClearsTheSessionAndOpensSignIn() {
        val setup = openSettings()
        // Setting the alias first makes the empty check below prove that sign-out cleared it,
        // rather than that it was never stored.
        MMKVUtils.setAlias("13800000203") // as the push service confirmed it at sign-in
        setup.findViewById<View>(R.id.btnLogout).performClick()
        // The sign-out confirmation is a popup window, so it is read from the application's latest
        // popup.
        val confirm = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        confirm.contentView.findViewById<View>(R.id.tv_confirm).performClick()

        assertEquals(LogInActivity::class.java.name, shadowOf(setup).nextStartedActivity.component!!.className)
        assertFalse(AuthController.Instance().checkLogin())
        assertTrue(MMKVUtils.getAlias().isEmpty())

        // A fresh MainActivity shows that the signed-out state holds for a new start; waitFor
        // keeps retrying until the NotLoggedInDialog fragment is present.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        again.findViewById<View>(R.id.rb_home).performClick()
        waitFor { again.supportFragmentManager.findFragmentByTag("NotLoggedInDialog") }
    }

    @Test
    fun aboutUsGoesBackByItsBackPicture() {
        val setup = openSettings()
        setup.findViewById<View>(R.id.tv_about_us).performClick()
        val about = setup.next(AboutUsActivity::class.java)
        val back = about.findViewById<ImageView>(R.id.iv_back)
        // A non-null drawable and a width above zero mean the picture is both set and laid out.
        assertTrue(back.drawable != null && back.width > 0)
        back.performClick()
        assertTrue(about.isFinishing)
    }

    /** Mine tab -> settings. */
    private fun openSettings(): SetupActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.rb_home).performClick()
        // Lets the tab's delayed loads run, so the fragment lookup below finds IndividualFragment;
        // first throws if it is absent.
        settle()
        val mine = main.supportFragmentManager.fragments.first { it is IndividualFragment }
        waitFor { mine.view?.findViewById<View>(R.id.iv_settings) }.performClick()
        // Building from the intent MainActivity recorded passes along any extras the tap put on
        // it.
        return Robolectric.buildActivity(SetupActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }
}
