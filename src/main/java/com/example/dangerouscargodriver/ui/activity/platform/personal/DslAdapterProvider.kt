/*
 * A function object that returns a new DslAdapter on each call.
 */
package com.example.dangerouscargodriver.ui.activity.platform.personal

import com.angcyo.dsladapter.DslAdapter

internal object DslAdapterProvider : () -> DslAdapter {

    override fun invoke(): DslAdapter = DslAdapter()
}
