/*
 * Holds a bank card's details on top of OfficialCardModel, adding two purse models and ID card,
 * verification and account-type fields. It is Serializable, and each field type it adds is
 * Serializable too.
 */
package com.example.dangerouscargodriver.bean

import com.example.dangerouscargodriver.viewmodel.OfficialCardModel

import java.io.Serializable

/**
 * 银行卡详情
 */
class BankCardDetailModel : OfficialCardModel(), Serializable {
    var yl_amount: BankPurseModel? = null
    var bh_amount: BankPurseModel? = null

    //状态 0未验证 1已验证
    var verify_free: Int? = null

    //银行卡添加状态 3已添加
    var p5_status: Int? = null

    //账户类型 1对私 2对公
    var bank_acct_type: Int? = null

    //身份证号码
    var id_card_number: String? = null

    //身份证名字
    var id_card_name: String? = null

    //身份证信息（正面）
    var id_card_front: String? = null

    //身份证信息（反面）
    var id_card_back: String? = null

    var id: Int? = null

    //银行预留手机号，为空时取银行卡手机号
    var mobile_phone: String? = null
        get() =
            if (field != null && field != "") {
                field
            } else {
                // A null or empty stored value is replaced on read by the inherited
                // bank_mobile_phone. For example, after setting "" the getter returns
                // bank_mobile_phone, while the field itself still holds "".
                bank_mobile_phone
            }
}
