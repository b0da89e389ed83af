/*
 * Sets any TextView it receives to the fixed prompt 请选择, "please select".
 */
package com.example.dangerouscargodriver.ui.activity.personal

import android.widget.TextView

object PleaseSelectHint : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        it.text = "请选择"
    }

}
