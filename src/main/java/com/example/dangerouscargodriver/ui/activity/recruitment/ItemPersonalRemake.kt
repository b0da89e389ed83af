/*
 * Binds a free-text self-introduction box with a "length/30" counter and keeps the typed text in
 * `text` so the host can read it. Each bind swaps in a fresh `TextWatcher`, then prefills the box
 * from `text` or from `data.description`.
 */
package com.example.dangerouscargodriver.ui.activity.recruitment

import android.text.Editable
import android.text.TextWatcher
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.RecruitDetailsModel
import com.example.dangerouscargodriver.ext.gone

class ItemPersonalRemake:DslAdapterItem(){

    /**
     * Holds the latest non-empty input. Clearing the box does not reset it, so it keeps the last
     * non-empty text.
     */
    var text: String

    var data: RecruitDetailsModel? = null

    init {
        itemTag = "ItemPersonalRemake"
        itemLayoutId = R.layout.item_remake
        text = ""
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_title)?.gone()
        itemHolder.et(R.id.et_remarks)?.hint = "请简单介绍一下自己，方便别人更了解你哦"
        // The previous watcher is kept in the view's tag. Removing it first stops recycled holders
        // from stacking watchers that all write to this item.
        val remarks = itemHolder.et(R.id.et_remarks)
        (remarks?.getTag(R.id.et_remarks) as? TextWatcher)?.let { remarks.removeTextChangedListener(it) }
        val watcher = object :TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s!= null && s.isNotEmpty()){
                    this@ItemPersonalRemake.text = s.toString()
                }
                itemHolder.tv(R.id.tv_length)?.text = "${s?.length?:0}/30"

            }

        }
        // The watcher is attached before the prefill below, so that `setText` immediately updates
        // `text` and the counter.
        remarks?.addTextChangedListener(watcher)
        remarks?.setTag(R.id.et_remarks, watcher)
        // `data` is never cleared. Every bind therefore rewrites the box, preferring the user's
        // `text` over `description`. Nothing is written when `description` is empty.
        if (this.data != null){
            if (this.data?.description?.isNotEmpty() == true){
                itemHolder.et(R.id.et_remarks)?.setText(if (this.text.isNotEmpty()) this.text else this.data?.description)
            }
        }
    }
}
