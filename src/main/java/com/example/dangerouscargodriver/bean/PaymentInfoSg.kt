package com.example.dangerouscargodriver.bean

import java.io.Serializable

/**
 *功能描述：网页端支付信息
 **/
class PaymentInfoSg : Serializable {
    var freight:String?=null //总运费
    /**
     * payment_form holds its codes as text, so compare with "1" or "2", not integers.
     */
    var payment_form:String?=null//1公司转账2个人微信零钱 1公司转账支付 2个人零钱支付
}
