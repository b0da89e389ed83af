package com.example.dangerouscargodriver.ui.dialog

import com.angcyo.dsladapter.DslAdapter

/**
 * Adapter of the report sheet's rows: reason, description and evidence photos.
 */
internal class ReportDslAdapter : DslAdapter()
