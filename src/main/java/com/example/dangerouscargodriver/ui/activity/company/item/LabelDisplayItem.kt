/*
 * Shows a row of editable string labels as wrapping chips inside a nested DslAdapter, ending with
 * an add footer. Tapping the footer opens a bottom dialog; saving text appends it to label and
 * adds a chip at once. Each bind rebuilds the chips from label, so label is the state that
 * survives rebinding.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class LabelDisplayItem : DslAdapterItem() {
    /**
     * Nested adapter for the chips; the chip binders also reach it to delete their own item.
     */
    var dslAdapter = DslAdapter()

    /**
     * Created on the first save when still null.
     */
    var label: ArrayList<String>? = null

    private var itemFooterAdd: DslAdapterItem = DslAdapterItem().apply {
        itemLayoutId = R.layout.item_footer_add
        itemClick = {
            BottomDialog(object : OnBindView<BottomDialog>(R.layout.item_bottom_add_tag) {
                override fun onBind(dialog: BottomDialog?, v: View?) {
                    v?.findViewById<TextView>(R.id.tv_title)?.setText("标签名称")
                    val et_tag = v?.findViewById<EditText>(R.id.et_tag)
                    v?.findViewById<TextView>(R.id.tv_save)?.let { view ->
                        view.setOnClickListener {
                            // When dlcIsNotEmpty rejects the text, the dialog stays open and a
                            // toast asks for a name.
                            if (dlcIsNotEmpty(et_tag?.text)) {
                                (this@LabelDisplayItem.label ?: ArrayList<String>().also { this@LabelDisplayItem.label = it }).add(et_tag?.text.toString())
                                this@LabelDisplayItem.dslAdapter.render {
                                    dslItem(R.layout.item_goods) {
                                        // The new chip takes the EditText itself, so its name
                                        // comes from the dialog field; the next bind of this row
                                        // replaces it with a GoodsItemBinder chip built from
                                        // label.
                                        itemBindOverride = TagItemBinder(et_tag, this@LabelDisplayItem, this)
                                    }
                                }
                                dialog?.dismiss()
                            } else {
                                toast("请输入标签名称")
                            }
                        }
                    }
                }
            }).show()
        }
    }

    init {
        itemTag = "LabelDisplayItem"
        itemLayoutId = R.layout.item_label_display
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>,
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        val rv_list: RecyclerView? = itemHolder.rv(R.id.rv_list)
        rv_list?.let { rv ->
            val flexboxLayoutManager = FlexboxLayoutManager(rv.context)
            // Wrapping row layout, so chips flow onto a new line when a line fills.
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.alignItems = AlignItems.STRETCH
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            rv.layoutManager = flexboxLayoutManager
            rv.adapter = dslAdapter
            dslAdapter.render {
                insertFooterItem(itemFooterAdd)
            }
        }
        dslAdapter.render {
            // Clears the data items before re-adding one chip per label, so repeated binds do not
            // add the same labels twice.
            removeItemFromAll(dslAdapter.dataItems)
            label?.forEach {
                dslItem(R.layout.item_goods) {
                    itemBindOverride = GoodsItemBinder(it, this@LabelDisplayItem, this)
                }
            }
        }

        if (payloads.containsPayload("update_label")) {

        }
    }
}
