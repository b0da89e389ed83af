package com.example.dangerouscargodriver.ui.activity.union

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.LogisticsParkCompanyModel

/**
 * 联盟成员列表: the logo, name and full address of each member, with its rank badge (a positive
 * sort gets the crown, otherwise the alliance type's badge; no badge for other types).
 */
class UnionMembersAdapter :
    BaseQuickAdapter<LogisticsParkCompanyModel, BaseViewHolder>(R.layout.item_union_members) {

    override fun convert(holder: BaseViewHolder, item: LogisticsParkCompanyModel) {
        holder.setText(R.id.tv_company_name, item.co_name)
            .setText(
                R.id.tv_company_address,
                "${item.province_name ?: ""} ${item.city_name ?: ""} ${item.town_name ?: ""} ${item.address ?: ""}"
            )
        Glide.with(context).load(item.logo).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.getView(R.id.iv_icon))
        val level = if ((item.sort ?: 0) > 0) R.mipmap.ic_crown else when (item.alli_type) {
            1 -> R.mipmap.ic_creator
            2 -> R.mipmap.ic_alliance_shareholder_mini
            3 -> R.mipmap.ic_diamond
            else -> null
        }
        holder.setGone(R.id.iv_level, level == null)
        level?.let { holder.setImageResource(R.id.iv_level, it) }
    }
}
