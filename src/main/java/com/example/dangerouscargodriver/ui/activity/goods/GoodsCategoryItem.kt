/*
 * Shows a titled three-column grid of SgClass entries through a CargoCategoryAdapter, keeping each
 * entry's clickItem flag as its selection state. Each bind reloads the adapter from mSgClassList,
 * wires clicks as either toggling (multipleChoice) or exclusive selection, and then applies an
 * "update_reset" or "update_click" payload to those entries. Because setList runs before the
 * payload step, the payload edits act on the list just loaded.
 */
package com.example.dangerouscargodriver.ui.activity.goods

import android.graphics.Typeface
import androidx.recyclerview.widget.GridLayoutManager
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.itemdecoration.BaseSpacesItemDecorationThree
import com.example.dangerouscargodriver.bean.HazardousGoodsModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ui.activity.resource.item.CargoCategoryAdapter

class GoodsCategoryItem(private var mSgClassList: ArrayList<SgClass>?, private var multipleChoice: Boolean = true) :
    DslAdapterItem() {

    var title: String = "*承运类别"

    var textType: Typeface? = Typeface.DEFAULT_BOLD

    /**
     * One adapter instance lives with this item and is reattached to the RecyclerView on every
     * bind.
     */
    var mCargoCategoryAdapter = CargoCategoryAdapter()

    /**
     * Read only for the "update_click" payload: entries whose class_id equals its sg_class_id
     * become selected; while it is null, each class_id is compared against null.
     */
    var clickHazardousGoodsModel: HazardousGoodsModel? = null

    init {
        itemTag = "GoodsCategoryItem"
        itemLayoutId = R.layout.item_goods_titile_rv
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        itemHolder.tv(R.id.tv_title)?.apply {
            text = title
            typeface = textType
        }

        itemHolder.rv(R.id.rv_list)?.apply {
            layoutManager = GridLayoutManager(itemHolder.context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Every cell takes one of the three spans, so entries fill rows of three.
                    override fun getSpanSize(position: Int): Int = 1
                }
                isSmoothScrollbarEnabled = false
            }
            adapter = mCargoCategoryAdapter

            // The holder's RecyclerView is reused across binds, so without this check each bind
            // would stack another spacing decoration.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    BaseSpacesItemDecorationThree(
                        3, SizeUtils.dp2px(23f),
                        SizeUtils.dp2px(15f), 0
                    )
                )
            }
        }

        mCargoCategoryAdapter.setList(mSgClassList)

        mCargoCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            if (multipleChoice) {
                // Multiple choice flips only the tapped entry, leaving the others as they were.
                mCargoCategoryAdapter.data[position].clickItem = !mCargoCategoryAdapter.data[position].clickItem
                mCargoCategoryAdapter.notifyItemChanged(position)
            } else {
                // single choice: only the clicked position stays selected
                mCargoCategoryAdapter.data.forEachIndexed { index, it ->
                    it.clickItem = index == position
                }
                mCargoCategoryAdapter.notifyDataSetChanged()
            }
        }

        itemBottomInsert = SizeUtils.dp2px(20f)

        // "update_reset" clears every flag without notifying the adapter, while "update_click"
        // selects the matching class and refreshes the grid; for example, with sg_class_id 3 only
        // the entry with class_id 3 keeps clickItem true.
        if (payloads.containsPayload("update_reset")) {
            mCargoCategoryAdapter.data.forEach { cargoCategory ->
                cargoCategory.clickItem = false
            }
        } else if (payloads.containsPayload("update_click")) {
            mCargoCategoryAdapter.data.forEach { cargoCategory ->
                cargoCategory.clickItem = cargoCategory.class_id == clickHazardousGoodsModel?.sg_class_id
            }
            mCargoCategoryAdapter.notifyDataSetChanged()
        }
    }

}
