/*
 * Binds the bound-truck row from truck_info of the captured bean, showing the truck number when
 * dlcIsNotEmpty accepts it and "-" otherwise; like the other text binders it is installed as an
 * item's bind override.
 */
package com.example.dangerouscargodriver.ui.activity.carrier

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.StaffDetailBean
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

internal class TruckNoBinder(private val bean: StaffDetailBean) : Function4<DslViewHolder, Int, DslAdapterItem, List<Any>, Unit> {
    override fun invoke(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        // 设置标题为“绑定车辆”
        itemHolder.tv(R.id.tv_title)?.text = "绑定车辆"

        val content = if (dlcIsNotEmpty(bean.truck_info?.truck_no)){
            bean.truck_info?.truck_no
        }else{
            "-"
        }

        itemHolder.tv(R.id.tv_content)?.text = content
    }
}
