/*
 * Carries one bank account's display and account data as nullable mutable fields, plus two UI
 * flags. It is Serializable so it can be passed as a whole. channelName turns the numeric channel
 * into a bank label.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class BankAccountModel : Serializable {
    //true:出现查询密码弹窗
    var isEyeList: Boolean = false
    //是否首次默认进来查询金额
    var firstSelect:Boolean = false
    var cert_id:String? = null
    //开户结果
    var bind_status:Int? = null
    //账户类型
    var bank_acct_type: Int? = null
    //预留手机号
    var tel_no: String? = null
    //银行图标
    var bank_icon:String? = null
    //无卡，有卡户，银行账户都有此字段 显示*********
    var virlAcctNo:String? = null

    //银行名称
    var bank_name:String? = null
    //负责人名称
    var card_name:String? = null
    //负责人身份证号
    var card_num:String? = null
    //企业名称
    var company_name:String? = null
    //营业地址
    var company_address:String? = null
    //营业执照有限期
    var lostDate:String? = null
    var visaDate:String? = null
    //社会统一信用码
    var social_credit_code: String? = null
    var social_credit_code_expires: Any? = null

    //法人身份证卡片
    var legal_cert_id: String? = null
    //法人姓名
    var legal_person: String? = null

    var id: Int? = null
    var subbranch: Any? = null
    var verify_free:Int? = null
    //渠道 2：渤海银行 3：亿联支付
    var channel: Int? = null
    //银行描述
    var bank_desc: String? = null
    //显示余额
    var balance: String? = null
    var payable: String? = null
    var receivable: String? = null

    /**
     * Returns the label for channel 3 or 2, and an empty string for null or any other code. For
     * example, channel 2 gives 渤海银行 and channel 5 gives "".
     */
    fun channelName():String{
        if (channel != null){
            if (channel == 3){
                return "亿联支付"
            }else if (channel == 2){
                return "渤海银行"
            }
        }
        return ""
    }
}
