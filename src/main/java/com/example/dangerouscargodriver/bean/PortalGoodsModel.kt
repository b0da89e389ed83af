/*
 * Describes one goods record with its category, label class, packing class, enabled status, usual
 * shipping city and creation time; every field is nullable.
 */
package com.example.dangerouscargodriver.bean

class PortalGoodsModel {
    var goods_id: Int? = null
    var goods_name: String? = null //货物名称
    var goods_image: String? = null  //货物照片
    var goods_class_name: String? = null    //货物类别
    var goods_class_id:  Int? = null //货物类别id
    var sg_class_name: String? = null//标静类别
    var sg_class_id: Int? = null    //标静类别id
    /**
     * Unlike the other class ids here, the packing class id is a String.
     */
    var pack_class_id: String? = null//包装类别id
    var pack_class_name: String? = null //包装类别name
    /**
     * Only 0 and 1 are documented; other values have no stated meaning.
     */
    var status: Int? = null       //状态（0：禁用 1：启用）
    var city_id: String? = null   //常发货地
    var city_name: String? = null
    var goods_detail: String? = null//货物详细
    var create_time: String? = null

}
