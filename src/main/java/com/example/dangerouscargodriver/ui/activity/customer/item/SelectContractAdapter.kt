/*
 * Shows contract rows with a tonnage progress bar and a settled check image chosen from
 * settledType.
 */
package com.example.dangerouscargodriver.ui.activity.customer.item

import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ContractModel

/**
 * 选择合同: contract rows with the check mark of the single selection (settledType).
 */
class SelectContractAdapter : BaseQuickAdapter<ContractModel, BaseViewHolder>(R.layout.item_contract) {
    override fun convert(holder: BaseViewHolder, item: ContractModel) {
        holder.setText(R.id.tv_name, item.contract_name)
            .setText(R.id.tv_goods_name, item.goods_name)
            .setText(R.id.tv_progress, "${item.goods_weight_done}/${item.goods_weight}吨")
            .setImageResource(
                R.id.iv_settled,
                if (item.settledType) R.mipmap.ic_cb_yes_settled else R.mipmap.ic_cb_no_settled
            )
        holder.getView<ProgressBar>(R.id.pb_progress).apply {
            // Kilograms, so that small or fractional tonnages keep their share.
            val scale = if (item.goods_weight != null) 1000 else 1
            // With no total the bar falls back to max 100 and progress uses the done value
            // unscaled; toInt drops any remaining fraction.
            max = item.goods_weight?.times(1000)?.toInt() ?: 100
            progress = item.goods_weight_done?.times(scale)?.toInt() ?: 0
        }
    }
}
