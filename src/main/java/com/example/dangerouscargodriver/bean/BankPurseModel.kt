package com.example.dangerouscargodriver.bean

import java.io.Serializable

class BankPurseModel : Serializable {
    var id: Int? = null

    /**
     * Amounts arrive as strings, so parse them before comparing or adding.
     */
    var balance_amt : String?= null//	API 调用成功的情况下，表示用户的钱包（电子商务钱包、经营账户）的总金额

    var receivable : Int?= null

    var payable : Int?= null

    var virlAcctNo : String?= null

    var restricted_amt : String?= null//冻结金额

    var avi_amt : String?= null//可用金额

    var default : Int?= null//是否为默认账户 0 否 1是

    var bind_status : Int?= null// -1绑定失败 1成功

}
