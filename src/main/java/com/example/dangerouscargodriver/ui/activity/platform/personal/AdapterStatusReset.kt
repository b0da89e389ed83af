/*
 * A function object that sets the given DslAdapter's adapter status to 0.
 */
package com.example.dangerouscargodriver.ui.activity.platform.personal

import com.angcyo.dsladapter.DslAdapter

internal object AdapterStatusReset : (DslAdapter) -> Unit {

    override fun invoke(render: DslAdapter) {
        render.setAdapterStatus(0)
    }
}
