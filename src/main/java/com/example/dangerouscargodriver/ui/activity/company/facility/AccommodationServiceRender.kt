package com.example.dangerouscargodriver.ui.activity.company.facility

import com.angcyo.dsladapter.DslAdapter
import com.example.dangerouscargodriver.bean.ServiceConfigClassModel
import com.example.dangerouscargodriver.ui.activity.company.item.AccommodationServiceItem

/**
 * 住宿服务: the rooms (class, count, price, dining), under the service type row.
 */
internal class AccommodationServiceRender(private val model: ServiceConfigClassModel) : (DslAdapter) -> Unit {
    override fun invoke(adapter: DslAdapter) {
        adapter.insertItem(1, AccommodationServiceItem(model.room_class, model.dining_service))
    }
}
