package com.example.dangerouscargodriver.ui.activity.company.facility

import com.angcyo.dsladapter.DslAdapter
import com.example.dangerouscargodriver.bean.ServiceConfigClassModel
import com.example.dangerouscargodriver.ui.activity.company.item.DeliveryServiceItem

/**
 * 售前服务: the pre-sale service types to tick, under the service type row.
 */
internal class PreSaleServiceRender(private val model: ServiceConfigClassModel) : (DslAdapter) -> Unit {
    override fun invoke(adapter: DslAdapter) {
        adapter.insertItem(1, DeliveryServiceItem(model.service_type, "PreSale"))
    }
}
