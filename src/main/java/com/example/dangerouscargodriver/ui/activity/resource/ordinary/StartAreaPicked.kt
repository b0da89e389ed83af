/*
 * Takes the province, city and town chosen in the area picker for the loading side. It writes a
 * three-part id into the fragment's startCityId and a comma-joined name into the start-city text
 * view and the view model's tv_start_address.
 */
package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.address.ProvinceModel

internal class StartAreaPicked(private val fragment: PublishResourceStepOneNewFragment, private val itemHolder: DslViewHolder) : (ProvinceModel?, ProvinceModel?, ProvinceModel?) -> Unit {
    override fun invoke(p1: ProvinceModel?, p2: ProvinceModel?, p3: ProvinceModel?) {
        var address: String? = null
        // The deepest non-null level picks the branch, and missing levels are padded with 0. For
        // example, only province 11 gives "11,0,0". When all three are null, startCityId stays
        // unchanged and both text targets get null.
        when {
            p3 != null ->  {
                fragment.startCityId = "${p1?.id},${p2?.id},${p3.id}"
                address = "${p1?.name},${p2?.name},${p3.name}"
            }
            p2 != null ->  {
                fragment.startCityId = "${p1?.id},${p2.id},0"
                address = "${p1?.name},${p2.name}"
            }
            p1 != null ->  {
                fragment.startCityId = "${p1.id},0,0"
                address = "${p1.name}"
            }
        }
        itemHolder.tv(R.id.tv_start_city)?.text = address
        fragment.mViewModel.tv_start_address = address
    }
}
