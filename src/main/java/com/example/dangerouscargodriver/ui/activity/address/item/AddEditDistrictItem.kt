/*
 * Binds one row of the address form, where a district is picked and a detailed address typed, and
 * keeps the picked area's ids in area_id for the host to read. The host sets the click callbacks
 * and one of mCoLoadModel, areaName or mAreaBean, then refreshes the item with the matching
 * payload string. Each bind rewires the clicks and fills the views from that one source.
 */
package com.example.dangerouscargodriver.ui.activity.address.item

import android.graphics.Typeface
import android.view.View
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.className
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.AreaBean
import com.example.dangerouscargodriver.bean.CoLoadModel

class AddEditDistrictItem: DslAdapterItem() {

    var districtClick: ((View) -> Unit)? = null
    var ivAddressClick: ((View) -> Unit)? = null

    var areaName:String? = null
    /**
     * Comma-joined ids of the chosen area. A data payload sets it, and the close control resets it
     * to null.
     */
    var area_id: String? = null

    var mCoLoadModel: CoLoadModel? = null
    var mAreaBean: AreaBean? = null

    init {
        itemTag = className()
        itemLayoutId = R.layout.item_add_edit_district
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // Clearing empties both fields and area_id but leaves areaName, mCoLoadModel and mAreaBean
        // alone, so a later payload can refill the row.
        itemHolder.tv(R.id.tv_close)?.setOnClickListener {
            itemHolder.et(R.id.et_address)?.setText("")
            itemHolder.tv(R.id.tv_district)?.apply {
                setText("")
                typeface = Typeface.DEFAULT
            }
            area_id = null
        }

        itemHolder.tv(R.id.tv_district)?.setOnClickListener(districtClick)
        itemHolder.img(R.id.iv_address)?.setOnClickListener(ivAddressClick)

        // Only the first matching payload is applied, in this order. A bind with none of them sets
        // no text.
        when{
            payloads.containsPayload("update_data") -> {
                val coLoadModel = mCoLoadModel
                if (coLoadModel != null){
                    area_id = coLoadModel.area_id
                    itemHolder.tv(R.id.tv_district)?.apply {
                        text = "${coLoadModel.province_name} ${coLoadModel.city_name} ${coLoadModel.town_name}"
                        typeface = Typeface.DEFAULT_BOLD
                    }
                    itemHolder.et(R.id.et_address)?.setText(coLoadModel.address)
                }
            }
            // This case changes only the shown text. area_id keeps whatever an earlier source set.
            payloads.contains("update_district") -> {
                itemHolder.tv(R.id.tv_district)?.apply {
                    text = areaName
                    typeface = Typeface.DEFAULT_BOLD
                }
            }
            payloads.contains("update_areaBean") -> {
                // "province,city,town" ids, missing parts default to "0"
                area_id = "${mAreaBean?.province_id ?: "0"},${mAreaBean?.city_id ?: "0"},${mAreaBean?.town_id ?: "0"}"
                itemHolder.tv(R.id.tv_district)?.apply {
                    // A null name shows as the word null, because string templates render null
                    // that way.
                    text = "${mAreaBean?.province_name} ${mAreaBean?.city_name} ${mAreaBean?.town_name}"
                    typeface = Typeface.DEFAULT_BOLD
                }
                itemHolder.et(R.id.et_address)?.setText(mAreaBean?.address)
            }
        }

        // 10 dp is converted to pixels at the device density, so it is about 30 px at density 3.
        itemBottomInsert = SizeUtils.dp2px(10F)
    }
}
