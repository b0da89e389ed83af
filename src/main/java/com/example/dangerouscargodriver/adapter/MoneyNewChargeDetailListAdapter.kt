/*
 * Lists recharge or withdrawal records, and one type flag picks which set of labels every row
 * shows.
 */
package com.example.dangerouscargodriver.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.RechargeWithdrawModel

/**
 * A type of 1 means withdrawal labels. Any other value gives recharge labels, and because type is
 * var, it can be changed before rows rebind.
 */
class MoneyNewChargeDetailListAdapter(var type: Int) :
    BaseQuickAdapter<RechargeWithdrawModel, BaseViewHolder>(R.layout.item_money_charge_detail) {

    override fun convert(holder: BaseViewHolder, item: RechargeWithdrawModel) {
        holder.setText(R.id.tvChargeRecordNo, item.record_no)
            .setText(R.id.tvChargeRecordTime, item.create_time)
            .setText(R.id.tvChargeRecordAmount, item.amount)
            .setText(R.id.tvChargeRecordStatus, item.status_name)
            .setGone(R.id.tvReadChargeRecord, item.recharge_type != 1)
            .setText(R.id.tv_title, if (type == 1) "提现记录" else "充值记录")
            .setText(R.id.tv_title1, if (type == 1) "提现时间" else "充值时间")
            .setText(R.id.tv_title2, if (type == 1) "提现金额" else "充值金额")
            .setText(R.id.tv_title3, if (type == 1) "提现状态" else "充值状态")


    }
}
