/*
 * A minimal Serializable role reference that holds only the role id and name.
 */
package com.example.dangerouscargodriver.bean

import java.io.Serializable

class RoleInfoModel:Serializable {
    var role_id: Int? = null
    var role_name: String? = null
}
