/*
 * Turns a province, city and district pick into an end location: the deepest non-null level
 * decides the format, the comma-joined ids go to activity.endCityId, and the matching names are
 * shown in tv_fo_city. When all three are null nothing changes.
 */
package com.example.dangerouscargodriver.ui.activity.company

import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.address.ProvinceModel

class EndCityCallback(
    private val activity: VehicleReservationActivity,
    private val itemHolder: DslViewHolder
) : Function3<ProvinceModel?, ProvinceModel?, ProvinceModel?, Unit> {

    override fun invoke(
        province: ProvinceModel?,
        city: ProvinceModel?,
        district: ProvinceModel?
    ) {
        // With province 1, city 12 and no district, the city branch stores "1,12". A null parent
        // inside a deeper branch is written as the text "null".
        if (district != null) {
            activity.endCityId = "${province?.id},${city?.id},${district.id}"
            itemHolder.tv(R.id.tv_fo_city)?.text = ("${province?.name},${city?.name},${district.name}")
        } else if (city != null) {
            activity.endCityId = "${province?.id},${city.id}"
            itemHolder.tv(R.id.tv_fo_city)?.text = ("${province?.name},${city.name}")
        } else if (province != null) {
            activity.endCityId = "${province.id}"
            itemHolder.tv(R.id.tv_fo_city)?.text = ("${province.name}")
        }
    }
}
