/*
 * Holds msds_id and sg_class_id as mutable nullable strings, both null until set.
 */
package com.example.dangerouscargodriver.bean

class InfoSgNameMsdsModel {
    var msds_id: String? = null
    var sg_class_id: String? = null
}
