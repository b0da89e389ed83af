/*
 * Serializable warehouse entry with class name, goods and type as text and area as Float, each
 * nullable.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class WarehouseListModel : Serializable{
    var sg_class_name:String ?= null
    var warehousing_area:Float?=null
    var warehousing_class:String ?=null
    var warehousing_goods:String ?=null
    var warehousing_type:String ?=null
}
