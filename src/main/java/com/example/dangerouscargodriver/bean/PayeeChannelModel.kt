package com.example.dangerouscargodriver.bean

/**
 * Three nullable Int fields, one each for WeChat, Alipay and wallet channels.
 */
class PayeeChannelModel {

    var weChatPay: Int? = null

    /**
     * 支付宝支付渠道
     */
    var aliPay: Int? = null

    /**
     * 钱包支付渠道
     */
    var walletPay: Int? = null
}
