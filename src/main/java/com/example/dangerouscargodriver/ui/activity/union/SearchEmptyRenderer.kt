/*
 * Switches the search adapter to status 1; the result renderer sets 0 instead.
 */
package com.example.dangerouscargodriver.ui.activity.union

import com.angcyo.dsladapter.DslAdapter

internal object SearchEmptyRenderer : Function1<DslAdapter, Unit> {
	override fun invoke(render: DslAdapter) {
		render.setAdapterStatus(1)
	}
}
