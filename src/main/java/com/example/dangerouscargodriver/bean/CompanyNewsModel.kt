/*
 * Serializable news item: title, creation time, and an image with its id.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class CompanyNewsModel :Serializable{
    var title: String?= null
    var create_time: String?= null
    var image_id: Int?= null
    var image: String?= null
}
