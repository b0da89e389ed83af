package com.example.dangerouscargodriver.ui.activity.platform.chemical

import com.angcyo.dsladapter.DslAdapter

/**
 * The adapter of the right drawer's hazardous classes (the screen sets it to multiple choice).
 */
internal object ChemicalOneClassDslAdapterInit : () -> DslAdapter {
    override fun invoke(): DslAdapter = DslAdapter()
}
