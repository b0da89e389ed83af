/*
 * One row of service types, shown as a three-column grid of SgClass entries. Each bind builds a
 * fresh adapter, sets itemData to the first entry flagged isChick and shows the list. A tap sets
 * the flags on the SgClass objects themselves so that only the tapped entry stays flagged, then
 * passes that entry to itemClickSgClass. Because the flags live on the entries, the next bind
 * picks the tapped entry as itemData.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import androidx.recyclerview.widget.GridLayoutManager
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.clearItemDecoration
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.itemdecoration.BaseSpacesItemDecorationThree
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ui.activity.company.adapter.ServiceTypeAdapter
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class ServiceTypeItem(var serviceClass: ArrayList<SgClass>?) : DslAdapterItem() {
    init {
        itemTag = "ServiceTypeItem"
        itemLayoutId = R.layout.item_service_type
    }

    /**
     * Called with the tapped entry after the flags are updated. When it is null, taps only change
     * the flags.
     */
    var itemClickSgClass: ((SgClass) -> Unit)? = null


    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // A new adapter on every bind, so the click listener below is attached to the adapter that
        // is on screen now.
        val mServiceTypeAdapter = ServiceTypeAdapter()
        itemHolder.rv(R.id.rv_list)?.apply {
            layoutManager =
                GridLayoutManager(itemHolder.context, 3).apply {
                    this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int = 1
                    }
                    this.isSmoothScrollbarEnabled = false
                }
            adapter = mServiceTypeAdapter

            // Removes the decoration from an earlier bind before adding a new one, so the spacing
            // does not stack.
            clearItemDecoration()
            addItemDecoration(
                BaseSpacesItemDecorationThree(
                    3,
                    SizeUtils.dp2px(23f),
                    SizeUtils.dp2px(10f),
                    0
                )
            )
        }

        if (serviceClass.dlcIsNotEmpty()) {
            serviceClass?.let {
                // indexOfFirst returns -1 when no entry is flagged, and indexing with -1 throws.
                // With flags [false, true, false], itemData is the entry at index 1.
                itemData = serviceClass!![it.indexOfFirst { sgClass -> sgClass.isChick }]
            }
            mServiceTypeAdapter.setList(serviceClass)

        }


        mServiceTypeAdapter.setOnItemClickListener { adapter, view, position ->

            mServiceTypeAdapter.data.forEachIndexed { index, sgClass ->
                sgClass.isChick = index == position
            }

            mServiceTypeAdapter.notifyDataSetChanged()

            // The flags are updated before this call, so the callback gets the tapped entry with
            // isChick already true.
            itemClickSgClass?.invoke(mServiceTypeAdapter.data[position])
        }

        itemBottomInsert = SizeUtils.dp2px(10f)
    }
}
