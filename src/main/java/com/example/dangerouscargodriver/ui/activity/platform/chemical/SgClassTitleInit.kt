package com.example.dangerouscargodriver.ui.activity.platform.chemical

import android.widget.TextView

/**
 * Title of the bottom dialog of the transport company's operating scope.
 */
internal object SgClassTitleInit : (TextView) -> Unit {
    override fun invoke(title: TextView) {
        title.text = "营运范围"
    }
}
