/*
 * A list row for a trailer's plate, class and approved load. The plate and class fields only
 * forward clicks to the host's listeners; the host writes the results into trailerOn and
 * trailerClass. The weight field copies each edit into trailerWeight. On bind the plate is split:
 * its first character goes to a separate province label, shown on demand, and the rest to the
 * plate field. Separate payloads refresh plate and class.
 */
package com.example.dangerouscargodriver.ui.activity.truck.add

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class ItemInformation : DslAdapterItem() {

    /**
     * # 以下为寄存的缓存数据
     *
     * 车牌号，首字为省份简称
     */
    var trailerOn: String? = null

    /**
     * # 以下为寄存的缓存数据
     */
    var trailerClass: String? = null

    /**
     * # 以下为寄存的缓存数据
     *
     * 核定载重
     */
    var trailerWeight: String? = null

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_trailer_on)?.setOnClickListener(tvTrailerOnClick)
        itemHolder.tv(R.id.tv_trailer_class)?.setOnClickListener(tvTrailerClassOnClick)
        // afterTextChanged stores the whole current text, so trailerWeight always holds what was
        // last typed and is written back into the field on the next bind.
        itemHolder.et(R.id.et_weight)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                trailerWeight = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        val isNotEmpty = trailerOn.dlcIsNotEmpty()
        // Example: trailerOn "AB123" shows "A" in tv_province and "B123" in tv_trailer_on. A
        // one-character plate leaves tv_trailer_on with an empty sequence. On an empty string,
        // subSequence(0, 1) would throw.
        if (isNotEmpty) {
            itemHolder.tv(R.id.tv_province)?.apply {
                visible()
                text = trailerOn?.subSequence(0, 1)
            }

            itemHolder.tv(R.id.tv_trailer_on)?.apply {
                text = trailerOn?.subSequence(1,trailerOn?.length!!)
            }
        }

        if (trailerClass.dlcIsNotEmpty()) {
            itemHolder.tv(R.id.tv_trailer_class)?.apply {
                text = trailerClass
            }
        }

        if (trailerWeight.dlcIsNotEmpty()) {
            itemHolder.et(R.id.et_weight)?.apply {
                setText(trailerWeight)
            }
        }

        // The two when blocks are separate so that one payload list can refresh both plate and
        // class; in a single when only the first match would run.
        payloads.apply {
            when {
                containsPayload("update_trailer_on") -> {
                    // The dlcIsNotEmpty guard is repeated here because this path can run on its
                    // own for a partial refresh, and the split below needs at least one character.
                    if (trailerOn.dlcIsNotEmpty()) {
                        itemHolder.tv(R.id.tv_province)?.apply {
                            visible()
                            text = trailerOn?.subSequence(0, 1)
                        }

                        itemHolder.tv(R.id.tv_trailer_on)?.apply {
                            text = trailerOn?.subSequence(1, trailerOn?.length!!)
                        }
                    }
                }
            }
            when {
                containsPayload("update_trailer_class") -> {
                    itemHolder.tv(R.id.tv_trailer_class)?.apply {
                        text = trailerClass
                    }
                }
            }
        }
    }

    var tvTrailerOnClick: View.OnClickListener? = null
    var tvTrailerClassOnClick: View.OnClickListener? = null

    init {
        itemTag = "ItemInformation"
        itemLayoutId = R.layout.item_information
    }
}
