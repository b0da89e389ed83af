package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import com.example.dangerouscargodriver.ui.activity.resource.ordinary.item.ItemEditIntelligencePay
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Loading day picked for a recognised entry ("yyyy-MM-dd"): kept as installTime in seconds, which
 * the pay item shows and the publish request formats.
 */
internal class TimePickCallback(
    private val activity: EditIntelligenceConsignmentActivity,
    private val item: ItemEditIntelligencePay
) : (String?, String?) -> Unit {
    override fun invoke(day: String?, label: String?) {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day ?: return) ?: return
        activity.mInfoX.installTime = (date.time / 1000).toInt()
        item.updateAdapterItem()
    }
}
