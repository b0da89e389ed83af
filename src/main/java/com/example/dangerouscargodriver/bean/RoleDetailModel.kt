/*
 * Ties a role to its department and holds its Permission list, and any of these fields may be
 * null.
 */
package com.example.dangerouscargodriver.bean

import java.util.ArrayList

class RoleDetailModel{
            var dept_id: Int? = null
            var dept_name: String? = null
            var role_id: Int? = null
            var role_name: String? = null
            var permission_list:ArrayList<Permission>?=null
}
