/*
 * Applies a chosen service type by replacing the type-specific form row and loading that type's
 * saved detail. It implements Function1<SgClass, Unit>, so it can be passed wherever an (SgClass)
 * -> Unit callback is taken.
 */
package com.example.dangerouscargodriver.ui.activity.company.facility

import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.findItemByTag
import com.example.dangerouscargodriver.bean.ServiceConfigClassModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ui.activity.company.item.ServiceTypeItem

internal class ServiceTypeSelectedHandler(
    private val activity: PublishingServiceActivity,
    private val typeItem: ServiceTypeItem,
    private val adapter: DslAdapter,
    private val model: ServiceConfigClassModel,
) : Function1<SgClass, Unit> {

    override fun invoke(sgClass: SgClass) {
        // Removing the previous tagged row before rendering keeps the tag lookups in
        // PublishingServiceActivity pointed at the row for the current type.
        val mTowItem = activity.dslAdapter.findItemByTag("PublishingServiceActivity_tow")
        mTowItem?.let { adapter.removeItem(it) }
        // onClick later reads the chosen type back from this item's itemData.
        typeItem.itemData = sgClass
        // Names without a case fall back to DefaultServiceRender; only the parking render takes no
        // model.
        when (sgClass.class_name) {
            "仓储服务" -> activity.dslAdapter.render { WarehousingServiceRender(model)(this) }
            "售前服务" -> activity.dslAdapter.render { PreSaleServiceRender(model)(this) }
            "售后服务" -> activity.dslAdapter.render { AfterSaleServiceRender(model)(this) }
            "维修服务" -> activity.dslAdapter.render { RepairServiceRender(model)(this) }
            "运输服务" -> activity.dslAdapter.render { TransportServiceRender(model)(this) }
            "配送服务" -> activity.dslAdapter.render { DistributionServiceRender(model)(this) }
            "停车服务" -> activity.dslAdapter.render { ParkingLotServiceRender(this) }
            "住宿服务" -> activity.dslAdapter.render { AccommodationServiceRender(model)(this) }
            else -> activity.dslAdapter.render { DefaultServiceRender(sgClass)(this) }
        }
        // The detail is requested after the new row is rendered, so the detail observer can find
        // that row when the result arrives.
        activity.mViewModel.serviceConfigDetail(sgClass.class_id)
    }
}
