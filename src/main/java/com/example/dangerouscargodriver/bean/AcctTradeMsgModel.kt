package com.example.dangerouscargodriver.bean

import java.io.Serializable

/**
 * Serializable trade data: account number, amount, token and transaction serial number, all
 * nullable.
 */
class AcctTradeMsgModel : Serializable {
    var user_account_no: String? = null
    var amount: String? = null
    var token: String? = null
    var txn_seqno: String? = null//交易流水号
    //市场 子钱包才有 ordId
    var v_mall_order_id : Int? = null
}
