/*
 * Interaction-area news item with a class id, news_id, an image list, a title and content.
 */
package com.example.dangerouscargodriver.bean

import java.util.ArrayList

// 互动区--新闻
class InteractionNewModel {
    // 类型id
    var news_class_id: Int? = null
    // 其他
    var news_id: String? = null
    var images: ArrayList<String>? = null
    var title: String? = null
    var content: String? = null

}
