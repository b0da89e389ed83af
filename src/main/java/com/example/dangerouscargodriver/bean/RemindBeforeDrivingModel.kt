package com.example.dangerouscargodriver.bean

/**
 * The departure reminder setting: is_check 1 is on, anything else off.
 */
class RemindBeforeDrivingModel {
    var is_check: Int? = null
}
