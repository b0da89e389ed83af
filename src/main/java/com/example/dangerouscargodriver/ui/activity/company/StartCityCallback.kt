package com.example.dangerouscargodriver.ui.activity.company

import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.address.ProvinceModel

/**
 * Receives up to three picked region levels. The deepest non-null level decides what is stored.
 * When all three are null, the earlier choice is kept.
 */
class StartCityCallback(
    private val activity: VehicleReservationActivity,
    private val itemHolder: DslViewHolder
) : Function3<ProvinceModel?, ProvinceModel?, ProvinceModel?, Unit> {

    override fun invoke(
        p1: ProvinceModel?,
        p2: ProvinceModel?,
        p3: ProvinceModel?
    ) {
        // For example, ids 11, 1101 and 110105 are stored as "11,1101,110105", and the names are
        // joined the same way.
        if (p3 != null) {
            activity.startCityId = "${p1?.id},${p2?.id},${p3.id}"
            itemHolder.tv(R.id.tv_to_city)?.text = ("${p1?.name},${p2?.name},${p3.name}")
        } else if (p2 != null) {
            activity.startCityId = "${p1?.id},${p2.id}"
            itemHolder.tv(R.id.tv_to_city)?.text = ("${p1?.name},${p2.name}")
        } else if (p1 != null) {
            activity.startCityId = "${p1.id}"
            itemHolder.tv(R.id.tv_to_city)?.text = ("${p1.name}")
        }
    }
}
