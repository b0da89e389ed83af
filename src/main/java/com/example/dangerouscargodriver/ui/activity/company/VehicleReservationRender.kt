package com.example.dangerouscargodriver.ui.activity.company

import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.AttrBean
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog

/**
 * The reservation form: the route (start and end city), the goods (phone, name, category, weight)
 * and the remarks. The screen finds the goods and remarks rows by their tags when submitting.
 */
class VehicleReservationRender(
    private val activity: VehicleReservationActivity,
    private val bean: AttrBean
) : (DslAdapter) -> Unit {
    override fun invoke(adapter: DslAdapter) {
        adapter.dslItem(R.layout.item_vehicle_reservation_city) {
            itemBindOverride = { itemHolder, _, _, _ ->
                itemHolder.tv(R.id.tv_to_city)?.setOnClickListener {
                    AddressSelectorDialog.show(activity, {}, StartCityCallback(activity, itemHolder))
                }
                itemHolder.tv(R.id.tv_fo_city)?.setOnClickListener {
                    AddressSelectorDialog.show(activity, {}, EndCityCallback(activity, itemHolder))
                }
            }
        }
        adapter.dslItem(R.layout.item_vehicle_reservation_information) {
            itemTag = "vehicleReservationInformation"
            itemBindOverride = CategoryItemBinder(this, activity, bean)
        }
        adapter.dslItem(R.layout.item_remake) {
            itemTag = "remake"
            itemBindOverride = RemarksItemInitializer
        }
    }
}
