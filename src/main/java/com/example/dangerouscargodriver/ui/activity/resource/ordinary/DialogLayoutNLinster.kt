package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import android.view.View
import android.widget.TextView
import com.example.dangerouscargodriver.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * Layouts of the publish form's dialogs.
 */
internal object DialogLayoutNLinster {

    /**
     * 未开通钱包: online payment needs a wallet; the notice closes on its confirm button.
     */
    fun getWalletCountDialog(): OnBindView<CustomDialog> =
        object : OnBindView<CustomDialog>(R.layout.dialog_have_not_opened_wallet) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener { dialog?.dismiss() }
            }
        }
}
