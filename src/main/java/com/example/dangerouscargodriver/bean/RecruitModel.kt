/*
 * Describes one recruitment listing as nullable, Serializable fields covering the company, the
 * job, the location, counts, an image and contact details.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class RecruitModel : Serializable {
    /**
     * recruit_id is a String, while the other ids here are Int.
     */
    var recruit_id: String? = null
    var uid: Int? = null
    var co_id: Int? = null
    var co_name: String? = null//公司名称
    var job_id: Int? = null
    var idcard: String? = null
    var job_name: String? = null
    /**
     * The location is split into province, city and town, each given by an id and a name.
     */
    var province_id: Int? = null
    var province_name: String? = null//工作地点
    var city_id: Int? = null
    var city_name: String? = null
    var town_id: Int? = null
    var town_name: String? = null
    var recruit_count: Int? = null
    var recruit_class_id: Int? = null
    var recruit_class_name: String? = null
    var image: String? = null
    var phone: String? = null//联系电话
    var have_cert: String? = null
    var overview: String? = null
    var contact: String? = null
    var create_time: String? = null
    var user_phone: String? = null
    var count:Int?=null
    var self_co_staff:Int?=null  //是否是自己公司的人
}
