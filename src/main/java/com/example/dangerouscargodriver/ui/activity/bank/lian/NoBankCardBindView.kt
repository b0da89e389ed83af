package com.example.dangerouscargodriver.ui.activity.bank.lian

import android.view.View
import android.widget.TextView
import com.example.dangerouscargodriver.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * 暂无银行卡: the wallet account is not open yet, so it has no bank cards to manage.
 */
class NoBankCardBindView : OnBindView<CustomDialog>(R.layout.dialog_wallet_not_opened) {

    override fun onBind(dialog: CustomDialog?, v: View?) {
        v?.findViewById<TextView>(R.id.tv_content)?.text = "钱包开通后才能管理银行卡"
        v?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener { dialog?.dismiss() }
    }
}
