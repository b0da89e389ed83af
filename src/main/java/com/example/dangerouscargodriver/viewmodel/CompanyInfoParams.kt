/*
 * Serializable holder for company details, such as name, phone, comma-separated area ids and
 * address.
 */
package com.example.dangerouscargodriver.viewmodel

import java.io.Serializable

class CompanyInfoParams: Serializable {
    //单位名称
    var co_name:String?=null
    //联系电话
    var contact_phone:String?=null
    //省市县区id，分隔
    var area_id:String?=null
    //单位地址
    var co_address:String?=null
}
