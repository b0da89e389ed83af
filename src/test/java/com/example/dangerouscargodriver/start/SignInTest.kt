package com.example.dangerouscargodriver.start

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.activity.log_in.LogInActivity
import com.example.dangerouscargodriver.ui.fragment.mine.IndividualFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Signed out, the mine tab offers sign-in; phone and the code the stand-in sent sign in, and the
 * mine tab then shows that user.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun signInWithTheSentCodeShowsTheUserOnTheMineTab() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<View>(R.id.rb_home).performClick()
        val offer = waitFor { main.supportFragmentManager.findFragmentByTag("NotLoggedInDialog") as DialogFragment? }
        offer.requireDialog().findViewById<View>(R.id.tv_confirm).performClick()
        val toLogIn = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(LogInActivity::class.java.name, toLogIn.component!!.className)

        val logIn = Robolectric.buildActivity(LogInActivity::class.java, toLogIn).setup().get()
        val phone = "13800138000"
        logIn.vb.etUserId.setText(phone)
        logIn.vb.tvCode.performClick()
        // The text message: the code the stand-in sent to this phone.
        logIn.vb.etCode.setText(backend.codeSentTo(phone))
        logIn.vb.btnLogin.performClick()

        // The home tab's notification permission request may be started in between: skip it.
        val back = waitFor { generateSequence { shadowOf(logIn).nextStartedActivity }.firstOrNull { it.component != null } }
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        controller.newIntent(back)
        main.findViewById<View>(R.id.rb_home).performClick()
        val mine = main.supportFragmentManager.fragments.first { it is IndividualFragment }
        val shown = waitFor { mine.view?.findViewById<TextView>(R.id.tv_phone)?.text?.takeIf { it.isNotEmpty() } }
        assertEquals("138****8000", shown.toString())
    }
}
