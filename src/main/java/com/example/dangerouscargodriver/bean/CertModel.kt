/*
 * Holds one certificate record with a type, a name, an image and a watermarked image, and is
 * Serializable.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class CertModel : Serializable {
    var cert_type: Int? = null
    var cert_name: String? = null
    var cert_img: String? = null
    var cert_img_watermark: String? = null
    var id: Int? = null

}
