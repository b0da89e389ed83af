package com.example.dangerouscargodriver.ui.activity.platform.chemical

import com.angcyo.dsladapter.DslAdapter

/**
 * The form's adapter: it stays in its loading state until the rows are added.
 */
internal object ChemicalOneDslAdapterInit : () -> DslAdapter {
    override fun invoke(): DslAdapter = DslAdapter().apply {
        render { setAdapterStatus(2) }
    }
}
