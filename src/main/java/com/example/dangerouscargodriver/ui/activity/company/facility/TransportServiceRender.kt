package com.example.dangerouscargodriver.ui.activity.company.facility

import com.angcyo.dsladapter.DslAdapter
import com.example.dangerouscargodriver.bean.ServiceConfigClassModel
import com.example.dangerouscargodriver.ui.activity.company.item.DeliveryServiceItem

/**
 * 运输服务: the vehicle classes to tick, under the service type row.
 */
internal class TransportServiceRender(private val model: ServiceConfigClassModel) : (DslAdapter) -> Unit {
    override fun invoke(adapter: DslAdapter) {
        adapter.insertItem(1, DeliveryServiceItem(model.transport_class, "Transport"))
    }
}
