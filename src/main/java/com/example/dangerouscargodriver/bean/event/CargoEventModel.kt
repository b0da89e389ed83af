package com.example.dangerouscargodriver.bean.event

import com.example.dangerouscargodriver.bean.HazardousGoodsModel
import com.example.dangerouscargodriver.bean.SgClass

/**
 * The cargo picked on the cargo screen: the goods, its class, and weight and volume as typed.
 */
class CargoEventModel {
    var goods: HazardousGoodsModel? = null
    var sg_class: SgClass? = null
    var sg_weight: String? = null
    var sg_volume: String? = null
}
