/*
 * Room and dining counts and prices, all held as nullable Ints with no unit stated.
 */
package com.example.dangerouscargodriver.bean

class RoomServiceModel {
    var room_class: Int? = null
    var room_count: Int? = null
    var room_price: Int? = null
    var dining_service: Int? = null
    var dining_price: Int? = null
}
