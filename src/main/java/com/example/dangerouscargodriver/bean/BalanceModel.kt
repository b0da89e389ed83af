package com.example.dangerouscargodriver.bean

//虚拟无卡账户余额
class BalanceModel {
    //可用余额
    var balance_amt: String? = null
    //查询余额（无卡转有卡后查询该余额）
    var avi_amt: String? = null
    //冻结金额
    var congeal_amt: String? = null
    //限制金额
    var restricted_amt: String? = null
}
