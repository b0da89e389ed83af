/*
 * Holds one name with its amount and proportion, both kept as String.
 */
package com.example.dangerouscargodriver.bean

class ApprovalTypeTotalModel {
    var amount:String? = null
    var name:String? = null
    var proportion:String? = null
}
