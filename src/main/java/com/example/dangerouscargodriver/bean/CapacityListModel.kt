/*
 * Describes one capacity entry, its truck and trailer, and its driver and supercargo, as a
 * Serializable bean; capacity_id and trailer_id are Int while the staff ids and tid are strings.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class CapacityListModel : Serializable {
    var capacity_id: Int? = null
    var capacity_name: String? = null
    var driver_staff_id: String? = null
    var driver_staff_name: String? = null
    var driver_staff_phone: String? = null
    var supercargo_staff_id: String? = null
    var supercargo_staff_name: String? = null
    var supercargo_staff_phone: String? = null
    var tid: String? = null
    var trailer_id: Int? = null

    //挂车号
    var trailer_no: String? = null

    //挂车图片
    var trailer_photo: String? = null

    //车牌号
    var truck_no: String? = null

    //车牌图片
    var truck_photo: String? = null

    //车辆工作状态
    var work_statys: String? = null

    /**
     * This is the only non-null field: it starts false and has no counterpart among the other
     * fields.
     */
    var clickType = false
}
