/*
 * Serializable staff-details holder whose fields all start null, including nested real-name params
 * and a certificate list.
 */
package com.example.dangerouscargodriver.viewmodel

import java.io.Serializable
import java.util.ArrayList

class StaffInfoParams : Serializable {
    var phone: String? = null
    var staff_name: String? = null
    var blood_type: Int? = null
    var scope_of_practice: String? = null
    var address: String? = null
    var truck_sort: Int? = null
    var driver_age: Int? = null
    var real_name: RealNameParams? = null
    var cert_list: ArrayList<CertClass>? = null
}
