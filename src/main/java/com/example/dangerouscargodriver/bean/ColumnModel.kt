/*
 * Pairs a column name with a column field string, both nullable.
 */
package com.example.dangerouscargodriver.bean

class ColumnModel {
    var column_name: String? = null
    var column_field: String? = null
}
