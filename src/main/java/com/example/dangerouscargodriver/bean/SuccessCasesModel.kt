/*
 * Holds one success case as an image string and a title, both nullable.
 */
package com.example.dangerouscargodriver.bean

class SuccessCasesModel {
    var img: String? = null
    var title: String? = null
}
