/*
 * City node holding its towns; hasChild returns true even when the town list is empty.
 */
package com.example.dangerouscargodriver.bean.address

import java.util.ArrayList

class CityInfoModel(var town: ArrayList<TownModel> = ArrayList()) : AddressBean(){
    override fun hasChild(): Boolean {
        return true
    }
}
