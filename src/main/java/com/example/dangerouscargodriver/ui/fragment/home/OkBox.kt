package com.example.dangerouscargodriver.ui.fragment.home

import android.app.Activity
import android.view.View
import com.kongzue.dialogx.dialogs.MessageDialog

/**
 * A confirm box: [okCallback] runs only from the ok button, the cancel button just closes it.
 * DialogX centres the box itself, so [statusBarHeight] is not needed for its place.
 */
internal fun Activity.okBox(
    title: String,
    content: String,
    @Suppress("UNUSED_PARAMETER") statusBarHeight: Int,
    cancelText: String,
    okText: String,
    okCallback: () -> Unit
) {
    MessageDialog.show(title, content, okText, cancelText)
        .setOkButton { _: MessageDialog, _: View ->
            okCallback()
            false
        }
}
