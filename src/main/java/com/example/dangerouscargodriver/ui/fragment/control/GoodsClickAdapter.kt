/*
 * A grid adapter whose items are plain strings. Each string is written as the text of its cell.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R

/**
 * @Description: 工作台货源操作入口 (派单发货, 合同派单, 发布货源, ...), one label per cell
 */
class GoodsClickAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_goods_click) {

    /**
     * Only sets the label; any click handling belongs to whoever owns the adapter.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_content, item)
    }
}
