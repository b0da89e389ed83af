/*
 * Pairs a province with a city, each as a nullable CityDataInfo.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class ProvinceModel : Serializable {
    var province: CityDataInfo? = null
    var city: CityDataInfo? = null
}
