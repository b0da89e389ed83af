package com.example.dangerouscargodriver.ui.activity.company.facility

import com.angcyo.dsladapter.DslAdapter
import com.example.dangerouscargodriver.ui.activity.company.item.ParkingLotItem

/**
 * 停车服务: the parking space count and price, under the service type row.
 */
internal object ParkingLotServiceRender : (DslAdapter) -> Unit {
    override fun invoke(adapter: DslAdapter) {
        adapter.insertItem(1, ParkingLotItem())
    }
}
