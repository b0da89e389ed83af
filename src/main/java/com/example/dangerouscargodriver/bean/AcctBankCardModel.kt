/*
 * Bank card record with every field nullable and null by default, so any value not set stays null;
 * id and status are Ints, the rest strings.
 */
package com.example.dangerouscargodriver.bean

class AcctBankCardModel {
    /**
     * 银行编号
     */
    var bank_card_id: Int? = null

    /**
     * 卡片名称
     */
    var bank_name: String? = null

    /**
     * 卡片背景
     */
    var bank_card_color: String? = null

    /**
     * 银行logo
     */
    var bank_card_icon: String? = null

    /**
     * 银行卡类型
     */
    var bank_card_type_name: String? = null

    /**
     * 卡号
     */
    var bank_card_number: String? = null

    /**
     * 卡状态
     */
    var bank_card_status: Int? = null

}
