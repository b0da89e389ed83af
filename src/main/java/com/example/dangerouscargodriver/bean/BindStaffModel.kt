/*
 * Holds one staff member's binding details as a Serializable bean whose properties are all
 * nullable and start at null, so a value that was never set stays null instead of taking a
 * default.
 */
package com.example.dangerouscargodriver.bean

import com.example.dangerouscargodriver.viewmodel.CertClass
import java.io.Serializable

/**
 * Java serialization also writes the nested CertClass and RealNameModel objects, so when those
 * fields are non-null their types must be serializable too.
 */
class BindStaffModel : Serializable {
    var address: String? = null
    var blood_type_id: Int? = null
    var blood_type_name: String? = null
    var driving_age: Int? = null
    var id_card: String? = null
    var id_card_back: String? = null
    var id_card_front: String? = null
    var id_card_num: String? = null
    var phone: String? = null
    var role_class_id: Int? = null
    var role_class_name: String? = null
    var staff_id: Int? = null
    var staff_name: String? = null
    var truck_sort_id: Int? = null
    var truck_sort_name: String? = null
    var uid: Int? = null
    var user_role_id: Int? = null
    var scope_of_practice: String? = null

    /**
     * A null list and an empty list are different states here, and callers have to handle both.
     */
    var cert_list: ArrayList<CertClass>? = null
    var real_name: RealNameModel? = null
}
