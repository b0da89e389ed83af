package com.example.dangerouscargodriver.ui.activity.customer

import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ContractModel

/**
 * selectType shows the settled icon; when false the icon is hidden.
 */
class ContractListAdapter(
    var selectType:Boolean=false) :
    BaseQuickAdapter<ContractModel, BaseViewHolder>(R.layout.item_contract){
    override fun convert(holder: BaseViewHolder, item: ContractModel) {
        holder
            .setText(R.id.tv_name, item.contract_name)
            .setText(R.id.tv_goods_name, item.goods_name)
            .setText(R.id.tv_progress, "${item.goods_weight_done}/${item.goods_weight}吨")
            .setGone(R.id.iv_settled, !selectType)
            .setImageResource(
                R.id.iv_settled,
                if (item.settledType) R.mipmap.ic_cb_yes_settled else R.mipmap.ic_cb_no_settled
            )

        holder.getView<ProgressBar>(R.id.pb_progress).apply {
            // A null total falls back to a bar max of 100, and a null done weight gives progress
            // 0.
            // Kilograms, so that small or fractional tonnages keep their share.
            val scale = if (item.goods_weight != null) 1000 else 1
            max = item.goods_weight?.times(1000)?.toInt() ?: 100
            progress = item.goods_weight_done?.times(scale)?.toInt() ?: 0
        }
    }
}
