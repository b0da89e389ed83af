package com.example.dangerouscargodriver.ui.fragment.control

import androidx.fragment.app.Fragment
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ui.dialog.NotLoggedInDialog
import com.example.dangerouscargodriver.ui.dialog.NotYetEnteredDialog

/**
 * The sign-in check of the work screen's prompt pages: signed out, the sign-in prompt; signed in,
 * the prompt to enter the platform, closable by back or outside touch only when [cancelable].
 */
fun AuthController.checkLoginShowEnter(fragment: Fragment, cancelable: Boolean) {
    if (!checkLogin()) {
        NotLoggedInDialog().show(fragment.childFragmentManager, "NotLoggedInDialog")
    } else {
        NotYetEnteredDialog().apply { isCancelable = cancelable }
            .show(fragment.childFragmentManager, "NotYetEnteredDialog")
    }
}
