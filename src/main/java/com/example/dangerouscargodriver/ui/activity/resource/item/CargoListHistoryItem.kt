/*
 * Shows stored cargo history as wrapping chips and reports taps and clears to the owner through
 * callback properties. On each bind the inner adapter is refilled from cargoListHistory in reverse
 * order, so [A, B, C] shows as C, B, A.
 */
package com.example.dangerouscargodriver.ui.activity.resource.item

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.className
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.utils.MMKVUtils
import com.example.dangerouscargodriver.bean.HazardousGoodsModel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class CargoListHistoryItem : DslAdapterItem() {
    private var mCargoListHistoryAdapter: CargoListHistoryAdapter
    init {
        itemTag = className()
        itemLayoutId = R.layout.item_cargo_list_history
        mCargoListHistoryAdapter = CargoListHistoryAdapter()
    }

    var cargoListHistory: ArrayList<HazardousGoodsModel>? = null
    var clickCargoListHistory: ((HazardousGoodsModel) -> Unit)? = null

    var deleteCargoHistoryListInvoke:(() -> Unit)? = null

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)


        // Wrap plus row direction lays the chips left to right and starts a new line when a row is
        // full.
        itemHolder.rv(R.id.rv_list)?.layoutManager = FlexboxLayoutManager(itemHolder.context).apply {
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.STRETCH
            flexDirection = FlexDirection.ROW

        }
        itemHolder.rv(R.id.rv_list)?.adapter = mCargoListHistoryAdapter
        // reversed() builds a new list, so cargoListHistory keeps its own order; a null history is
        // passed on as null.
        mCargoListHistoryAdapter.setList(cargoListHistory?.reversed())
        // The tapped model is read from the adapter's reversed data, so position 0 is the last
        // entry of cargoListHistory.
        mCargoListHistoryAdapter.setOnItemClickListener { _, _, p ->
            clickCargoListHistory?.invoke(mCargoListHistoryAdapter.data[p])
        }

        // Clears the stored history and then notifies the owner. This item does not empty its own
        // cargoListHistory, so the owner has to remove it.
        itemHolder.img(R.id.iv_remove)?.setOnClickListener {
            //清空历史记录
            MMKVUtils.deleteCargoHistoryList()
            deleteCargoHistoryListInvoke?.invoke()
        }


        setItemBottomInsert(SizeUtils.dp2px(10f))
    }
}
