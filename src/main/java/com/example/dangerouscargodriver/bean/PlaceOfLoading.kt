/*
 * Describes one loading point: its id, name, contact, phone, linked charter-demand id, location
 * text and coordinates, all nullable and Serializable.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class PlaceOfLoading : Serializable {
    var to_load_id: Int? = null //装车点表id
    var to_load_co_name: String? = null        //装车点名称
    var to_load_contact: String? = null  //联系人
    var to_load_phone: String? = null //电话
    var to_id: String? = null //包车需求表id
    var to_info: String? = null    //具体位置信息
    /**
     * Longitude, latitude and distance are strings; parse them before computing.
     */
    var to_lng: String? = null
    var to_lat: String? = null
    var distance: String? = null

}
