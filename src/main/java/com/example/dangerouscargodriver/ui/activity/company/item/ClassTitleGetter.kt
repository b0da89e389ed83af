package com.example.dangerouscargodriver.ui.activity.company.item

import android.widget.TextView

/**
 * Title of the dialog listing a chemical company's operating scope (classes 10 and 11).
 */
internal object ClassTitleGetter : (TextView) -> Unit {
    override fun invoke(title: TextView) {
        title.text = "营运范围"
    }
}
