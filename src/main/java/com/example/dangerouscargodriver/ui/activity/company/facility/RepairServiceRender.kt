package com.example.dangerouscargodriver.ui.activity.company.facility

import com.angcyo.dsladapter.DslAdapter
import com.example.dangerouscargodriver.bean.ServiceConfigClassModel
import com.example.dangerouscargodriver.ui.activity.company.item.DeliveryServiceItem

/**
 * 维修服务: the repair services to tick, under the service type row.
 */
internal class RepairServiceRender(private val model: ServiceConfigClassModel) : (DslAdapter) -> Unit {
    override fun invoke(adapter: DslAdapter) {
        adapter.insertItem(1, DeliveryServiceItem(model.repair_service, "Repair"))
    }
}
