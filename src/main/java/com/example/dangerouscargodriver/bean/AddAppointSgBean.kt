/*
 * Holds every field of one dispatch request as a nullable, mutable property that starts at null,
 * so each screen sets only its own group and leaves the others as they are. The groups follow the
 * screens in order: template, loading place, unloading places, cargo, carrier, settlement, and the
 * SMS check last. Nothing here checks that a group is complete, so a field whose screen was never
 * reached is still null when the object is sent.
 */
package com.example.dangerouscargodriver.bean

/**
 * The order being assigned, filled step by step by the dispatch screens and sent whole as the JSON
 * body of v4/addAppointSg (and of v4/saveSgTemplate, which reads the template and cargo parts).
 */
class AddAppointSgBean {
    var type: Int? = null
    var order_id: Int? = null
    var current_user_type: Int? = null
    /**
     * Kept as a String although its codes are numbers, so the code is set as text, "1" or "3", not
     * as 1 or 3.
     */
    var order_type: String? = null              //1：自有车队；3：专线

    //货源模板
    var sg_template_id: Int? = null
    var sg_template_name: String? = null
    var sg_template_type: Int? = null
    var contract_id: Int? = null
    var dispatch_staff_id: Int? = null
    var urban_distribution: Int? = null
    var on_site_operations: Int? = null

    //装货地
    var shipper_id: Int? = null
    var from_load_id: Int? = null
    var from_load_co_name: String? = null
    var from_load_contact: String? = null
    var from_load_phone: String? = null
    var from_id: String? = null
    var from_info: String? = null
    var from_lng: String? = null
    var from_lat: String? = null
    //卸货地
    var to: ArrayList<PlaceOfLoading>? = null

    //货物与包装
    var goods_id: Int? = null
    var sg_name: String? = null
    var sg_class_id: Int? = null
    var sg_weight: String? = null
    var packing_id: Int? = null
    var sg_packing_type_id: Int? = null
    var packing_number: Int? = null
    var load_start_time: String? = null
    var remark: String? = null
    var waybill: String? = null

    //承运司机 / 车辆
    var driverName: String? = null
    var driverPhone: String? = null
    var driverCardNum: String? = null
    var driverVirlAcctNo: String? = null
    /**
     * This carrier id is a String, while dedicated_line_carrier_id below is an Int.
     */
    var assistance_carrier_id: String? = null
    var assistance_enter_way: Int? = null
    var assistance_driver_name: String? = null
    var assistance_driver_phone: String? = null
    var assistance_driver_idCard_num: String? = null
    var assistance_driver_license: String? = null
    var assistance_truck_no: String? = null
    var assistance_truck_class: String? = null
    var assistance_vehicle_license: String? = null
    var dedicated_line_carrier_id: Int? = null
    var dedicated_line_carrier_name: String? = null
    var dedicated_line_carrier_phone: String? = null
    var creator_contact: String? = null
    var creator_phone: String? = null

    //结算与支付
    var capacity_id: String? = null             //自有车队：所选运力
    var freight: String? = null
    var settlement_method: Int? = null          //1：现付；2：到付；3：账期结算
    var account_period_start_time: String? = null
    var account_period_cycle: Int? = null
    var payment_days: Int? = null
    /**
     * Unlike settlement_method, which is an Int, this code is text, so it is set as "1" and not as
     * 1.
     */
    var payment_channel: String? = null          //1：线上支付；2：支付宝；3：微信
    var payment_account: String? = null
    var payment_qrCode: String? = null
    var payment_proof: String? = null
    var bank_account_id: String? = null
    //短信验证
    var code: String? = null
    var token: String? = null
    var txn_seqno: String? = null
}
