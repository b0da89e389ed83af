package com.example.dangerouscargodriver.bean

/**
 * An agreement text of v4/agreement.
 */
class AgreementModel {
    var content: String? = null
}
