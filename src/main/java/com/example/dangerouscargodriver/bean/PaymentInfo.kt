package com.example.dangerouscargodriver.bean

import java.io.Serializable

/**
 * 运单费用数据
 */
class PaymentInfo : Serializable {
    //账期周期
    var account_period_cycle: Int? = null

    //周期起始日期
    var account_period_start_time: String? = null

    //支付宝账户
    var aliPay_account: String? = null

    //支付宝账户姓名
    var aliPay_name: String? = null

    //运费
    var freight: String? = null

    //运费单位 0元/吨  1元/票
    var freight_unit: String? = null

    //实际运费
    var freight_final: String? = null

    //运费网络货运预存差额
    var freight_netting: String? = null

    //预计运输吨数
    var expected_freight_ton: String? = null

    //发票佣金费用
    var commission_rate: String? = null

    //发票佣金费用单位 0百分比 1元/票
    var commission_unit: Int? = null

    //打款日期
    var last_payment_date: String? = null

    //账期天数
    var payment_days: Int? = null

    //	payment_form 	 int 	 支付方式
    var payment_form: Int = -1

    //收款方银行卡id
    var payee_bank_account_id: String? = null

    //付款方账户
    var payment_account: String? = null

    //付款二维码 payment_form为2时必填
    var payment_qrCode: String? = null

    //卡号
    var card_num: String? = null

    //卡姓名
    var card_name: String? = null

    //卡预留手机号
    var card_tel_no: String? = null

    //虚拟账户号
    var card_virlAcctNo: String? = null

    //	is_paid 	 int 	 是否付款 0否 1是
    var is_paid: Int = -1

    //	settlement_method 	 int 	 结算方式
    var settlement_method: Int = -1

    //付款账户id
    var bank_account_id: String? = null

    //收款渠道
    var payee_channel: Int?= null

    //支付渠道
    var payment_channel: Int = -1
}
