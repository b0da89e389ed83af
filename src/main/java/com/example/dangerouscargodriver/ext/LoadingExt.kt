package com.example.dangerouscargodriver.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * The loading dialog that the screens show while a request runs.
 */
fun Activity.showLoadingExt(message: String = "请求网络中...") {
    if (!isFinishing) WaitDialog.show(this, message)
}

fun Activity.dismissLoadingExt() {
    WaitDialog.dismiss(this)
}

fun Fragment.showLoadingExt(message: String = "请求网络中...") {
    activity?.showLoadingExt(message)
}

fun Fragment.dismissLoadingExt() {
    activity?.dismissLoadingExt()
}
