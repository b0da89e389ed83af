/*
 * One cost entry (name, amount, remark and attached proof files), serializable and usable as a
 * tree-selector node.
 */
package com.example.dangerouscargodriver.viewmodel

import com.ralvefen.dlctreeselector.model.DlcTree
import java.io.Serializable
import java.util.ArrayList

/**功能：费用信息列表
 */
class CostListModel:DlcTree(),Serializable {
    var field_id:Int? = null
    var cost_name:String? = null
    var cost_proof:ArrayList<CostProof>? = null
    var cost_amount:Double? = null
    var cost_remark:String? = null

    override fun toChildDlcTree(): Any? {
        return null
    }

    /**
     * Falls back to an empty string so a missing name never shows as "null".
     */
    override fun toString(): String {
        return cost_name ?: ""
    }
}
