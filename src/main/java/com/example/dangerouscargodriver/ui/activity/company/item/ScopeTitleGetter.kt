package com.example.dangerouscargodriver.ui.activity.company.item

import android.widget.TextView

/**
 * Title of the dialog listing a waste company's disposal categories (classes 12 and 13).
 */
internal object ScopeTitleGetter : (TextView) -> Unit {
    override fun invoke(title: TextView) {
        title.text = "处置类别"
    }
}
