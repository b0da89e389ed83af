/*
 * Binds contract schedule rows. The text cells fall back to 0 for missing values, and the bar is
 * driven by the percentage read as a number.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ContractModel

/**
 * Recent contract schedule: each contract with the tonnage carried so far and its share.
 */
class ContractScheduleAdapter : BaseQuickAdapter<ContractModel, BaseViewHolder>(R.layout.item_adapter_contract_schedule) {
    override fun convert(holder: BaseViewHolder, item: ContractModel) {
        holder.setText(R.id.tv_name, item.contract_name)
            .setText(R.id.tv_sum, "${item.goods_weight_done ?: 0}/${item.goods_weight ?: 0}吨")
            .setText(R.id.tv_ratio, "${item.percentage ?: 0}%")
        holder.getView<ProgressBar>(R.id.pb_bar).apply {
            // A max of 100 lets the percentage be used directly as progress.
            max = 100
            // The percentage is parsed from its text form, so "66.7" becomes 66, and null or
            // non-numeric text becomes 0.
            progress = item.percentage?.toString()?.toFloatOrNull()?.toInt() ?: 0
        }
    }
}
