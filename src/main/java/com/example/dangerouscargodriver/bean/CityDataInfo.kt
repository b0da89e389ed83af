/*
 * Holds a named city with an id and its coordinates kept as strings.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class CityDataInfo : Serializable {
    var lat: String? = null
    var lng: String? = null
    var name: String? = null
    var id: Int? = null

}
