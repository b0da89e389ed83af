/*
 * Binds the ID-number row of a title-and-content layout from real_name_info of the bean captured
 * at construction; the activity places it as the third item, after the header and role rows, and
 * it runs on every bind of that row.
 */
package com.example.dangerouscargodriver.ui.activity.carrier

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.StaffDetailBean

internal class IdNumberBinder(private val bean: StaffDetailBean) : Function4<DslViewHolder, Int, DslAdapterItem, List<Any>, Unit> {
    override fun invoke(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        // 设置标题为“身份证号”
        itemHolder.tv(R.id.tv_title)?.text = "身份证号"

        // 获取 real_name_info 中的 id_card_number，如果为空则显示默认值 "-"
        val idCardNumber = bean.real_name_info?.id_card_number ?: "-"
        itemHolder.tv(R.id.tv_content)?.text = idCardNumber
    }
}
