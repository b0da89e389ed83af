/*
 * A list row for choosing the cargo and a time, with taps passed to tvCategoryClick and
 * tvTimeClick. The screen stores the chosen CargoEventModel or time string on the item and then
 * refreshes the row with a payload. onItemBind handles only the first matching payload, checking
 * in the order cargo, time, reset.
 */
package com.example.dangerouscargodriver.ui.activity.resource.contract.item

import android.view.View

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.event.CargoEventModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class ItemContractResourceFrom :DslAdapterItem(){
    init {
        itemTag = "ItemContractResourceFrom"
        itemLayoutId = R.layout.item_contract_resource_from
    }
    var tvCategoryClick: ((View) -> Unit)? = null
    var tvTimeClick: ((View) -> Unit)? = null
    var mCargoEventModel:CargoEventModel? = null
    var timeData:String?=null

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_goods)?.setOnClickListener(tvCategoryClick)
        itemHolder.tv(R.id.tv_time)?.setOnClickListener(tvTimeClick)
        itemBottomInsert =  SizeUtils.dp2px(10f)


        if (payloads.containsPayload("update_cargo_model")) {
            // A cargo that lacks either a name or an id leaves the goods text unchanged.
            if (!mCargoEventModel?.goods?.goods_name.dlcIsNotEmpty()
                || !mCargoEventModel?.goods?.goods_id.dlcIsNotEmpty()){
                return
            }
            // The label is built from the name, then the class and weight when present, so name N,
            // class 3 and weight 20 give "N,3,20吨".
            val cell = StringBuilder().apply {
                append(mCargoEventModel?.goods?.goods_name)//货物名称
                if (mCargoEventModel?.sg_class?.class_name.dlcIsNotEmpty()){
                    append(",")
                    append(mCargoEventModel?.sg_class?.class_name)
                }
                if (mCargoEventModel?.sg_weight.dlcIsNotEmpty()){
                    append(",")
                    append(mCargoEventModel?.sg_weight)
                    append("吨")
                }

            }
            itemHolder.tv(R.id.tv_goods)?.text = cell
        } else if (payloads.containsPayload("update_tv_time")) {
            itemHolder.tv(R.id.tv_time)?.text = timeData
        } else if (payloads.containsPayload("update_reset")) {
            mCargoEventModel= null
            itemHolder.tv(R.id.tv_goods)?.text = ""
        }
    }

}
