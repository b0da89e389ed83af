/*
 * Renders one order as a selectable row in a batch-pay list built with the DslAdapter library,
 * filling its views from an OrderListBean each time the adapter binds it. The caller assigns data,
 * and onItemBind reads it to set the order number, status, route, contact, unloading address,
 * freight amount, hazard icon and tag chips. When data is null, only the selection checkbox icon
 * and bottom spacing are applied. The checkbox image follows the adapter's itemIsSelected flag, so
 * a rebind after a selection change refreshes it.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.fragment

import android.view.LayoutInflater
import android.widget.TextView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.view.FlowLayout

class ItemContractOrderBatchPay : DslAdapterItem() {
    /**
     * Source of every order field shown by onItemBind; it must be assigned before the item is
     * bound.
     */
    var data:OrderListBean?=null

    init {
        itemTag = "ItemContractOrderBatchPay"
        itemLayoutId = R.layout.item_contract_order_batch_pay
    }
    override fun onItemBind(itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // Copied into a local val so the null check below smart-casts it for the whole block.
        val model = data
        if (model != null) {
            // Kotlin templates print the text "null" for missing values, so an absent order number
            // shows as "订单编号：null".
            itemHolder.tv(R.id.tv_copy)?.text = "订单编号：${model.base_info?.order_number}"
            itemHolder.tv(R.id.tv_order_state)?.text = model.status_info?.order_status_name
            // Only the first address entry is read, and get(0) has no guard, so a non-null
            // address_info needs at least one element.
            itemHolder.tv(R.id.tv_start_city)?.text = model.address_info?.get(0)?.from_city
            itemHolder.tv(R.id.tv_end_city)?.text = model.address_info?.get(0)?.to_city
            itemHolder.tv(R.id.tv_distance)?.text = "约${model.address_info?.get(0)?.distance}km"
            // For user types 3, 8 and 9, the contact comes from carrier_info. With sg_add_way 3
            // that is the driver, otherwise the creator.
            if(model.base_info?.current_user_type==3||model.base_info?.current_user_type==8||model.base_info?.current_user_type==9){
                if(model.base_info?.sg_add_way==3){
                    itemHolder.tv(R.id.tv_contact)?.text = "联 系 人: ${model.carrier_info?.driver_name} ${model.carrier_info?.driver_phone}"
                }else{
                    itemHolder.tv(R.id.tv_contact)?.text = "联 系 人: ${model.carrier_info?.creator_contact} ${model.carrier_info?.creator_phone}"
                }
            }else {
                // For every other user type, the contact comes from base_info. With sg_add_way 3
                // it is the creator, otherwise the shipper contact under the 货主 label.
                itemHolder.tv(R.id.tv_contact)?.apply {
                    if (model.base_info?.sg_add_way == 3) {
                        this.text = "联 系 人: ${model.base_info?.creator_contact} ${model.base_info?.creator_phone}"
                    } else {
                        this.text = "货      主： ${model.base_info?.sg_contact} ${model.base_info?.sg_contact_phone}"
                    }
                }
            }
            // Concatenates province, city, town and detail of the first address with no
            // separators.
            itemHolder.tv(R.id.tv_loading)?.text = "卸货地点：${model.address_info?.get(0)?.to_province}${model.address_info?.get(0)?.to_city}${model.address_info?.get(0)?.to_town}${model.address_info?.get(0)?.to_info}"
            itemHolder.tv(R.id.tv_money)?.text = "¥ ${model.payment_info?.freight_final}"

            itemHolder.img(R.id.iv_dangerous_level)?.apply {
                // DiskCacheStrategy.ALL keeps both the source and the transformed icon on disk, so
                // recycled rows reload it from cache.
                Glide.with(itemHolder.context)
                    .load(model.base_info?.sg_class_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(this)
            }


            val tags = itemHolder.v<FlowLayout>(R.id.ll_tags)
            tags?.let {
                // Holders are recycled, so old chips are cleared first. Without this, tags from
                // earlier bindings would pile up.
                it.removeAllViews()
                // 添加标签
                for (i in 0 until 5) {
                    if (i == 0) {
                        if (model.base_info?.sg_weight.isNullOrEmpty()) {
                            continue
                        } else {
                            val weightView =
                                LayoutInflater.from(it.context).inflate(R.layout.item_tag_text, it, false) as TextView
                            // Weight gets the 吨 suffix, for example "12" becomes "12吨".
                            weightView.text = model.base_info?.sg_weight + "吨"
                            it.addView(weightView)
                        }
                    } else if (i == 1) {
                        if (model.base_info?.sg_class_name.isNullOrEmpty()) {
                            continue
                        } else {
                            val weightView =
                                LayoutInflater.from(it.context).inflate(R.layout.item_tag_text, it, false) as TextView
                            weightView.text = "" + model.base_info?.sg_class_name
                            it.addView(weightView)
                        }
                    } else if (i == 2) {
                        if (model.base_info?.sg_name.isNullOrEmpty()) {
                            continue
                        } else {
                            val weightView =
                                LayoutInflater.from(it.context).inflate(R.layout.item_tag_text, it, false) as TextView
                            weightView.text = "" + model.base_info?.sg_name
                            it.addView(weightView)
                        }
                    } else if (i == 3) {
                        if (model.base_info?.truck_class_name.isNullOrEmpty()) {
                            continue
                        } else {
                            // 只显示逗号分隔的第一项
                            var c = model.base_info?.truck_class_name.toString().split(",")
                            if (c.isNotEmpty()){
                                val weightView =
                                    LayoutInflater.from(it.context).inflate(R.layout.item_tag_text, it, false) as TextView
                                weightView.text = "" + c[0]
                                it.addView(weightView)
                            }
                        }
                    }
                }
            }
        }
        // Set outside the data check, so the checkbox reflects itemIsSelected even when data is
        // null.
        itemHolder.img(R.id.iv_chick)?.apply {
            setImageResource(if (itemIsSelected) R.mipmap.ic_cb_yes_settled else R.mipmap.ic_cb_no_settled)
        }
        // Bottom spacing of 10dp, converted to pixels for the current screen density.
        itemBottomInsert = SizeUtils.dp2px(10f)
    }
}
