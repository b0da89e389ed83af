package com.example.dangerouscargodriver.bean

import java.io.Serializable

/**
 * One described rule of an alliance: picture, title and text (item_alliance_rule_msg).
 */
class AllianceRuleMsgModel : Serializable {
    var image: String? = null
    var title: String? = null
    var content: String? = null
}
