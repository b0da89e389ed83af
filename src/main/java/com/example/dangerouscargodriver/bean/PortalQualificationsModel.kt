/*
 * One titled block of qualification text with its body content.
 */
package com.example.dangerouscargodriver.bean

class PortalQualificationsModel {
    var title: String? = null//标题
    var content: String? = null//标题下内容
}
