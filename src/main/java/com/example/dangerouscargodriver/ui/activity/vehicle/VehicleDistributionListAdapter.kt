/*
 * Binds one TruckModel to a list row. It sets the plate number, a status label and colour chosen
 * by working == 0, and the visibility of the lin view taken from the constructor flag. It also
 * builds a short region line from the driver's province, city and town.
 */
package com.example.dangerouscargodriver.ui.activity.vehicle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TruckModel
import com.example.dangerouscargodriver.utils.dlcIsEmpty

class VehicleDistributionListAdapter(
    var lin: Boolean = true
) :
    BaseQuickAdapter<TruckModel, BaseViewHolder>(R.layout.item_vehicle_distribution_list) {

    override fun convert(holder: BaseViewHolder, item: TruckModel) {
        holder.setText(R.id.tv_car_no, item.truckNo)
            .setText(R.id.tv_start, if (item.working == 0) "空闲中" else "运输中")
            .setTextColorRes(
                R.id.tv_start,
                if (item.working == 0) R.color.color_42D887 else R.color.color_5576FF
            )
            .setVisible(R.id.lin, lin)

        // The line is "-" when all three parts are empty, which includes a null driver. Otherwise
        // the parts are concatenated with no separator, so "A", null, "C" gives "AC". The location
        // is not used.
        holder.setText(
            R.id.tv_address, if (item.driver?.province_name.dlcIsEmpty() && item.driver?.city_name.dlcIsEmpty() && item.driver?.town_name.dlcIsEmpty()) "-" else
                "${item.driver?.province_name ?: ""}" +
                        "${item.driver?.city_name ?: ""}" +
                        "${item.driver?.town_name ?: ""}"
        )
    }
}
