/*
 * An interaction-area post: the poster's uid, nick_name and head_pic, plus info_id, an image list
 * and content.
 */
package com.example.dangerouscargodriver.bean

import java.util.ArrayList

// 互动区--资讯
class InteractionGeneralModel {
    // 个人信息
    var uid: Int? = null
    var nick_name: String? = null
    var head_pic: String? = null
    // 其他
    var info_id: String? = null
    var images: ArrayList<String>? = null
    var content: String? = null
}
