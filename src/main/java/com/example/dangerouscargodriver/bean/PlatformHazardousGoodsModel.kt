/*
 * One hazardous-goods entry with id, Chinese name, UN code and class code.
 */
package com.example.dangerouscargodriver.bean

class PlatformHazardousGoodsModel {
    var hazardous_goods_id:Int?=null
    var hazardous_goods_cn_name:String?=null//危化品名称
    var un_code:String?=null
    var hazardous_goods_class_code:String?=null
}
