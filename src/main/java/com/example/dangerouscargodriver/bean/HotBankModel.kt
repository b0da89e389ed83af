/*
 * Holds one bank's image and name; both stay null until assigned.
 */
package com.example.dangerouscargodriver.bean

class HotBankModel {
    var bank_img: String? = null
    var bank_name: String? = null
}
