/*
 * Binds one DslAdapter item whose nested rv_list shows listData through a
 * HealthAssessmentAdviceAdapter that is built again on each bind.
 */
package com.example.dangerouscargodriver.ui.activity.health.item

import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.HealthAssessAdvice

class ItemHealthAssessmentAdvice(var listData: ArrayList<HealthAssessAdvice>?) : DslAdapterItem() {
    init {
        itemTag = "ItemHealthAssessmentAdvice"
        itemLayoutId = R.layout.item_health_assessment_advice
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        //健康评估意见
        var mHealthAssessmentAdviceAdapter=HealthAssessmentAdviceAdapter()
        // If rv_list is not found, the adapter still gets listData but is never attached.
        itemHolder.rv(R.id.rv_list)?.run {
            layoutManager = LinearLayoutManager(itemHolder.context, LinearLayoutManager.VERTICAL, false)
            adapter = mHealthAssessmentAdviceAdapter
        }
        // listData is read at bind time, so changes to it appear on the next bind.
        mHealthAssessmentAdviceAdapter.setList(listData)
    }
}
