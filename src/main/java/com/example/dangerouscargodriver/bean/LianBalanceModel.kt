/*
 * Account total balance, amount waiting to be paid and amount waiting to be received, all kept as
 * strings.
 */
package com.example.dangerouscargodriver.bean

class LianBalanceModel {
    //账户总余额
    var acct_total_balance: String? = null

    //账户待支付金额
    var acctWaitPay: String? = null

    //账户待收金额
    var acctWaitRec: String? = null
}
