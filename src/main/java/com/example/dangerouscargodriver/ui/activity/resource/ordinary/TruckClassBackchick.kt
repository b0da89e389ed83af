package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.TruckClas
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.item.ItemEditIntelligenceInfo

/**
 * Truck types picked for a recognised entry become its truck_class list, in the order picked.
 */
internal class TruckClassBackchick(
    private val activity: EditIntelligenceConsignmentActivity,
    private val item: ItemEditIntelligenceInfo
) : (ArrayList<SgClass>) -> Unit {
    override fun invoke(list: ArrayList<SgClass>) {
        if (list.isEmpty()) return
        activity.mInfoX.truck_class = ArrayList(list.map { TruckClas(it.class_id, it.class_name) })
        item.updateAdapterItem()
    }
}
