/*
 * Renders the cargo weight row: a title, a wrapping row of earlier weights read from MMKVUtils,
 * and a weight field. A text watcher copies whatever the field holds into itemData, so the entered
 * weight is read from the item rather than the view. A caller that wants to push a weight in sets
 * setWeight and then updates the item with the "update_et_weight" payload.
 */
package com.example.dangerouscargodriver.ui.activity.resource.item

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.WeightHistoryAdapter
import com.example.dangerouscargodriver.base.edit.DecimalDigitsInputFilter
import com.example.dangerouscargodriver.base.utils.MMKVUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class CargoPackingWeightItem : DslAdapterItem() {

    var title = "*货物重量"

    private val mWeightHistoryAdapter = WeightHistoryAdapter()

    /**
     * Read only on a bind that carries the "update_et_weight" payload; other binds leave the
     * field's text as the view already holds it.
     */
    var setWeight: String? = null

    init {
        itemTag = "CargoPackingWeightItem"
        itemLayoutId = R.layout.item_cargo_packing_weight
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_title)?.text = title
        itemHolder.rv(R.id.rv_history)?.layoutManager =
            FlexboxLayoutManager(itemHolder.context).apply {
                flexWrap = FlexWrap.WRAP
                alignItems = AlignItems.STRETCH
                flexDirection = FlexDirection.ROW
            }
        itemHolder.rv(R.id.rv_history)?.adapter = mWeightHistoryAdapter
        // Most recent weights first
        mWeightHistoryAdapter.setList(MMKVUtils.getWeightList()?.reversed())
        // Setting the text fires the watcher below, so a tapped earlier weight also lands in
        // itemData.
        mWeightHistoryAdapter.setOnItemClickListener { _, _, position ->
            itemHolder.et(R.id.et_weight)?.setText(mWeightHistoryAdapter.data[position])
        }
        itemHolder.et(R.id.et_weight)?.apply {
            // Assigning the array replaces any filters already on the view rather than adding to
            // them.
            filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2))
            (getTag(R.id.et_weight) as? TextWatcher)?.let { removeTextChangedListener(it) }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Null or empty text stores an empty string, so itemData is never set to null
                    // here.
                    itemData = if (s.dlcIsNotEmpty()) s.toString() else ""
                }
            }.also { setTag(R.id.et_weight, it) })
        }
        itemBottomInsert = SizeUtils.dp2px(20f)

        // The watcher is attached above before this runs, so this setText also updates itemData.
        if (payloads.containsPayload("update_et_weight")) {
            itemHolder.et(R.id.et_weight)?.setText(setWeight)
        }
    }
}
