package com.example.dangerouscargodriver.ui.activity.platform.convoy

import android.content.Intent
import android.view.View
import com.example.dangerouscargodriver.ui.activity.control.WeiXinLocationActivity
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog

/**
 * The convoy form's address row: the resident address is picked from the area picker, or located
 * on the map (request 10, answered in the screen's onActivityResult).
 */
class ConvoyFromItemSetup(private val activity: ConvoyEnterActivity) : (ConvoyFromItem) -> Unit {
    override fun invoke(item: ConvoyFromItem) {
        item.tvAddressChick = View.OnClickListener {
            AddressSelectorDialog.show(activity, {}, ConvoyAddressSelectedListener(activity, item))
        }
        item.ivPositioningChick = View.OnClickListener {
            activity.startActivityForResult(
                Intent(activity, WeiXinLocationActivity::class.java).putExtra("type", "2"), 10
            )
        }
    }
}
