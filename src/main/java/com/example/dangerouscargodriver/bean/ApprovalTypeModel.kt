/*
 * Approval type entry that extends DlcTree and carries ids, a name and timestamps.
 */
package com.example.dangerouscargodriver.bean

import com.ralvefen.dlctreeselector.model.DlcTree

class ApprovalTypeModel : DlcTree() {
    var auth_edit:Int? = null
    var class_id:Int? = null
    var create_time:String? = null
    var name:String? = null
    var type_id:Int? = null
    var update_time:String? = null

    /**
     * Shows the name, or an empty string when name is null.
     */
    override fun toString(): String {
        return name ?: ""
    }

    /**
     * Always returns null.
     */
    override fun toChildDlcTree(): Any? {
        return null
    }
}
