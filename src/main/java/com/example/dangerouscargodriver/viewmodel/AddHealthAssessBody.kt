/*
 * Plain mutable data holder; every field is nullable and starts null, so anything not assigned
 * stays null.
 */
package com.example.dangerouscargodriver.viewmodel

class AddHealthAssessBody {

    var symptom: String? = null
    var age: Int? = null
    var sex: Int? = null
    var is_smoke: Int? = null
    var is_med: Int? = null
    var pressure: Int? = null
    var diastolic: Int? = null
    var is_diabetes: Int? = null
    var chole: Int? = null
    var region: Int? = null
    var is_ascvd: Int? = null
    var area: Int? = null

    /**
     * max_g_chole and max_chole are Float while the other numeric fields are Int.
     */
    var max_g_chole:Float? = null
    var g_chole:Int? = null
    var max_chole:Float? = null
    var is_carotid_plaque:Int? = null
    var waist:Int? = null
    var name:String? = null
}
