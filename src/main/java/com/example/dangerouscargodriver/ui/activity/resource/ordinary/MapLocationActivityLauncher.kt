package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import android.content.Intent
import androidx.fragment.app.Fragment
import com.example.dangerouscargodriver.ui.activity.control.WeiXinLocationActivity

/**
 * Opens the map location picker for the publish form; the place comes back to the fragment's
 * onActivityResult (name, longitude, latitude) under the request code of its side (10 loading,
 * 20 unloading).
 */
internal object MapLocationActivityLauncher {
    fun launch(fragment: Fragment, requestCode: Int = 10) {
        fragment.startActivityForResult(Intent(fragment.requireContext(), WeiXinLocationActivity::class.java), requestCode)
    }
}
