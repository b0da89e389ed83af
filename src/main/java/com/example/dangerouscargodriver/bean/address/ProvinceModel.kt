/*
 * Province node holding its cities and an optional extra; hasChild returns the mHasChild flag,
 * which the constructor defaults to true.
 */
package com.example.dangerouscargodriver.bean.address

import java.util.ArrayList

data class ProvinceModel(
    var city: ArrayList<CityInfoModel> = ArrayList(),
    var extra: ExtraModel? = null,
    var mHasChild: Boolean = true

) : AddressBean() {
    override fun hasChild(): Boolean {
        return mHasChild
    }

}
