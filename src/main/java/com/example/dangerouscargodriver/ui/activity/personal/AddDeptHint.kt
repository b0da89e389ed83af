/*
 * Sets any TextView it receives to the fixed prompt 添加部门, "add department".
 */
package com.example.dangerouscargodriver.ui.activity.personal

import android.widget.TextView

object AddDeptHint : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        it.text = "添加部门"
    }

}
