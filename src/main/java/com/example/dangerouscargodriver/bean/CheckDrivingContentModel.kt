/*
 * Holds three nullable, untyped lists, one for each driving stage.
 */
package com.example.dangerouscargodriver.bean

import java.util.ArrayList

class CheckDrivingContentModel {
    var before_driving: ArrayList<Any>? = null
    var among_driving: ArrayList<Any>? = null
    var after_driving: ArrayList<Any>? = null
}
