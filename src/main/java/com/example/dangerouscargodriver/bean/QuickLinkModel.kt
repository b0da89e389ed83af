/*
 * Builds a navigation tree: each entry can nest child entries of its own type.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable
import java.util.ArrayList

/*
快捷导航列表model
 */
class QuickLinkModel : Serializable {
    var id: Int? = null//栏目ID
    var name: String? = null//名称
    var android_id: String? = null
    var childBar: ArrayList<QuickLinkModel>? = null//子菜单
}
