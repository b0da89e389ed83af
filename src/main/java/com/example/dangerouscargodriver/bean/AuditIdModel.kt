/*
 * Holds one nullable audit id, which stays null until set.
 */
package com.example.dangerouscargodriver.bean

class AuditIdModel {
    var audit_id:Int? = null
}
