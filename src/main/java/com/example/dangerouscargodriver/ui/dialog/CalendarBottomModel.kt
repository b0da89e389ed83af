/*
 * Holds one month's title label and its list of day entries.
 */
package com.example.dangerouscargodriver.ui.dialog

class CalendarBottomModel {
    var years : String? = null
    var calendar : ArrayList<DayBottomModel>? = null
}
