/*
 * Sets the status of whichever DslAdapter it is handed to the fixed value 2.
 */
package com.example.dangerouscargodriver.ui.activity.personal

import com.angcyo.dsladapter.DslAdapter

object AdapterStatusRender : (DslAdapter) -> Unit {
    override fun invoke(it: DslAdapter) {
        it.setAdapterStatus(2)
    }

}
