/*
 * Binds the driving-age row from baseInfo of the captured bean, with the year unit added, and runs
 * each time the adapter binds the row it overrides.
 */
package com.example.dangerouscargodriver.ui.activity.carrier

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.StaffDetailBean
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

internal class DrivingAgeBinder(private val bean: StaffDetailBean) : Function4<DslViewHolder, Int, DslAdapterItem, List<Any>, Unit> {
    override fun invoke(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        // 设置标题为“驾龄”
        itemHolder.tv(R.id.tv_title)?.text = "驾龄"

        // The unit is added only when dlcIsNotEmpty accepts the value, so a value of 5 reads "5年";
        // otherwise the row shows "-" with no unit.
        val content = if (dlcIsNotEmpty(bean.baseInfo?.driving_age)){
            bean.baseInfo?.driving_age + "年"
        }else{
            "-"
        }
        
        itemHolder.tv(R.id.tv_content)?.text = content
    }
}
