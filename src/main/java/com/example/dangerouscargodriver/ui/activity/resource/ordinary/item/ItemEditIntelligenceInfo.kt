/*
 * A list item that binds one InfoX record to a form with name and weight inputs and two tappable
 * class labels, and writes user edits back into that record. Each bind fills the fields from infoX
 * and replaces the text watchers. It also attaches the host's click callbacks and, when a payload
 * asks for it, refreshes one class label. Each watcher is kept as a view tag under its field's id,
 * so a rebind can remove the watcher it added last time before adding a new one.
 */
package com.example.dangerouscargodriver.ui.activity.resource.ordinary.item

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.InfoX
import com.example.dangerouscargodriver.utils.DlcTextUtils

class ItemEditIntelligenceInfo: DslAdapterItem() {
    init {
        itemTag = "ItemEditIntelligenceInfo"
        itemLayoutId = R.layout.item_edit_intelligence_info
    }

    /**
     * Edits write straight into this object. When it is null, fields keep their existing text and
     * edits are dropped.
     */
    var infoX: InfoX? = null

    /**
     * Passed to setOnClickListener on every bind, so leaving it null clears that label's listener.
     */
    var tvSgClassClick: ((View) -> Unit)? = null
    var tvCarClassClick: ((View) -> Unit)? = null


    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        val dlcTextUtils = DlcTextUtils()
        // Fields are only set for non-empty values, so an empty value leaves whatever text the
        // reused view already held.
        if(dlcTextUtils.isNotEmpty(infoX?.sg_name)){
            itemHolder.et(R.id.et_sg_name)?.setText(infoX?.sg_name)
        }
        if(dlcTextUtils.isNotEmpty(infoX?.core_attr?.name)){
            itemHolder.tv(R.id.tv_sg_class)?.text = infoX?.core_attr?.name
        }
        // Only show a weight that parses to a positive number
        if(dlcTextUtils.isNotEmpty(infoX?.heft) && (infoX?.heft?.toDoubleOrNull() ?: 0.0) > 0.0){
            // A value such as "0" or "abc" parses to 0.0 or null and is not shown.
            itemHolder.et(R.id.et_sg_weight)?.setText(infoX?.heft)
        }
        if(dlcTextUtils.isNotEmpty(infoX?.truck_class)){
            // Joins the truck class names with commas, so names A and B become "A,B".
            val stringBuilder = StringBuilder()
            infoX?.truck_class?.forEach {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(",")
                }
                stringBuilder.append(it.name)
            }
            itemHolder.tv(R.id.tv_car_class)?.text = stringBuilder.toString()
        }

        // Removing the tagged watcher first keeps watchers from piling up on a reused view, where
        // each old one would keep writing edits into its own infoX.
        val etSgName = itemHolder.et(R.id.et_sg_name)
        (etSgName?.getTag(R.id.et_sg_name) as? TextWatcher)?.let { etSgName.removeTextChangedListener(it) }
        etSgName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable == null) {
                    infoX?.sg_name = null
                } else {
                    infoX?.sg_name = editable.toString()
                }
            }
        }.also { etSgName?.setTag(R.id.et_sg_name, it) })

        val etSgWeight = itemHolder.et(R.id.et_sg_weight)
        (etSgWeight?.getTag(R.id.et_sg_weight) as? TextWatcher)?.let { etSgWeight.removeTextChangedListener(it) }
        etSgWeight?.addTextChangedListener(WeightTextWatcher(itemHolder,this).also { etSgWeight?.setTag(R.id.et_sg_weight, it) })

        itemHolder.tv(R.id.tv_sg_class)?.setOnClickListener(tvSgClassClick)
        itemHolder.tv(R.id.tv_car_class)?.setOnClickListener(tvCarClassClick)


        // Unlike the full bind above, this sets the label even when the value is empty. If both
        // payloads are present, only the cargo class label is refreshed.
        if(payloads.contains("update_tv_sg_class")){
            itemHolder.tv(R.id.tv_sg_class)?.text = infoX?.core_attr?.name
        }else if(payloads.contains("update_tv_car_class")){
            val stringBuilder = StringBuilder()
            infoX?.truck_class?.forEach {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(",")
                }
                stringBuilder.append(it.name)
            }
            itemHolder.tv(R.id.tv_car_class)?.text = stringBuilder.toString()
        }
    }

    /**
     * Forwards each weight edit to setHeft on the given item.
     */
    private inner class WeightTextWatcher(itemHolder: DslViewHolder,item: ItemEditIntelligenceInfo): TextWatcher{
        private val itemHolder = itemHolder
        private val item = item

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable?) {
            if (editable == null) {
                item.setHeft(null)
            } else {
                item.setHeft(editable.toString())
            }
        }
    }

    /**
     * Both branches assign the value, so a null heft clears the weight; nothing happens when infoX
     * is null.
     */
    internal fun setHeft(heft: String?) {
        if (heft == null) {
            infoX?.heft = null
        }else{
            infoX?.heft = heft
        }
    }
}
