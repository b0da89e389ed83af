/*
 * One row of the cargo source list, which the multi-type list adapter shows either as a cargo
 * entry or as an advertising banner strip.
 */
package com.example.dangerouscargodriver.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import java.io.Serializable
import java.util.ArrayList

/**
 * 货源列表
 */
class SgListBean : Serializable, MultiItemEntity {
    var base_info: BaseInfo? = null//货源基本资料
    var address_info: AddressModel? = null//装卸货地址
    var status_info: StatusInfo? = null//货源状态定义
    var banner_list: ArrayList<BannerModel>? = null//banner列表( 广告 )
    var payment_info: PaymentInfo? = null//缴费信息( 有值显示去缴费，无值显示抢单 )

    //在货源列表中分为广告条类型和货源类型( 0 货源，1 广告条 )
    override val itemType: Int get() {
        // Recomputed on every access: it is 1 (banner strip) whenever dlcIsNotEmpty accepts
        // banner_list, whatever the other fields hold, and otherwise 0 (cargo).
        return if (!dlcIsNotEmpty(banner_list)) 0 else 1
    }
}
