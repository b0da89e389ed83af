/*
 * Footer below a cargo or packaging list showing a note, chosen by type, about where entries must
 * come from to produce an electronic waybill.
 */
package com.example.dangerouscargodriver.ui.activity.resource.item

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.className
import com.example.dangerouscargodriver.R

/**
 * 包装 尾
 */
class CargoPackingFootItem(var type: Int = 0): DslAdapterItem() {

    init {
        itemTag = this.className()
        itemLayoutId = R.layout.item_cargo_packing_hit
    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // type 0 asks the user to look up goods on the platform; any other value asks for
        // packaging.
        itemHolder.tv(R.id.tv_name)?.text = if (type==0) "(注：若要生成电子运单，请查询平台内的货物)" else "(注：若要生成电子运单，请查询平台内的包装)"
    }
}
