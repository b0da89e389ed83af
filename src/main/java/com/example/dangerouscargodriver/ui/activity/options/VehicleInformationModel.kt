/*
 * Holds the choices collected on confirm: one truck class, a list of goods classes and a load
 * weight.
 */
package com.example.dangerouscargodriver.ui.activity.options

import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.TruckClass
import java.util.ArrayList

class VehicleInformationModel() {

    var mTruckClass: TruckClass? =null//车辆类型
    var mSgClass: ArrayList<SgClass> ? =null//承运类别
    var mWeight: Double? =0.0//载重量

}
