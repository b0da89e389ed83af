/*
 * Serializable, mutable holder for a contract resource, covering the shipper, origin,
 * destinations, goods, loading company, issuer and carriers. Every field is nullable, so it can be
 * filled in piece by piece.
 */
package com.example.dangerouscargodriver.ui.activity.resource.contract.model

import com.example.dangerouscargodriver.bean.PlaceOfLoading

import java.io.Serializable
import java.util.ArrayList

class ContractResourceModel : Serializable {
    var shipper_id: Int? = null//货主id
    var shipper_phone: String? = null//货主电话
    var shipper_contact: String? = null//货主联系人
    var from_id: String? = null//起始地地址id
    /**
     * Holds a list of PlaceOfLoading entries, so one contract can name several destinations. It
     * stays null until set.
     */
    var to: ArrayList<PlaceOfLoading>?= null //目的地来源
    var from_lng: String? = null//发货地经纬度
    var from_lat: String? = null
    var from_info: String? = null//出发地
    var shipper_company: String? = null//货主代表公司
    var sg_template_id: Int? = null//运输货物id(适配固定货物)
    var sg_class_id: String? = null//危险货物分类
    var sg_name: String? = null//货物名称
    var sg_weight: String? = null//货物重量
    var from_load_co_name: String? = null//负责发货货运公司
    var from_load_contact: String? = null
    var from_load_phone: String? = null
    var creator_contact: String? = null//下达人
    var creator_phone: String? = null
    var capacity_id: String? = null
    var load_start_time: String? = null
    var remark: String? = null//备注
    var goods_id: Int? = null
    var from_load_id: Int? = null
    var contract_id: Int? = null//合同id
    var order_type: String? = null//订单类型
    var settlement_method: String? = null
    var sg_template_name: String? = null//运输货物名称
    var waybill: String? = null
    /**
     * This is the only field that does not start null. It starts at 2.
     */
    var sg_template_type: Int? = 2//货物类型(默认指定货物)
    /**
     * Carrier is Serializable, and ArrayList is too, so the whole model can be put into an Intent
     * or Bundle.
     */
    var carrier: ArrayList<Carrier>? = null
}
