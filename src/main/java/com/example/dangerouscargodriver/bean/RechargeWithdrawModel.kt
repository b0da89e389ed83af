/*
 * One recharge or withdrawal record, where amount is kept as text and recharge_type as a nullable
 * Int.
 */
package com.example.dangerouscargodriver.bean

class RechargeWithdrawModel {
    var record_no:String?=null
    var create_time:String?=null
    var status_name:String?=null
    var amount:String?=null
    var recharge_type:Int?=null
}
