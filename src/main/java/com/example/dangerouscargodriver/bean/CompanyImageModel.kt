/*
 * Serializable certificate image record, holding both a plain and a watermarked image address.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class CompanyImageModel :Serializable{
    var cert_type : Int?= null
    var cert_img : String?= null
    var cert_name : String?= null
    var cert_img_watermark : String?= null
    var id : Int?= null
}
