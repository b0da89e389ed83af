/*
 * Wraps DialogReportBottomBinding.inflate as a function object, so it can be passed wherever an
 * inflate function is expected.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.dangerouscargodriver.databinding.DialogReportBottomBinding

/**
 * Inflates the report sheet's binding for BaseBottomDialogFragment.
 */
internal object ReportBottomDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogReportBottomBinding {
    /**
     * Passes all three arguments through unchanged.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        DialogReportBottomBinding.inflate(inflater, parent, attachToParent)
}
