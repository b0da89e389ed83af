/*
 * Binds one contract summary row in a DSL adapter list: name, product, start and end time, a
 * done/total weight label and a progress bar of completed weight. The model is set from outside on
 * mContractDetailModel, and the views are filled from it only on a bind that carries the
 * "update_model" payload.
 */
package com.example.dangerouscargodriver.ui.activity.customer.item

import android.widget.ProgressBar
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ContractDetailModel

class ItemContractName : DslAdapterItem() {

    init {
        itemTag = "ItemContractName"
        itemLayoutId = R.layout.item_contract_name
    }

    var mContractDetailModel: ContractDetailModel? = null

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemBottomInsert = SizeUtils.dp2px(20F)
        // Other binds only refresh the bottom inset, so the model has to be assigned before this
        // payload is sent.
        if (payloads.containsPayload("update_model")) {
            val mContractDetailModel = mContractDetailModel
            mContractDetailModel?.let {
                itemHolder.tv(R.id.tv_contract_name)?.text = it.contract_name
                itemHolder.tv(R.id.tv_product_name)?.text = it.goods_name

                itemHolder.tv(R.id.tv_time)?.text = it.start_time
                itemHolder.tv(R.id.tv_end_time)?.text = it.end_time

                itemHolder.tv(R.id.tv_weight)?.apply {
                    text = "${it.goods_weight_done}/${it.goods_weight}吨"
                }

                // Bar is drawn in kilograms so that small or fractional tonnages keep their share.
                val totalWeight = it.goods_weight?.toDouble()
                // For example, a total of 12.5 and a done weight of 3.2 give max 12500 and
                // progress 3200. With no total, max falls back to 100 and the done weight is used
                // unscaled.
                val weightScale = if (totalWeight != null) 1000 else 1
                (itemHolder.v(R.id.pb_progress) as ProgressBar?)?.max=totalWeight?.times(1000)?.toInt()?:100

                (itemHolder.v(R.id.pb_progress) as ProgressBar?)?.progress=it.goods_weight_done?.toDouble()?.times(weightScale)?.toInt()?:0
            }
        }
    }
}
