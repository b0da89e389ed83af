/*
 * Pairs a file id and address with an optional RkFileInfoModel of detail fields.
 */
package com.example.dangerouscargodriver.bean

class RkFileIdModel {
    var rk_file_info: RkFileInfoModel? = null
    var fileAddress:String?=null
    var rk_file_id: String? = null
}
