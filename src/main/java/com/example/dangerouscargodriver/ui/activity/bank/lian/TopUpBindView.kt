/*
 * Binds the top-up type dialog. Each choice closes the dialog, then starts its own screen through
 * the item holder's context, passing the wallet item's account under the "AcctListModel" extra.
 * Online goes to TopUpActivity and offline to OfflineTopUpActivity, and the close icon only
 * dismisses the dialog.
 */
package com.example.dangerouscargodriver.ui.activity.bank.lian

import android.content.Intent
import android.view.View
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * 充值方式: online top-up (paid at the cashier desk) or offline transfer, for the account of the wallet item.
 */
class TopUpBindView(private val itemHolder: DslViewHolder, private val item: ItemLianLianPay) :
    OnBindView<CustomDialog>(R.layout.dialog_top_up_type) {

    /**
     * The safe calls skip any view that is not found, leaving that choice without a listener.
     */
    override fun onBind(dialog: CustomDialog?, v: View?) {
        v?.findViewById<View>(R.id.tv_online)?.setOnClickListener {
            dialog?.dismiss()
            itemHolder.context.startActivity(
                Intent(itemHolder.context, TopUpActivity::class.java)
                    .putExtra("AcctListModel", item.mDataAcctListModel)
            )
        }
        v?.findViewById<View>(R.id.tv_offline)?.setOnClickListener {
            dialog?.dismiss()
            itemHolder.context.startActivity(
                Intent(itemHolder.context, OfflineTopUpActivity::class.java)
                    .putExtra("AcctListModel", item.mDataAcctListModel)
            )
        }
        v?.findViewById<View>(R.id.iv_close)?.setOnClickListener { dialog?.dismiss() }
    }
}
