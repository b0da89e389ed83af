package com.example.dangerouscargodriver.bean

/**
 * One packing type: its ids, names, code value and remark, plus a click flag that starts false.
 */
class PackingListModel {
    var packing_id: Int? = null
    var packing_cn_name: String? = null
    var packing_name: String? = null
    var code_value: String? = null
    var create_time: String? = null
    var remark: String? = null
    var click: Boolean = false
}
