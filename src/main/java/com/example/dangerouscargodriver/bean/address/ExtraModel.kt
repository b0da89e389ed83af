/*
 * Groups nullable province, city and town entries, each typed as ProvinceModel.
 */
package com.example.dangerouscargodriver.bean.address

class ExtraModel {

    var city: ProvinceModel? = null
    var town: ProvinceModel? = null
    var province: ProvinceModel? = null
}
