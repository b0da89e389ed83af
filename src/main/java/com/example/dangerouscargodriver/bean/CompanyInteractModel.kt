/*
 * Serializable interaction message pairing content and time with the poster's nickname, avatar,
 * alliance name and level.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class CompanyInteractModel :Serializable{
    var content: String?= null
    var create_time: String?= null
    var nick_name: String?= null
    var head_img: String?= null
    var alliance_name: String?= null
    var alliance_level: Int?= null
}
