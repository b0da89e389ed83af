/*
 * Binds each bank account record into a list row and adds drag support through the library's
 * draggable module. Most of the row's look depends on bind_status. Status 3 shows the balance and
 * the drag, withdraw and top-up views. Every other status shows a card number line and a single
 * action button, whose text and colours are picked by verify_free and bind_status.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.BankAccountModel
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.getBankCardNumberQuickly

/**
 * When first is true, the row at layout position 0 gets its own background. Because first is a
 * var, a change only shows on rows bound after it.
 */
class BankNewAccountAdapter(var first: Boolean = false) :
    BaseQuickAdapter<BankAccountModel, BaseViewHolder>(R.layout.item_bank_new_account,null),
    DraggableModule {
    override fun convert(holder: BaseViewHolder, item: BankAccountModel) {
        holder.setText(R.id.tv_type,if(item.bank_acct_type==1) "对公" else "对私")
            .setText(R.id.tv_name,item.card_name)
            .setText(R.id.tv_money,if(item.isEyeList)"¥ ${item.balance}" else "¥ ****")

        // For virlAcctNo "6222001234", the bracket holds "1234". An account number of four
        // characters or fewer is shown whole.
        if (item.bind_status==3){
            // Activated account: phone followed by the last four digits of the virtual account
            holder.setText(R.id.tv_phone,DlcTextUtils().getEncryptionPhone(item.tel_no).plus("[${
                if((item.virlAcctNo?.length ?: 0)>4) item.virlAcctNo?.subSequence(item.virlAcctNo!!.length-4,item.virlAcctNo!!.length) else item.virlAcctNo
            }]"))
                .setGone(R.id.tv_money,false)
                .setText(R.id.tv_title_money,"余额：")
        }else{
            // Rows that are not activated hide the balance and reuse the title slot for a number.
            // If card_num is longer than four characters, it is formatted by
            // getBankCardNumberQuickly; otherwise virlAcctNo is shown.
            holder.setText(R.id.tv_phone,DlcTextUtils().getEncryptionPhone(item.tel_no).toString())
                .setGone(R.id.tv_money,true)
                .setText(R.id.tv_title_money,if ((item.card_num?.length ?: 0)>4)getBankCardNumberQuickly(item.card_num) else item.virlAcctNo)
        }

        // setGone(id, true) hides a view. So the drag handle, withdraw and top-up show only for
        // status 3, and the action button shows only for the other statuses.
        holder.setGone(R.id.iv_drag,item.bind_status!=3)
            .setGone(R.id.tv_withdraw,item.bind_status!=3)
            .setGone(R.id.tv_top_up,item.bind_status!=3)
            .setGone(R.id.tv_controls,item.bind_status==3)

        // The branches are checked in order, so verify_free == 1 wins over any bind_status. Status
        // 3 sets nothing because its button is already hidden. A status outside 1 to 5 keeps
        // whatever text and colours the recycled view held before.
        when {
            item.verify_free==1 -> holder.setText(R.id.tv_controls,"安全验证")
                .setTextColor(R.id.tv_controls,ContextCompat.getColor(context,R.color.color_333333))
                .setBackgroundResource(R.id.tv_controls,R.drawable.bg_log_rounded_yellow_30)
            item.bind_status==1 -> holder.setText(R.id.tv_controls,"审核中")
                .setTextColor(R.id.tv_controls,ContextCompat.getColor(context,R.color.white))
                .setBackgroundResource(R.id.tv_controls,R.drawable.bg_log_rounded_ff7f2f_30)
            item.bind_status==2 -> holder.setText(R.id.tv_controls,"重新提交")
                .setTextColor(R.id.tv_controls,ContextCompat.getColor(context,R.color.color_333333))
                .setBackgroundResource(R.id.tv_controls,R.drawable.bg_log_rounded_yellow_30)
            item.bind_status==3 -> {

            }
            item.bind_status==4 -> holder.setText(R.id.tv_controls,"激活账户")
                .setTextColor(R.id.tv_controls,ContextCompat.getColor(context,R.color.color_333333))
                .setBackgroundResource(R.id.tv_controls,R.drawable.bg_log_rounded_yellow_30)
            item.bind_status==5 -> holder.setText(R.id.tv_controls,"去升级")
                .setTextColor(R.id.tv_controls,ContextCompat.getColor(context,R.color.color_333333))
                .setBackgroundResource(R.id.tv_controls,R.drawable.bg_log_rounded_yellow_30)
        }

        if (first&&holder.layoutPosition==0){
            holder.setBackgroundResource(R.id.cl_main,R.drawable.bg_log_rounded_white_button_15)
        }else{
            holder.setBackgroundResource(R.id.cl_main,R.drawable.bg_log_rounded_white_15)
        }

    }


    override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        return BaseDraggableModule(baseQuickAdapter)
    }

}
