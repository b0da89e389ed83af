/*
 * Plain holder for a chemical's identifiers, hazard category, risks, protection and emergency
 * measures, whose property names match snake_case JSON keys directly since no serialization
 * annotations are used.
 */
package com.example.dangerouscargodriver.bean

/**
 * Every property starts null; only msds_id is numeric, while hazard_category_id is kept as a
 * string.
 */
class MsdsDetailModel() {
    var cas: String? = null
    var chemical_cn_alias: String? = null
    var chemical_cn_name: String? = null
    var chemical_en_name: String? = null
    var chemical_formula: String? = null
    var emergency_measure: String? = null
    var hazard_category_icon: String? = null
    var hazard_category_id: String? = null
    var hazard_category_name: String? = null
    var msds_id: Int? = null
    var personal_protection: String? = null
    var physical_and_chemical_characteristics: String? = null
    var risk: String? = null
    var special_warning: String? = null
    var un_code: String? = null
}
