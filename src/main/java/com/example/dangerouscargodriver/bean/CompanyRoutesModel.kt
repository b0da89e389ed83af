/*
 * Describes one route between two named cities, with its distance as a nullable Float and every
 * field starting null.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class CompanyRoutesModel : Serializable {

    var distance: Float? = null
    var from_city_name: String? = null
    var lable: String? = null
    var route_name: String? = null
    var to_city_name: String? = null
}
