package com.example.dangerouscargodriver.ui.activity.bank.lian

import android.view.View
import android.widget.TextView
import com.example.dangerouscargodriver.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * 暂无安全设置: the wallet account is not open yet, so it has no password or phone to set.
 */
class NoSettingsBindView : OnBindView<CustomDialog>(R.layout.dialog_wallet_not_opened) {

    override fun onBind(dialog: CustomDialog?, v: View?) {
        v?.findViewById<TextView>(R.id.tv_content)?.text = "钱包开通后才能进行安全设置"
        v?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener { dialog?.dismiss() }
    }
}
