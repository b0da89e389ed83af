package com.example.dangerouscargodriver.ui.activity.company.facility

import com.angcyo.dsladapter.DslAdapter
import com.example.dangerouscargodriver.bean.ServiceConfigClassModel
import com.example.dangerouscargodriver.ui.activity.company.item.WarehousingServiceItem

/**
 * 仓储服务: storage class, warehouse type, goods categories and goods, under the service type row.
 */
internal class WarehousingServiceRender(private val model: ServiceConfigClassModel) : (DslAdapter) -> Unit {
    override fun invoke(adapter: DslAdapter) {
        adapter.insertItem(1, WarehousingServiceItem(model.warehousing_class, model.warehousing_type, model.sg_class))
    }
}
