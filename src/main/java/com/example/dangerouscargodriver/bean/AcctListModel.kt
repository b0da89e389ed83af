/*
 * Wallet account entry, Serializable so instances can go into a Bundle or Intent extra. Balances
 * are strings and flags nullable Ints; isEyeList and firstSelect are local UI state defaulting to
 * false.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class AcctListModel : Serializable {

    var user_acct_bank_name: String? = null
    var user_account_avi_balance: String? = null
    var user_account_froze_balance: String? = null
    /**
     * An Int here, while AcctStatusModel holds the same name as a String.
     */
    var user_account_status: Int? = null

    /**
     * 钱包名称
     */
    var user_account_name: String? = null

    /**
     * 账户编码
     */
    var user_account_no: String? = null

    /**
     * 钱包类型
     */
    var user_account_type: String? = null

    /**
     * 是否支持绑卡
     */
    var is_collecting_account: Int? = null

    /**
     * 是否支持线上充值(1-支持;0-不支持)
     */
    var support_online_recharge: Int? = null
    var reg_phone: String? = null

    /*** 隐藏小眼睛  */
    var isEyeList = false

    /**
     * 交易默认选中支持线上充值，为了方便取消选中，自己增加一个默认选中字段
     */
    var firstSelect = false

    //用户虚拟账户号
    var user_acct_virlAcctNo: String? = null
    //用户提现余额
    var user_account_withdraw_balance: String? = null
    //准实时余额
    var user_account_balance: String? = null
}
