package com.example.dangerouscargodriver.ui.activity.company.facility

import com.angcyo.dsladapter.DslAdapter
import com.example.dangerouscargodriver.bean.ServiceConfigClassModel
import com.example.dangerouscargodriver.ui.activity.company.item.ServiceTypeItem

/**
 * The publishing form: the service type grid (the first class picked unless one is already), the
 * picked class's detail row and the labels. Picking another class swaps the detail row.
 */
internal class ServiceConfigClassRender(
    private val model: ServiceConfigClassModel,
    private val activity: PublishingServiceActivity,
) : (DslAdapter) -> Unit {
    override fun invoke(adapter: DslAdapter) {
        val classes = model.service_class
        if (!classes.isNullOrEmpty() && classes.none { it.isChick }) {
            classes[0].isChick = true
        }
        val typeItem = ServiceTypeItem(classes)
        val handler = ServiceTypeSelectedHandler(activity, typeItem, adapter, model)
        typeItem.itemClickSgClass = handler
        adapter.addLastItem(typeItem)
        adapter.addLastItem(activity.mLabelDisplayItem)
        classes?.firstOrNull { it.isChick }?.let { handler(it) }
    }
}
