/*
 * Adapter item for the publish-resource form that wires three click listeners onto its text fields
 * whenever it is bound. Callers set the listeners and the step model before binding.
 */
package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import android.view.View

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R

class ItemPublishResourceForm : DslAdapterItem() {
    var tvSgClassChick: View.OnClickListener? = null
    var tvCarClassChick: View.OnClickListener? = null
    var tvTimeChick: View.OnClickListener? = null
    var mPublishResourceStepModel: EventPublishResourceStepModel? = null

    init {
        itemTag = "ItemPublishResourceForm"
        itemLayoutId = R.layout.item_publish_resource_form
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        //资源信息
        val mResourceRecordInfo = mPublishResourceStepModel?.mResourceRecordInfo

        // Listeners are reattached on every bind, and a null listener clears any earlier one on
        // that view.
        itemHolder.tv(R.id.tv_sg_class)?.setOnClickListener(tvSgClassChick)
        itemHolder.tv(R.id.tv_car_class)?.setOnClickListener(tvCarClassChick)
        itemHolder.tv(R.id.tv_time)?.setOnClickListener(tvTimeChick)


        // Sets a 10dp bottom inset for this item each time it binds.
        itemBottomInsert = SizeUtils.dp2px(10f)
    }
}
