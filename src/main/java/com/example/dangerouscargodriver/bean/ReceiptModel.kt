/*
 * Holds a receipt's weighing and truck data as nullable Strings. It is Serializable, so Java
 * serialization can write the whole object.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class ReceiptModel :Serializable{
    var receipt:String?=null
    var gross_weight:String?=null
    var tare_weight:String?=null
    var net_weight:String?=null
    var unload_weight:String?=null
    /**
     * Fields prefixed with receipt_ are kept apart from the plain weights and truck number, so
     * both sets can be held at once.
     */
    var receipt_gross_weight:String?=null
    var receipt_tare_weight:String?=null
    var receipt_unload_weight:String?=null
    var truck_no:String?=null
    var receipt_truck_no:String?=null
    var assistance_real_name:String?=null
}
