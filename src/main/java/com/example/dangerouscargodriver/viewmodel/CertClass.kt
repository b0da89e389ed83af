package com.example.dangerouscargodriver.viewmodel

import java.io.Serializable

/**
 * One certificate of a person or a vehicle, told apart by cert_class_id (6 road transport permit,
 * 7 vehicle travel licence, 8 qualification, 9 driving licence, 10 escort qualification, 11 safety
 * officer).
 */
class CertClass : Serializable {
    var cert_class_id: Int? = null
    var cert_img: String? = null
    var cert_number: String? = null
    var cert_date_end: String? = null
}
