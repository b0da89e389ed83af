/*
 * Binds each KeyValueModel to one grid cell, using key as the label text and value as the image
 * resource id.
 */
package com.example.dangerouscargodriver.ui.fragment.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.KeyValueModel

/**
 * 帮助中心 adapter
 */
class HelpCenterAdapter : BaseQuickAdapter<KeyValueModel, BaseViewHolder>(R.layout.item_help_center) {

    override fun convert(holder: BaseViewHolder, item: KeyValueModel) {
        // The "热" badge is visible only when the key equals "查化学品". Its text is set on every bind
        // regardless of visibility.
        holder.setText(R.id.tv_name, item.key).setImageResource(R.id.iv_logo, item.value)
            .setVisible(R.id.tv_new, item.key == "查化学品").setText(R.id.tv_new, "热")
    }
}
