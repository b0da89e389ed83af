package com.example.dangerouscargodriver.ui.activity.resource.contract

/**
 * Confirm action of the "no capacity bound" notice. The notice only informs, so confirming just
 * lets the popup close.
 */
internal object ContractCapacityDialogCallback : () -> Unit {
    override fun invoke() {
    }
}
