package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import android.content.Intent
import androidx.fragment.app.Fragment
import com.example.dangerouscargodriver.ui.activity.control.WeiXinLocationActivity

/**
 * Opens the map location picker for the publish form; the place comes back to the fragment's
 * onActivityResult (name, longitude, latitude).
 */
internal object MapLocationActivityLauncher {
    fun launch(fragment: Fragment) {
        fragment.startActivityForResult(Intent(fragment.requireContext(), WeiXinLocationActivity::class.java), 10)
    }
}
