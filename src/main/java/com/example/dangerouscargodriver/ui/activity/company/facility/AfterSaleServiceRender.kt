package com.example.dangerouscargodriver.ui.activity.company.facility

import com.angcyo.dsladapter.DslAdapter
import com.example.dangerouscargodriver.bean.ServiceConfigClassModel
import com.example.dangerouscargodriver.ui.activity.company.item.DeliveryServiceItem

/**
 * 售后服务: the after-sale service types to tick, under the service type row.
 */
internal class AfterSaleServiceRender(private val model: ServiceConfigClassModel) : (DslAdapter) -> Unit {
    override fun invoke(adapter: DslAdapter) {
        adapter.insertItem(1, DeliveryServiceItem(model.after_service_type, "AfterSale"))
    }
}
