package com.example.dangerouscargodriver.ext

import androidx.fragment.app.Fragment
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ui.dialog.NotLoggedInDialog

/**
 * Runs [block] when the user is signed in; otherwise offers the sign-in dialog.
 */
fun Fragment.doILogIn(block: () -> Unit) {
    if (AuthController.Instance().checkLogin()) {
        block()
    } else {
        NotLoggedInDialog().show(childFragmentManager, "NotLoggedInDialog")
    }
}
