/*
 * Gathers the data sent when an order's status changes: the order id and type, supercargo details,
 * cancellation reason, location, substitute-driver documents, receipts and payment proof. Every
 * field is nullable and starts null, so only the fields one particular change needs are set.
 */
package com.example.dangerouscargodriver.bean

import java.util.ArrayList

class UpdateOrderStatusModel {
    /**
     * order_id : 19
     *  compensation:30
     * type : 6
     * supercargo_name : 180
     * supercargo_phone :
     */

    var order_id: Int? = null
    /**
     * compensation is kept as a string, as in the sample value 30 above.
     */
    var compensation: String? = null
    var type: Int? = null
    var supercargo_name: String? = null
    var supercargo_phone: String? = null
    var bank_account_id: Int? = null
    /**
     * 当添加了押运人员之后，需要设置该参数
     */
    var supercargo_staff_id: String? = null
    var supercargo_truck_no: String? = null

    var cancel_reason: String? = null
    /**
     * lat and lng are kept as strings rather than numbers.
     */
    var lat:String? = null
    var lng:String? = null

    var code:String? = null
    //当司机不在承运车列表里时，代班司机选择的车辆
    var assistance_truck_no:String? = null
    //价车辆行驶证
    var assistance_vehicle_license:String? = null
    //驾驶证
    var assistance_driver_license:String? = null
    //身份证号码
    var assistance_driver_idCard_num:String? = null
    //代班信息被拒绝的原因，如为第一次则没有该信息
    var assistance_info_audit_msg:String? = null
    //代班驾驶证类型
    var assistance_truck_class:String? = null
    //抢单支付拒绝理由
    var receipt_refuse_reason:String? = null
    //comcheck收到的凭证人员返回的信息
    var receipt:ArrayList<ReceiptModel>? = null
    //当前操作订单状态的用户类型：4-司机，2-业务员，3-代班司机
    var current_user_type:Int? = null
    //抢单支付渠道
    var payment_channel:String? = null
    //支付宝、微信二维码
    var payment_qrCode:String? = null
    //抢单支付凭证，例如强制缴纳油气回收装置费用、支付尾款等
    var payment_proof:String? = null
    //抢单支付凭证:渠道账号
    var payment_account:String? = null
    //货物总量
    var freight:String? = null
}
