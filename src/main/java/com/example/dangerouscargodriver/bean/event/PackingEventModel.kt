package com.example.dangerouscargodriver.bean.event

import com.example.dangerouscargodriver.bean.PackingListModel
import com.example.dangerouscargodriver.bean.SgClass

/**
 * The packing picked on the cargo screen: the packing, its type (a class) and the number of pieces.
 */
class PackingEventModel {
    var packing: PackingListModel? = null
    var sg_packing_type_id: SgClass? = null
    var packing_number: Int? = null
}
