package com.example.dangerouscargodriver.bean

class Permission {
    var permission_id: Int? = null //权限id
    var permission_name: String? = null //权限名称
    /**
     * Both flags use 0 and 1 rather than Boolean, and stay null until set.
     */
    var is_checked: Int? = null       //是否选中 0-否 1-是
    var is_disabled: Int? = null     //是否可编辑 0-否 1-是
}
