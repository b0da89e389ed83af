package com.example.dangerouscargodriver.money

import androidx.appcompat.app.AlertDialog
import com.example.dangerouscargodriver.start.waitFor
import org.robolectric.shadows.ShadowDialog

/** In the list dialog that just opened, takes the entry at [index], as a user's tap does. */
fun chooseInDialog(index: Int) {
    val dialog = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it.listView != null } }
    dialog.listView.performItemClick(null, index, index.toLong())
}
