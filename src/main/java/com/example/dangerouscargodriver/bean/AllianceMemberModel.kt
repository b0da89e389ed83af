package com.example.dangerouscargodriver.bean

/**
 * A member company of an alliance. A positive sort marks the leading member; alli_type 1 is the
 * creator, 2 a shareholder and 3 a diamond member.
 */
class AllianceMemberModel {
    var co_id: Int? = null
    var co_name: String? = null
    var logo: String? = null
    var province: String? = null
    var city: String? = null
    var town: String? = null
    var address: String? = null
    var sort: Int? = null
    var alli_type: Int? = null
}
