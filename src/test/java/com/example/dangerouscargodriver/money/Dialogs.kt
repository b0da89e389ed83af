package com.example.dangerouscargodriver.money

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.VerificationCodeActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** In the list dialog that just opened, takes the entry at [index], as a user's tap does. */
fun chooseInDialog(index: Int) {
    val dialog = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it.listView != null } }
    dialog.listView.performItemClick(null, index, index.toLong())
}

/** The payment [dialog] (on [screen]) agreed by [agree]: the bank keyboard's password, then the text-message code. */
fun passwordThenCode(dialog: Fragment, agree: View, screen: Activity) {
    agree.performClick()
    val keyboard = waitFor { dialog.childFragmentManager.findFragmentByTag("CipherKeyboardDialog") as DialogFragment? }
    waitFor { keyboard.view?.findViewById<EditText>(R.id.et_password)?.takeIf { it.filters.isNotEmpty() } }.setText("123456")
    val code = Robolectric.buildActivity(VerificationCodeActivity::class.java, WalletTest.started(screen, VerificationCodeActivity::class.java)).setup().get()
    code.findViewById<EditText>(R.id.et_code).setText("123456")
    code.findViewById<View>(R.id.tv_next).performClick()
}
