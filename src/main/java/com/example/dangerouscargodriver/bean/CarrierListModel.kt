/*
 * Holds one carrier entry as a mutable record whose fields are nullable or given defaults. It is
 * Serializable, so it can be passed whole in an Intent or Bundle. Its item type lets a multi-type
 * list adapter choose a row layout for it.
 */
package com.example.dangerouscargodriver.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable
import java.util.ArrayList

class CarrierListModel : Serializable, MultiItemEntity {
    var carrier_id: Int? = null
    var carrier_type_id: Int? = null
    var carrier_type_name: String? = null
    var carrier_status: String? = null
    var company_name: String? = null
    var contact: String? = null
    var phone: String? = null
    /**
     * Java serialization of this object throws unless ValueHit is also Serializable whenever these
     * lists are non-null.
     */
    var company_name_arr: ArrayList<ValueHit>? = null
    var contact_arr: ArrayList<ValueHit>? = null
    var phone_arr: ArrayList<ValueHit>? = null
    var team_name_arr: ArrayList<ValueHit>? = null
    var truck_team_name_arr: ArrayList<ValueHit>? = null
    var truck_team_id: Int? = null
    var truck_team_name: String? = null
    var driver_user_role_id: String? = null // 谁的车就是谁的车队id
    var exist: Int = 0//1本地车   0 外来车
    var truck_no: String? = null
    var team_name: String? = null
    var clickType = false //是否可勾选
    var staff_id: Int? = null //员工id
    var unit: Int = 0//运费单价，grossc=1, 每次=2
    var money: Double = 0.0//运费金额
    var truck_class_name: String? = null
    var co_id: Int? = null

    /**
     * Falls back to 0 when carrier_type_id is null. A type id of 2 gives item type 2, and an unset
     * one shares type 0.
     */
    override val itemType: Int
        get() = carrier_type_id ?: 0

}
