/*
 * Holds a day label and whether it can be chosen.
 */
package com.example.dangerouscargodriver.ui.dialog

class DayBottomModel() {
    var day: String? = null
    var optional = false
}
