/*
 * Holds the payee name, account number, method and amount info, all as nullable strings.
 */
package com.example.dangerouscargodriver.bean

class MallPayeeModel {
    var amount_info: String? = null
    var payee_method: String? = null
    var payee_name: String? = null
    var payee_user_account_no: String? = null
}
