package com.example.dangerouscargodriver.ui.activity.company

import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.address.ProvinceModel

/**
 * Same as StartCityCallback, but writes endCityId and tv_fo_city. When all three levels are null,
 * the earlier choice is kept.
 */
class EndCityCallback(
    private val activity: VehicleReservationActivity,
    private val itemHolder: DslViewHolder
) : Function3<ProvinceModel?, ProvinceModel?, ProvinceModel?, Unit> {

    override fun invoke(
        p1: ProvinceModel?,
        p2: ProvinceModel?,
        p3: ProvinceModel?
    ) {
        // For example, ids 31, 3101 and 310104 are stored as "31,3101,310104", and the names are
        // joined the same way.
        if (p3 != null) {
            activity.endCityId = "${p1?.id},${p2?.id},${p3.id}"
            itemHolder.tv(R.id.tv_fo_city)?.text = ("${p1?.name},${p2?.name},${p3.name}")
        } else if (p2 != null) {
            activity.endCityId = "${p1?.id},${p2.id}"
            itemHolder.tv(R.id.tv_fo_city)?.text = ("${p1?.name},${p2.name}")
        } else if (p1 != null) {
            activity.endCityId = "${p1.id}"
            itemHolder.tv(R.id.tv_fo_city)?.text = ("${p1.name}")
        }
    }
}
