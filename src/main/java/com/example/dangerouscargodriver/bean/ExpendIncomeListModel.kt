/*
 * One date paired with a string amount, both nullable.
 */
package com.example.dangerouscargodriver.bean

class ExpendIncomeListModel {

    var date: String? = null
    var value: String? = null
}
