/*
 * Holds a truck number and a trucker number, both nullable strings.
 */
package com.example.dangerouscargodriver.bean

class TruckerDataModel {
    /**
     * truck_no : XXX车
     * trucker_number : 12
     */

    var truck_no: String? = null
    var trucker_number: String? = null
}
