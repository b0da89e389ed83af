package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import com.example.dangerouscargodriver.bean.TruckClas
import com.example.dangerouscargodriver.bean.TruckClass
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.item.ItemEditIntelligenceInfo

/**
 * Truck types picked for a recognised entry become its truck_class list, in the order picked.
 */
internal class TruckClassBackchick(
    private val activity: EditIntelligenceConsignmentActivity,
    private val item: ItemEditIntelligenceInfo
) : (ArrayList<TruckClass>) -> Unit {
    override fun invoke(list: ArrayList<TruckClass>) {
        if (list.isEmpty()) return
        // The grouped picker hands out the groups' children (SgClass); data2Bean makes them truck types.
        activity.mInfoX.truck_class = ArrayList(data2Bean(list).map { TruckClas(it.class_id, it.class_name) })
        item.updateAdapterItem()
    }
}
