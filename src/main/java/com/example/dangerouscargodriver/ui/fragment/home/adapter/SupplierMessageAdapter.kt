/*
 * A list adapter for supplier qualifications. Each row binds a title and its content as text.
 */
package com.example.dangerouscargodriver.ui.fragment.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.PortalQualificationsModel

/**
 * 供应商信息: one qualification per row, its title over its content.
 */
class SupplierMessageAdapter :
    BaseQuickAdapter<PortalQualificationsModel, BaseViewHolder>(R.layout.item_supplier_message) {
    /**
     * Only sets the two texts; row clicks, if any, are handled by the adapter's owner.
     */
    override fun convert(holder: BaseViewHolder, item: PortalQualificationsModel) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)
    }
}
