/*
 * Adapter row for entering one weighing slip: a title, an image, and gross and tare weights whose
 * difference is shown as the net weight. Each bind swaps in fresh text watchers on both weight
 * fields, so editing either one runs setWeight, which writes gross minus tare to tv_weight and
 * passes that text to textAddTextWatcher. The fields are filled from data only on the first bind,
 * so later binds keep what the user typed. An "update_image" payload refreshes the picture from
 * imagePart, and tapping the image calls upImage, which the owner supplies.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import android.text.Editable
import android.text.TextWatcher
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ReceiptModel
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.view.ImageViewUpLinLayout
import java.math.BigDecimal

/**
 * 新增磅单item
 */
class ItemPoundEdit : DslAdapterItem() {

    /**
     * Must be set before the first bind for its weights to appear. payloadNum counts every bind,
     * including binds where this is still null.
     */
    var data: ReceiptModel? = null

    /**
     * Image source shown in ic_image on the first bind and again whenever an "update_image"
     * payload arrives.
     */
    var imagePart: String? = null

    var title: String? = null

    //上传照片
    var upImage: (() -> Unit)? = null

    /**
     * Receives the net weight text each time setWeight manages to compute it.
     */
    var textAddTextWatcher: ((String) -> Unit)? = null

    init {
        itemTag = "ItemPoundEdit"
        itemLayoutId = R.layout.item_pound_edit
    }

    /**
     * Counts binds of this item. The views are seeded only while it is 0, so a rebind does not
     * overwrite edited text.
     */
    private var payloadNum = 0
    override fun onItemBind(
            itemHolder: DslViewHolder,
            itemPosition: Int,
            adapterItem: DslAdapterItem,
            payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // Watchers are replaced rather than stacked, because a recycled holder would otherwise
        // keep firing watchers from earlier binds.
        itemHolder.replaceWatcher(R.id.et_gross_weight, object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setWeight(itemHolder)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        itemHolder.replaceWatcher(R.id.et_tare, object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setWeight(itemHolder)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        itemHolder.v<ImageViewUpLinLayout>(R.id.ic_image)?.setOnClickListener {
            upImage?.invoke()
        }

        // The watchers are already attached, so the setText calls below fire them, and setWeight
        // runs on the seeded values.
        if (data != null && payloadNum == 0) {
            itemHolder.tv(R.id.tv_title)?.text = title
            itemHolder.v<ImageViewUpLinLayout>(R.id.ic_image)?.setImageSrc(imagePart)
            itemHolder.et(R.id.et_gross_weight)?.setText(data?.gross_weight)
            itemHolder.et(R.id.et_tare)?.setText(data?.tare_weight)

        }

        if (payloads.containsPayload("update_image")) {
            itemHolder.v<ImageViewUpLinLayout>(R.id.ic_image)?.setImageSrc(imagePart)
        }
        payloadNum++
    }

    /**
     * Stores the current watcher in the EditText's tag, keyed by the same view id, so the next
     * call can remove exactly that one before adding the new one. If no such EditText exists, it
     * does nothing.
     */
    private fun DslViewHolder.replaceWatcher(id: Int, watcher: TextWatcher) {
        val editText = et(id) ?: return
        (editText.getTag(id) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        editText.addTextChangedListener(watcher)
        editText.setTag(id, watcher)
    }

    /**
     * 设置重量
     */
    fun setWeight(itemHolder: DslViewHolder) {
        // Both fields must pass the isNotEmpty check and parse as BigDecimal, otherwise tv_weight
        // keeps its last value. For example, 30.50 minus 12.2 gives 18.30, and a tare above gross
        // gives a negative result.
        if (DlcTextUtils().isNotEmpty(itemHolder.et(R.id.et_gross_weight)?.text) &&
                DlcTextUtils().isNotEmpty(itemHolder.et(R.id.et_tare)?.text)
        ) {
            val gross: BigDecimal = itemHolder.et(R.id.et_gross_weight)?.text.toString().toBigDecimalOrNull() ?: return
            val tare: BigDecimal = itemHolder.et(R.id.et_tare)?.text.toString().toBigDecimalOrNull() ?: return
            itemHolder.tv(R.id.tv_weight)?.text = gross.subtract(tare).toString()
            if (textAddTextWatcher != null) {
                // The callback gets the text read back from tv_weight, not the BigDecimal itself.
                textAddTextWatcher?.invoke(itemHolder.tv(R.id.tv_weight)?.text.toString())
            }
        }
    }

}
