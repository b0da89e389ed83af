package com.example.dangerouscargodriver.bean

import java.io.Serializable

/**
 * Serializable, so every field type must stay Serializable; all fields default to null.
 */
class CarrierInfo : Serializable {
    /**
     * How capacity_name is read depends on this type, as its comment below notes.
     */
    var capacity_carrier_type: Int? = null

    //托管车辆:托管运力名称
    //挂车车辆：挂车车牌号
    var capacity_name: String? = null

    //承运人id
    var carrier_id: Int? = null
    var creator_contact: String? = null
    var creator_phone: String? = null

    //专线车辆	运营商地址
    var dedicated_line_carrier_address: String? = null

    //专线车辆	运营商名称
    var dedicated_line_carrier_company: String? = null

    //专线车辆	运营商法人
    var dedicated_line_carrier_contact: String? = null

    //	专线车辆	运营商电话
    var dedicated_line_carrier_phone: String? = null

    //司机身份证号
    var driver_idCard_num: String? = null

    //	司机驾驶证
    var driver_license: String? = null

    //司机姓名
    var driver_name: String? = null

    //司机电话
    var driver_phone: String? = null

    //	司机角色等级ID
    var driver_role_class: String? = null

    //	司机uid
    var driver_uid: Int? = null

    //	司机用户角色Id
    var driver_user_role_id: Int? = null

    //	随车员证件
    var supercargo_license: String? = null

    //	随车员姓名
    var supercargo_name: String? = null

    //	随车员电话
    var supercargo_phone: String? = null

    //	随车员角色等级ID
    var supercargo_role_class: String? = null

    //车id
    var tid: Int? = null

    //运力类别id
    var truck_class_id: String? = null

    //	运力类别名称
    var truck_class_name: String? = null

    //	车身长度
    var truck_length: String? = null

    //	车牌号
    var truck_no: String? = null

    //	车辆来源
    var truck_source: Int? = null

    //运力最大载重
    var truck_weight: String? = null

    //身份证后照片
    var id_card_back: String? = null

    //身份证前照片
    var id_card_front: String? = null

    /**
     * Nullable Int: null means the key was absent, not any numeric value.
     */
    var is_submit_check_driving: Int? = null

    //专线车辆	运输资格证照片
    var qualification_license: String? = null

    //	专线车辆	道路运输证
    var road_transport_license: String? = null

    //	专线车辆	行驶证
    var vehicle_license: String? = null
}
