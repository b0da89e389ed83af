/*
 * A list row for an insurance policy. The policy number field copies each edit into etOrderData,
 * and clicks on the date label go to the host's tvTimeClick. The host stores the chosen date in
 * time. A full bind restores the policy number but not the date, which is shown only through the
 * "update_tv_time" payload.
 */
package com.example.dangerouscargodriver.ui.activity.truck.add

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class ItemInsurance : DslAdapterItem() {

    /**
     * # 以下为寄存的缓存数据
     *
     * 保单号编辑框
     */
    var etOrderData: String? = null

    /**
     * 选择的时间
     */
    var time: String? = null

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_time)?.setOnClickListener(tvTimeClick)
        itemHolder.et(R.id.et_order)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                etOrderData = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // setText fires the watcher added above, which writes the same text back into etOrderData,
        // so the cached value is unchanged.
        if (etOrderData.dlcIsNotEmpty()){
            itemHolder.et(R.id.et_order)?.apply {
                setText(etOrderData)
            }
        }

        payloads.apply {
            when {
                containsPayload("update_tv_time")->{
                    itemHolder.tv(R.id.tv_time)?.apply {
                        text = time
                    }
                }
            }
        }
    }

    var tvTimeClick: View.OnClickListener? = null

    init {
        itemTag = "ItemInsurance"
        itemLayoutId = R.layout.item_insurance
    }
}
