/*
 * A mutable holder for one chemical search result. Every field is nullable and starts as null, so
 * readers must handle absent values.
 */
package com.example.dangerouscargodriver.bean

import java.util.ArrayList

class SearchChemicalModel {

    var msds_id: Int? = null
    var un_code: String? = null
    var class_name: String? = null
    var cn_alias: String? = null
    var cas: String? = null
    var cn_name: String? = null
    var icon: String? = null
    var title: String? = null
    var hazard_category_name: String? = null
    var hazard_category_icon: String? = null
    var sign_board: String? = null
    var msds_info_id: Int? = null
    var chemical_cn_name: String? = null
    var chemical_en_name: String? = null
    var chemical_cn_alias: String? = null
    /**
     * This is separate from the lowercase cas field, because Kotlin names are case-sensitive and
     * both can exist side by side.
     */
    var CAS: String? = null
    var UN: String? = null
    var attribute: ArrayList<AttributeModel>? = null
    var child: ArrayList<NameValueModel>? = null
}
