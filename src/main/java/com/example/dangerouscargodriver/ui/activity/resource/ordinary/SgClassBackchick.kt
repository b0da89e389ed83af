package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import com.example.dangerouscargodriver.bean.CoreAttr
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.item.ItemEditIntelligenceInfo

/**
 * Cargo classes picked for a recognised entry: their ids and names, joined with commas, become the
 * entry's core_attr, which the publish request sends as sg_class_id.
 */
internal class SgClassBackchick(
    private val activity: EditIntelligenceConsignmentActivity,
    private val item: ItemEditIntelligenceInfo
) : (ArrayList<SgClass>) -> Unit {
    override fun invoke(list: ArrayList<SgClass>) {
        if (list.isEmpty()) return
        activity.mInfoX.core_attr = CoreAttr(
            list.joinToString(",") { it.class_id.toString() },
            list.joinToString(",") { it.class_name ?: "" }
        )
        item.updateAdapterItem()
    }
}
