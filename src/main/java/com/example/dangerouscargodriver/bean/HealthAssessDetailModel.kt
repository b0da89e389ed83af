/*
 * Holds one health assessment record: personal details, measured values such as cholesterol, blood
 * pressure and waist, Int-coded is_ fields, and a list of advice items. Every field is nullable
 * and starts null, so any value never assigned stays null and readers must check before use.
 */
package com.example.dangerouscargodriver.bean

import java.util.ArrayList

class HealthAssessDetailModel {
    var age: Int? = null
    var area: Int? = null
    var assess_id: Int? = null
    var chole: Int? = null
    var create_time: String? = null
    var diastolic: Int? = null
    var g_chole: Int? = null
    var institution: String? = null
    var is_ascvd: Int? = null
    var is_carotid_plaque: Int? = null
    var is_diabetes: Int? = null
    var is_med: Int? = null
    var is_smoke: Int? = null
    /**
     * Stays null, not an empty list, until assigned, so iterating it needs a null check first.
     */
    var list: ArrayList<HealthAssessAdvice>? = null
    var max_chole: String? = null
    var max_g_chole: String? = null
    var name: String? = null
    var phone: String? = null
    var pressure: Int? = null
    var region: Int? = null
    var sex: Int? = null
    var symptom: String? = null
    var uid: Int? = null
    var waist: Int? = null
}
