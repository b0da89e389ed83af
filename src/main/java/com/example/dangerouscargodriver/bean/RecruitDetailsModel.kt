/*
 * Carries the full details of one recruitment post as mutable nullable fields, each null until
 * set. Many coded values come in pairs: an Int or raw String field with a matching _ext String
 * beside it, such as salary and salary_ext. The class is Serializable, so the ProvinceModel
 * elements in area_list must also be serializable for the object to serialize.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable
import java.util.ArrayList

class RecruitDetailsModel:Serializable{
    var age: Int? = null
    var age_min: Int? = null
    var area_ext: String? = null
    var area_id: String? = null
    /**
     * Declared as java.util.ArrayList rather than a Kotlin List, so callers get a mutable list of
     * this exact type.
     */
    var area_list: ArrayList<ProvinceModel>? = null
    var birthday: String? = null
    var cert: String? = null
    var cert_ext: String? = null
    var company_name: String? = null
    var contact_name: String? = null
    var contact_phone: String? = null
    /**
     * Times such as create_time, start_time and end_time are held as Int, each with a String _ext
     * companion.
     */
    var create_time: Int? = null
    var create_time_ext: String? = null
    var description: String? = null
    var end_time: Int? = null
    var end_time_ext: String? = null
    var head_pic: String? = null
    var id: Int? = null
    var is_mine: Int? = null
    var job_wanted_status: Int? = null
    var job_wanted_status_ext: String? = null
    var position: Int? = null
    var position_ext: String? = null
    var recruit_num: Int? = null
    var recruit_type: Int? = null
    var recruit_type_ext: String? = null
    var salary: Int? = null
    var salary_ext: String? = null
    var sex: Int? = null
    var sex_ext: String? = null
    var start_time: Int? = null
    var start_time_ext: String? = null
    var status: Int? = null
    var update_time: Int? = null
    var update_time_ext: String? = null
    var welfare: String? = null
    var welfare_ext: String? = null
    var work_years: Int? = null
    var work_years_ext: String? = null
}
