/*
 * Holds one load record with from and to places, coordinates, contact and area details, and serves
 * it to a multi-type list adapter. The adapter picks a layout through itemType, which is derived
 * from from_id and to_id rather than stored.
 */
package com.example.dangerouscargodriver.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

import java.io.Serializable

class HistoryLoadBean : Serializable, MultiItemEntity {

    var from_id: String? = null

    var from_name: String? = null
    var from_info: String? = null
    var from_coordinate: String? = null
    var to_name: String? = null
    var to_info: String? = null
    var to_coordinate: String? = null
    var load_id: Int? = null
    /**
     * Non-null with default 0, unlike load_id, so a missing value reads as 0, not null.
     */
    var id: Int = 0
    var shipper_id: Int = 0
    var to_id: String? = null
    var contact: String? = null
    var phone: String? = null
    var company: String? = null
    var area_id: String? = null
    var area_info: String? = null
    var area_name: String? = null
    var lng: String? = null
    var lat: String? = null


    var distance: String? = null

    /**
     * Recomputed on each read: 1 when both from_id and to_id pass dlcIsNotEmpty, otherwise 2;
     * setting to_id later changes the type.
     */
    override val itemType: Int get() {
        return if(from_id.dlcIsNotEmpty() && to_id.dlcIsNotEmpty()){
            1
        }else{
            2
        }
    }

}
