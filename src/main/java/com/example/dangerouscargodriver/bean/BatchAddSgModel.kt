/*
 * Carries the previous page's first-entry id and key list for paging.
 */
package com.example.dangerouscargodriver.bean

import java.util.ArrayList

class BatchAddSgModel {
    // 上一页第一条ID
    var last_sg_id: String? = null

    // 上一页第一条时间
    var sg_key: ArrayList<String>? = null
}
