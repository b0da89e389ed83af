/*
 * Holds one cost line with a title, an amount kept as a string, a remark and a list of CostProof
 * entries.
 */
package com.example.dangerouscargodriver.bean

import com.example.dangerouscargodriver.viewmodel.CostProof
import java.io.Serializable

class CostListModelX : Serializable {

    var field_id: Int? = null
    var title: String? = null
    var amount: String? = null
    var cost_remark: String? = null
    var cost_id: Int? = null
    var proof: ArrayList<CostProof>? = null
}
