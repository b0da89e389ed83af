/*
 * Interaction-area job post: class id, recruit_id, images, job name, content and headcount, plus a
 * province, city and town region.
 */
package com.example.dangerouscargodriver.bean

import java.util.ArrayList

// 互动区--招聘
class InteractionRecruit {
    // 类型id
    var recruit_class_id: Int? = null
    // 其他
    var recruit_id: Int? = null
    var images: ArrayList<String>? = null
    var job_name: String? = null
    var content: String? = null
    var recruit_count: Int? = null // 招聘人数

    // 区域
    var province_name: String? = null
    var city_name: String? = null
    var town_name: String? = null
}
