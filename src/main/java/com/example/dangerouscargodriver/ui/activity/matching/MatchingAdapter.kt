/*
 * Turns each goods-source model into one item_matching_sg row through BaseQuickAdapter's convert
 * callback. The address, time and freight texts are set in one chain, and the tag strip is rebuilt
 * from the model's optional fields each time a row is bound.
 */
package com.example.dangerouscargodriver.ui.activity.matching

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.MatchingModel

/**
 * 匹配货源: one goods source per row, from and to cities, the loading window, the freight and its
 * tags (goods class, weight, truck class).
 */
class MatchingAdapter : BaseQuickAdapter<MatchingModel, BaseViewHolder>(R.layout.item_matching_sg) {

    override fun convert(holder: BaseViewHolder, item: MatchingModel) {
        // A null city, town or time part becomes an empty string rather than "null", so the space
        // or " - " separator is still shown. A null or empty freight shows 运费面议 instead of a
        // price.
        holder.setText(R.id.tv_start_address, "${item.fromCityName ?: ""} ${item.fromTownName ?: ""}")
            .setText(R.id.tv_end_address, "${item.toCityName ?: ""} ${item.toTownName ?: ""}")
            .setText(R.id.tv_time, "${item.loadStartTime ?: ""} - ${item.loadEndTime ?: ""}")
            .setText(R.id.tv_up_time, item.createTime)
            .setText(R.id.tv_money, if (item.expectedFreight.isNullOrEmpty()) "运费面议" else "¥${item.expectedFreight}")
        val tags = holder.getView<LinearLayout>(R.id.ll_tags)
        // Rows are recycled, so the tags of the item bound here before must be cleared first;
        // without this, tags would pile up on each rebind.
        tags.removeAllViews()
        // Null parts are dropped. For example, class "X", weight 30 and no truck class give two
        // tags: "X" and "30吨".
        listOfNotNull(item.sgClassName, item.sgWeight?.let { "${it}吨" }, item.truckClassName).forEach {
            tags.addView(TextView(context).apply { text = it; setPadding(0, 0, 16, 0) })
        }
    }
}
