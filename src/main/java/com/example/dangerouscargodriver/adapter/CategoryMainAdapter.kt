package com.example.dangerouscargodriver.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.talmedex.style.multipicker.widget.bean.MultiItemBean

/**
 * Multi-pick grid of the home filter's cargo classes; a tap flips the entry's selected flag
 * ("1"/"0"). Weight and loading-time filters use the same rows.
 */
open class CategoryMainAdapter(data: MutableList<MultiItemBean>) :
    BaseQuickAdapter<MultiItemBean, BaseViewHolder>(R.layout.item_multi, data) {

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            item.selected = if (item.selected == "1") "0" else "1"
            notifyItemChanged(position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemBean) {
        holder.setText(R.id.default_multi_item_name_tv, item.name)
        holder.getView<android.view.View>(R.id.default_multi_item_name_tv).isSelected = item.selected == "1"
    }
}
