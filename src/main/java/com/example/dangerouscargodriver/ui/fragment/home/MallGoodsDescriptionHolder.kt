/*
 * Binds the goods detail header from a MallGoodsModel: price, name, description, supplier name and
 * supplier logo. A tap on the supplier block opens a bottom sheet for that supplier, keyed by
 * co_id.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import androidx.fragment.app.FragmentActivity
import coil.load
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.MallGoodsModel
import com.example.dangerouscargodriver.utils.toFormatMoneySize

/**
 * 商品详情的名称、价格、描述和供应商; tapping the supplier shows its qualifications.
 */
class MallGoodsDescriptionHolder(val model: MallGoodsModel) : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {

    override fun invoke(itemHolder: DslViewHolder, i: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        // The ¥ prefix is added before formatting, so toFormatMoneySize receives the full display
        // string.
        itemHolder.tv(R.id.tv_price)?.text = "¥ ${model.v_mall_goods_price}".toFormatMoneySize()
        itemHolder.tv(R.id.tv_name)?.text = model.v_mall_goods_name
        itemHolder.tv(R.id.tv_desc)?.text = model.v_mall_goods_desc
        itemHolder.tv(R.id.tv_supplier)?.text = model.co_name
        itemHolder.img(R.id.iv_supplier)?.load(model.co_logo)
        // The sheet needs a FragmentActivity's manager. If the holder's context is not one, the
        // tap does nothing.
        itemHolder.view(R.id.fl_supplier)?.setOnClickListener {
            (itemHolder.context as? FragmentActivity)?.let { activity ->
                SupplierMessageBottomDialog().newInstance(model.co_id)
                    .show(activity.supportFragmentManager, "SupplierMessageBottomDialog")
            }
        }
    }
}
