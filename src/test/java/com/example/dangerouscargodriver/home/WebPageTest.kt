package com.example.dangerouscargodriver.home

import android.Manifest
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.money.WalletTest.Companion.started
import com.example.dangerouscargodriver.onboarding.find
import com.example.dangerouscargodriver.onboarding.reachable
import com.example.dangerouscargodriver.onboarding.row
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.activity.WebActivity
import com.zhpan.bannerview.BannerViewPager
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
import org.robolectric.annotation.Config

/** The work tab's risk-control entry opens the web page screen, which loads the signed-in user's page; a banner or popup ad
 *  linking to another site opens it without the session. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the tools row shows without scrolling
class WebPageTest {
    @get:Rule
    val backend = Backend("13800000205")

    @Test
    fun riskControlOpensItsPageWithTheSession() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val (main, work) = openWorkTab()
        // the entry is laid out before the tools list answers, and takes taps only once that answer binds it
        waitFor { work.view?.findViewById<View>(R.id.fl_internal_control)?.takeIf { it.hasOnClickListeners() } }.reachable().performClick()

        val opened = started(main, WebActivity::class.java)
        val url = opened.getStringExtra("Url")!!
        assertTrue(url, url.contains("token=" + AuthController.Instance().token))
        val web = Robolectric.buildActivity(WebActivity::class.java, opened).setup().get()
        val page = web.findViewById<WebView>(R.id.web_view)
        assertEquals(url, shadowOf(page).lastLoadedUrl)
        // a link to another site opens in the browser, away from the page's bridge to the app; one on its own site stays
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://elsewhere.example/news"))
        assertEquals("https://elsewhere.example/news",
            generateSequence { shadowOf(web).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.dataString)
        assertFalse(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, url))
    }

    @Test
    fun bannerOfAnotherSiteOpensWithoutTheSession() {
        backend.seed("saveBanner", "show_region_id" to 2, "jump_type_id" to 1, "value" to "https://elsewhere.example/news")
        val (main, work) = openWorkTab()
        val banner = work.vb.rvWork.find(R.id.banner_operating) as BannerViewPager<*>
        ((banner.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView).row(0).findViewById<View>(R.id.image).performClick()
        val url = started(main, WebActivity::class.java).getStringExtra("Url")!!
        assertTrue(url, url.startsWith("https://elsewhere.example/news?banner_id=") && !url.contains("token"))
    }

    @Test
    fun popupAdOfAnotherSiteOpensWithoutTheSession() {
        backend.seed("savePopupAd", "ad_show" to 1, "jump_type" to 1, "value" to "https://elsewhere.example/ad")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.window.decorView.findViewById<View>(R.id.iv_close)?.let { (it.parent as View).findViewById<View>(R.id.iv_image) } }.performClick()
        val url = started(main, WebActivity::class.java).getStringExtra("Url")!!
        assertTrue(url, url.startsWith("https://elsewhere.example/ad?type=11&ad_id=") && !url.contains("token"))
    }
}
