/*
 * Serializable record of one nearby place, grouped into lists elsewhere.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class CompanyAreaModel :Serializable{
    var distance :Float?=null
    var name :String?=null
    var type :Int?=null//1周围城市 2周围县城 3 周围乡镇
}
