/*
 * Same as the end-city callback, but for the start location: the deepest non-null level picks the
 * format, the comma-joined ids are stored in activity.startCityId, and the names are shown in
 * tv_to_city. When all three are null nothing changes.
 */
package com.example.dangerouscargodriver.ui.activity.company

import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.address.ProvinceModel

class StartCityCallback(
    private val activity: VehicleReservationActivity,
    private val itemHolder: DslViewHolder
) : Function3<ProvinceModel?, ProvinceModel?, ProvinceModel?, Unit> {

    override fun invoke(
        province: ProvinceModel?,
        city: ProvinceModel?,
        district: ProvinceModel?
    ) {
        // With province 3, city 31 and district 310, this branch stores "3,31,310".
        if (district != null) {
            activity.startCityId = "${province?.id},${city?.id},${district.id}"
            itemHolder.tv(R.id.tv_to_city)?.text = ("${province?.name},${city?.name},${district.name}")
        } else if (city != null) {
            activity.startCityId = "${province?.id},${city.id}"
            itemHolder.tv(R.id.tv_to_city)?.text = ("${province?.name},${city.name}")
        } else if (province != null) {
            activity.startCityId = "${province.id}"
            itemHolder.tv(R.id.tv_to_city)?.text = ("${province.name}")
        }
    }
}
