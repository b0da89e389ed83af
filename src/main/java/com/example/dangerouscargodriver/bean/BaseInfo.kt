/*
 * Holds the basic fields of an order or cargo-source record, as told apart by order_type: cargo,
 * contacts, loading and unloading times, approval and payment staff, and receipt data. Most fields
 * are nullable and start as null. is_receipt, order_remind_before_driving, is_self and
 * desensitization are non-null Ints with preset defaults, so readers need no null check for them.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable
import java.util.ArrayList

class BaseInfo : Serializable {
    var order_id: Int? = null
    var order_number: String? = null
    var create_time: String? = null
    var sg_id: Int? = null
    var sg_class_id: Int? = null
    var sg_class_icon: String? = null
    var sg_class_name: String? = null
    var sg_name: String? = null
    var sg_contact_avatar: String? = null
    var sg_contact: String? = null
    var sg_contact_phone: String? = null
    var sg_number: String? = null
    var sg_weight: String? = null
    var assistance_info_audit_status: String? = null
    var assistance_info_audit_msg: String? = null
    var assistance_enter_way: Int? = null
    var assistance_driver_enter: String? = null
    var load_start_time: String? = null
    var load_end_time: String? = null
    var unload_start_time: String? = null
    var unload_end_time: String? = null
    var shipper_carrier: Int? = null//发货方承运方
    var waybill: String? = null
    var receipt_refuse_reason: String? = null
    /**
     * Stays -1 until a value is assigned.
     */
    var is_receipt: Int = -1
    /**
     * Defaults to 2, meaning off, until a value is assigned.
     */
    var order_remind_before_driving: Int = 2 // 1：开启 2：关闭
    var creator_phone: String? = null
    var msds_id: String? = null
    var desc: String? = null
    var remark: String? = null
    var hits: Int? = null
    var create_user_name: String? = null
    var creator_contact: String? = null
    var order_approval_staff: Int? = null
    var order_approval_staff_name: String? = null
    var order_pay_staff: Int? = null
    var order_pay_staff_name: String? = null
    var similar_num: Int? = null
    var is_self: Int = 0
    var desensitization: Int = 0
    var failure_time: String? = null
    var complete_time: String? = null
    var order_type: Int? = null//1订单详情2货源详情
    /**
     * When an instance is serialized, each SgTagTextColor in this list is written with it, so that
     * element type must also be Serializable.
     */
    var tag: ArrayList<SgTagTextColor>? = null//货源标签
    var truck_class_name: String? = null
    var truck_class_id: String? = null
    var sg_add_way: Int? = null
    var sign_board: String? = null
    var sg_create_time: String? = null

    var contract_name: String? = null//合同名称
    var current_user_type: Int? = null//1发货企业 2承运企业
    var receipt: String? = null//回单

}
