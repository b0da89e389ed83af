package com.example.dangerouscargodriver.ui.dialog

/**
 * One entry of a time picker: time is the label shown, hours the value it stands for.
 */
class TimePickerWithinModel {
    var time: String? = null
    var hours: String? = null
}
