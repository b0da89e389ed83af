/*
 * Turns the levels picked in the address dialog into the activity's area_id and the label in a
 * TextView. The deepest non-null level decides the case, and missing lower levels become 0 in
 * area_id. For example, picking only a province with id 5 gives "5,0,0".
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.widget.TextView
import com.example.dangerouscargodriver.bean.address.ProvinceModel

internal class AreaPickCallback(
    private val activity: EditDeliveryAddressActivity,
    private val view: TextView,
) : Function3<ProvinceModel?, ProvinceModel?, ProvinceModel?, Unit> {
    override fun invoke(p1: ProvinceModel?, p2: ProvinceModel?, p3: ProvinceModel?) {
        val areStr: String?

        if (p3 != null) {
            activity.apply {
                area_id = "${p1?.id},${p2?.id},${p3.id}"
            }

            areStr = "${p1?.name} ${p2?.name} ${p3.name}"
        } else if (p2 != null) {
            activity.apply {
                area_id = "${p1?.id},${p2.id},0"
            }

            areStr = "${p1?.name} ${p2.name}"
        } else if (p1 != null) {

            activity.apply {
                area_id = "${p1.id},0,0"
            }

            areStr = p1.name
        } else {
            // With nothing picked, the label is cleared and area_id keeps whatever value it had
            // before.
            areStr = null
        }
        view.text = areStr

    }
}
