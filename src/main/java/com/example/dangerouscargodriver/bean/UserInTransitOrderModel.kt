/*
 * Holds a user's in-transit order flag and that order's id, both nullable.
 */
package com.example.dangerouscargodriver.bean

class UserInTransitOrderModel {
    /**
     * have_in_transit_order : 0
     * in_transit_order_id : 0
     */

    var have_in_transit_order: Int? = null
    var in_transit_order_id: Int? = null
}
