package com.example.dangerouscargodriver.bean

import java.io.Serializable

/**
 * One rule of an alliance, a line of text (item_alliance_rule).
 */
class AllianceModel : Serializable {
    var content: String? = null
}
