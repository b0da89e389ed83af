/*
 * Shows HazardousGoodsModel entries as chips in item_publish_service, labelled by goods_name. Each
 * bean's click flag is the only selection state, and it is read at every bind.
 */
package com.example.dangerouscargodriver.ui.activity.resource.item

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.HazardousGoodsModel

/**
 * 货物名称 chips
 */
class CargoListAdapter : BaseQuickAdapter<HazardousGoodsModel, BaseViewHolder>(R.layout.item_publish_service) {
    override fun convert(holder: BaseViewHolder, item: HazardousGoodsModel) {
        // The background is chosen on both branches, so a recycled chip cannot carry over a
        // selected background from another item.
        holder.setText(R.id.tv_text, item.goods_name)
            .setBackgroundResource(
                R.id.tv_text,
                if (item.click) R.drawable.bg_lin_job_10 else R.drawable.bg_log_rounded_f7f7f7_10
            )
    }
}
