package com.example.dangerouscargodriver.ui.activity.truck.add

/**
 * 保险单
 */

class Insure {
    /**
     * 保险公司id
     */
    var insure_company: Int? = null

    /**
     * 保险到期时间
     */
    var insure_end: String? = null

    /**
     * 保费等级
     */
    var insure_class: Int? = null

    /**
     * 保单号
     */
    var insure_no: String? = null

    /**
     * 保险开始时间
     */
    var insure_start: String? = null
}
