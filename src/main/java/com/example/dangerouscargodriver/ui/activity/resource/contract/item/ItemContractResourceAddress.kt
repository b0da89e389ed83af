/*
 * A list row that shows a contract's loading place and discharge place, each filled from a
 * HistoryLoadBean. The screen holding the adapter sets mPlaceOfLoading or mPlaceOfDischarge and
 * then refreshes the row with a matching payload string. onItemBind reads that payload and fills
 * only the texts for that place. Taps on either place block go to the click callbacks, and an
 * "update_reset" payload clears both beans and restores the prompt texts.
 */
package com.example.dangerouscargodriver.ui.activity.resource.contract.item

import android.view.View

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.HistoryLoadBean
import com.example.dangerouscargodriver.ext.gone

class ItemContractResourceAddress :DslAdapterItem(){

    init {
        itemTag = "ItemContractResourceAddress"
        itemLayoutId = R.layout.item_contract_resource_address
    }
    /**
     * These are read only when an update payload arrives, so setting one alone changes nothing on
     * screen until the row is refreshed with that payload.
     */
    var mPlaceOfLoading:HistoryLoadBean?=null
    var mPlaceOfDischarge:HistoryLoadBean?=null

    var llPlaceOfLoadingClick: ((View) -> Unit)? = null
    var llPlaceOfDischargeClick: ((View) -> Unit)? = null

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.view(R.id.ll_place_of_loading)?.setOnClickListener(llPlaceOfLoadingClick)
        itemHolder.view(R.id.ll_place_of_discharge)?.setOnClickListener(llPlaceOfDischargeClick)
        // The 10 dp gap is converted to pixels on each bind, so a screen with density 3 gets 30
        // px.
        itemBottomInsert =  SizeUtils.dp2px(10f)

        if (payloads.containsPayload("update_ll_place_of_loading")) {
            itemHolder.tv(R.id.tv_to_name)?.text=mPlaceOfLoading?.contact+" "+mPlaceOfLoading?.phone
            itemHolder.tv(R.id.tv_to_city)?.text="*"+mPlaceOfLoading?.area_name
            itemHolder.tv(R.id.tv_to_address)?.text = mPlaceOfLoading?.area_info.toString()
            itemHolder.tv(R.id.tv_to_name)?.visibility = View.VISIBLE
            itemHolder.tv(R.id.tv_to_address)?.visibility = View.VISIBLE
        }

        if (payloads.containsPayload("update_ll_place_of_discharge")) {
            itemHolder.tv(R.id.tv_fo_name)?.text=mPlaceOfDischarge?.contact+" "+mPlaceOfDischarge?.phone
            itemHolder.tv(R.id.tv_fo_city)?.text="*"+mPlaceOfDischarge?.area_name
            itemHolder.tv(R.id.tv_fo_address)?.text = mPlaceOfDischarge?.area_info.toString()
            itemHolder.tv(R.id.tv_fo_name)?.visibility = View.VISIBLE
            itemHolder.tv(R.id.tv_fo_address)?.visibility = View.VISIBLE
        }
        // This check runs after both update blocks, so a refresh that carries an update and a
        // reset together ends in the reset state with both beans set to null.
        if (payloads.containsPayload("update_reset")) {
            mPlaceOfLoading= null
            mPlaceOfDischarge=null
            itemHolder.tv(R.id.tv_to_city)?.text= "*请填写装货地"
            itemHolder.tv(R.id.tv_to_name)?.gone()
            itemHolder.tv(R.id.tv_to_address)?.gone()

            itemHolder.tv(R.id.tv_fo_city)?.text="*请填写卸货地"
            itemHolder.tv(R.id.tv_fo_name)?.gone()
            itemHolder.tv(R.id.tv_fo_address)?.gone()
        }
    }
}
