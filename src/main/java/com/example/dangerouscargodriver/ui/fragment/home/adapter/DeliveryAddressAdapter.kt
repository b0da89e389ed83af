/*
 * Binds one delivery address row: it fills in the region, address, contact name and phone, shows
 * the selection mark only when isClick is set, and drives the default checkbox from is_default.
 */
package com.example.dangerouscargodriver.ui.fragment.home.adapter

import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.MallAddressModel

class DeliveryAddressAdapter :
    BaseQuickAdapter<MallAddressModel, BaseViewHolder>(R.layout.item_delivery_address) {

    override fun convert(holder: BaseViewHolder, item: MallAddressModel) {
        holder.apply {
            setText(R.id.tv_district, item.v_mall_delivery_region)
            setText(R.id.tv_address, item.v_mall_delivery_address)
            setText(R.id.tv_contact, item.v_mall_delivery_name)
            setText(R.id.tv_phone, item.v_mall_delivery_phone)
            // The selection mark is removed from layout unless the item is flagged as clicked.
            setGone(R.id.iv_select, !item.isClick)
            getView<CheckBox>(R.id.cb_acquiesce).run {
                // Only is_default equal to 1 counts as the default; any other value leaves the box
                // unchecked with the "set as default" label in grey.
                isChecked = item.is_default == 1
                text = if (item.is_default == 1) "已设置为默认" else "设为默认"
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.is_default == 1) R.color.black else R.color.c_999999
                    )
                )
            }
        }
    }
}
