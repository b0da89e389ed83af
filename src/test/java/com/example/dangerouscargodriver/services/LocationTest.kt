package com.example.dangerouscargodriver.services

import android.Manifest
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.fragment.home.CompanyListFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/**
 * The company list asks AMap for the position (the amap_stub_location setting: a point in Huangpu, Shanghai),
 * has the backend name its area and shows the city.
 */
@RunWith(RobolectricTestRunner::class)
class LocationTest {
    private val server = BackendServer.start(BackendServer.DEFAULT_PORT)

    @After
    fun stop() = server.stop()

    @Test
    fun companyListShowsTheCityOfThePosition() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = CompanyListFragment().newInstance(0)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()

        val address = list.requireView().findViewById<TextView>(R.id.tv_address)
        val before = address.text.toString()
        // The list loads lazily, lazyLoadTime() (300 ms) after it shows: let that time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("上海市", waitFor { address.text.toString().takeIf { it != before } })
    }
}
