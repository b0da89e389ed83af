/*
 * Describes one company for the portal: identity, logo, tag list, class, alliance and VIP levels,
 * star rating, business names and a sort key, all nullable and Serializable.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable
import java.util.ArrayList

class PortalCompanyModel : Serializable {
    var co_id: Int? = null
    var co_name: String? = null //公司名称
    var logo: String? = null
    /**
     * Null and an empty list are different states; readers must handle both.
     */
    var label: ArrayList<String>? = null   //标签
    var co_class_id: Int? = null
    var co_class_name: String? = null//公司类别
    var sg_class_name: String? = null  //备案类别（点进去查看备案信息）
    var alli_level: Int? = null
    var alli_level_name: String? = null  //加盟等级
    var vip_level: Int? = null
    var star_rating: Int? = null    //评级星级
    var business_scope_name: String? = null//经营范围名称
    var business_class_name: String? = null//经营类别名称
    var sort: Int? = null   //排序
}
