/*
 * Groups column descriptors, a count, rows as string-to-string maps and a totals map, all null
 * until filled.
 */
package com.example.dangerouscargodriver.bean

import java.util.ArrayList
import java.util.HashMap

class ApprovalDataModel {
    var column_list:ArrayList<ColumnModel>? = null
    var count:Int? = null
    var list:ArrayList<HashMap<String,String>>? = null
    var total_list:HashMap<String,String>? = null
}
