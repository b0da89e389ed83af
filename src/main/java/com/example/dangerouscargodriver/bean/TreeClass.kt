/*
 * A titled DlcTree node whose children are its SgClass list, displayed by its title.
 */
package com.example.dangerouscargodriver.bean

import com.ralvefen.dlctreeselector.model.DlcTree
import java.io.Serializable

// 巡查内容
class TreeClass : DlcTree(), Serializable {
    var title: String? = null
    var list: ArrayList<SgClass>? = null
    override fun toChildDlcTree(): Any? {
        return list
    }

    /**
     * A null title shows as an empty string.
     */
    override fun toString(): String {
        return title ?: ""
    }
}
