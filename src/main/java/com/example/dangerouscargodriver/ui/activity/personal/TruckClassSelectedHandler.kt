/*
 * Applies a truck class choice. It shows the first entry's class_name on the vehicle item and
 * stores its class_id on the activity.
 */
package com.example.dangerouscargodriver.ui.activity.personal

import com.angcyo.dsladapter.itemViewHolder
import com.example.dangerouscargodriver.R

internal class TruckClassSelectedHandler(
    private val information: ItemVehicleInformation,
    private val activity: AddPersonalInformationActivity,
) : (java.util.ArrayList<com.example.dangerouscargodriver.bean.SgClass>) -> Unit {
    override fun invoke(t: java.util.ArrayList<com.example.dangerouscargodriver.bean.SgClass>) {
        information.itemViewHolder()?.tv(R.id.tv_car_type)?.apply {
            this.text = t[0].class_name
        }
        // This runs even when the view holder is null and the label was not set.
        activity.truckClassId = t[0].class_id
    }
}
