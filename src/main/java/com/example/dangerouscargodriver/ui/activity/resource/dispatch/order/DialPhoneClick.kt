/*
 * Implements the function type (View) -> Unit, so an instance can be passed wherever a click
 * lambda is expected. When invoked, it opens the dialer from the given activity with the first
 * address's loading phone.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import android.content.Intent
import android.net.Uri
import android.view.View
import com.example.dangerouscargodriver.bean.OrderListBean

internal class DialPhoneClick constructor(
    val orderBean: OrderListBean,
    val activity: MyNewOrderDetailInfoActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        // ACTION_DIAL only fills in the dialer; the user still has to place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        // Loading-point phone of the first address, empty when missing
        val phone: String = orderBean.address_info?.getOrNull(0)?.from_load_phone ?: ""
        intent.data = Uri.parse("tel:$phone")
        activity.startActivity(intent)
    }
}
