/*
 * Shows a fixed two-entry category grid inside one list row and lets at most one entry be selected
 * at a time. Each bind builds the two SgClass entries again and points the nested RecyclerView at
 * this item's own adapter. It then replaces the adapter's list with the new entries and sets the
 * click listener again. Selection lives only in the entries' clickItem flags, which the tap
 * handler toggles. The "update_reset" payload clears those flags on the list that was just set.
 */
package com.example.dangerouscargodriver.ui.activity.goods

import androidx.recyclerview.widget.GridLayoutManager
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.itemdecoration.BaseSpacesItemDecorationThree
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ui.activity.resource.item.CargoCategoryAdapter

class GoodsTypeItem : DslAdapterItem() {

    init {
        itemTag = "GoodsTypeItem"
        itemLayoutId = R.layout.item_goods_titile_rv
    }

    /**
     * The item creates its adapter once, so the same adapter is attached again each time the row
     * is bound.
     */
    var mCargoCategoryAdapter: CargoCategoryAdapter = CargoCategoryAdapter()

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        val mData = arrayListOf(
            SgClass().apply {
                class_name = "普货"
                class_id = 1
            },
            SgClass().apply {
                class_name = "危货"
                class_id = 2
            }
        )

        //初始化界面
        itemHolder.rv(R.id.rv_list)?.let {
            // Four columns with a span of 1 each, so the two entries fill the first two cells of
            // one row.
            it.layoutManager = GridLayoutManager(itemHolder.context, 4).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = 1
                }
                setSmoothScrollbarEnabled(false)
            }
            it.adapter = mCargoCategoryAdapter
            // This guard stops spacing decorations from piling up, because the same RecyclerView
            // is set up again on every bind.
            if (it.itemDecorationCount == 0) {
                it.addItemDecoration(BaseSpacesItemDecorationThree(4, SizeUtils.dp2px(15f), SizeUtils.dp2px(15f),0 ))
            }
        }
        mCargoCategoryAdapter.setList(mData)
        // Tapping a selected entry deselects it, and tapping any other entry selects it and clears
        // the rest. For example, with entry 0 selected, tapping entry 1 gives the flags [false,
        // true], and tapping entry 1 again gives [false, false].
        mCargoCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            if (mCargoCategoryAdapter.data[position].clickItem) {
                mCargoCategoryAdapter.data[position].clickItem = false
            } else {
                mCargoCategoryAdapter.data.forEachIndexed { index, datum ->
                    datum.clickItem = index == position
                }
            }
            mCargoCategoryAdapter.notifyDataSetChanged()
        }

        // Adds a 20dp gap below this row on every bind.
        itemBottomInsert = SizeUtils.dp2px(20f)

        //界面刷新
        if (payloads.containsPayload("update_reset")) {
            mCargoCategoryAdapter.data.forEach {
                it.clickItem = false
            }
        }
    }
}
