/*
 * Fills a title-and-content row with the staff member's company name from the StaffDetailBean
 * captured at construction; PersonnelDetailsActivity installs it as an item's bind override, so it
 * runs on every bind of that row.
 */
package com.example.dangerouscargodriver.ui.activity.carrier

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.StaffDetailBean

internal class CompanyNameBinder(private val bean: StaffDetailBean) : Function4<DslViewHolder, Int, DslAdapterItem, List<Any>, Unit> {
    override fun invoke(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        // 设置标题为“所属企业”
        itemHolder.tv(R.id.tv_title)?.text = "所属企业"

        // 获取 company_info 中的 co_name，如果为空则显示默认值 "-"
        val coName = bean.company_info?.co_name ?: "-"
        itemHolder.tv(R.id.tv_content)?.text = coName
    }
}
