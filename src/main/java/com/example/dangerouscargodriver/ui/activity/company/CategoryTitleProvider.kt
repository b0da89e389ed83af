package com.example.dangerouscargodriver.ui.activity.company

import android.widget.TextView

/**
 * Title of the goods category picker of a vehicle reservation.
 */
object CategoryTitleProvider : (TextView) -> Unit {
    override fun invoke(title: TextView) {
        title.text = "货物类别"
    }
}
