package com.example.dangerouscargodriver.ui.activity.company.facility

import com.angcyo.dsladapter.DslAdapter
import com.example.dangerouscargodriver.bean.ServiceConfigClassModel
import com.example.dangerouscargodriver.ui.activity.company.item.DeliveryServiceItem

/**
 * 配送服务: the delivery services to tick, under the service type row.
 */
internal class DistributionServiceRender(private val model: ServiceConfigClassModel) : (DslAdapter) -> Unit {
    override fun invoke(adapter: DslAdapter) {
        adapter.insertItem(1, DeliveryServiceItem(model.distribution_service, "Delivery"))
    }
}
