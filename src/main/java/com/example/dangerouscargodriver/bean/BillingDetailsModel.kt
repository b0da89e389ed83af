package com.example.dangerouscargodriver.bean

class BillingDetailsModel {
    /** 1待付款 2已付款*/
    var order_type : Int= 0
    /** 支付金额 */
    var payment_amount: String? = null

    /** 订单编号*/
    var order_number: String? = null

    /** 创建时间*/
    var create_time: String? = null

    /**  是否有回单 1是*/
    var have_receipt: Int? = null

    var order_id: Int? = null

    /**
     * 付款详情标题
     * */
    var detail_title: String? = null

    var approval_type: Int = 0

    /**司机信息*/
    var staff_info: String? = null
    var payment_id: Int? = null

    /**
     * This starts at 0, which is neither 1 (recharge) nor 2 (withdraw), until it is set.
     */
    var recharge_withdraw: Int = 0 //1:充值  2:提现

}
