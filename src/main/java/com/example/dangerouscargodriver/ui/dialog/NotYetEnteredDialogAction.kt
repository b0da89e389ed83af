package com.example.dangerouscargodriver.ui.dialog

import com.blankj.utilcode.util.ActivityUtils
import com.example.dangerouscargodriver.ui.activity.real.AuthenticationRealNameActivity

/**
 * "去认证" in NotYetEnteredDialog's real-name prompt: opens real-name verification.
 */
fun NotYetEnteredDialogAction() {
    ActivityUtils.startActivity(AuthenticationRealNameActivity::class.java)
}
