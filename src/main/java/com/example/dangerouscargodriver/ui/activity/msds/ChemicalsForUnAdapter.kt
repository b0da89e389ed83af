/*
 * Binds one UN search result to a row, using different model fields from the MSDS adapter:
 * chemical_cn_name, un_code, hazard_category_name and hazard_category_icon. The sign-board label
 * and image are hidden when sign_board is empty, and the image is only fetched when the value is
 * present. Both images go through Glide with full disk caching.
 */
package com.example.dangerouscargodriver.ui.activity.msds

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SearchChemicalModel
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class ChemicalsForUnAdapter :
    BaseQuickAdapter<SearchChemicalModel, BaseViewHolder>(R.layout.item_chemicals_for_un) {
    override fun convert(holder: BaseViewHolder, item: SearchChemicalModel) {
        // The name is set without a "-" fallback, unlike the MSDS adapter.
        holder.setText(R.id.tv_name, item.chemical_cn_name)
            .setText(R.id.tv_un, "${item.un_code}")
            .setText(R.id.tv_class, "${item.hazard_category_name}")
            .setGone(R.id.tv_title_sign_board, item.sign_board.dlcIsEmpty())
            .setGone(R.id.iv_sign_board, item.sign_board.dlcIsEmpty())
        // This check mirrors the setGone calls above, so hidden sign-board views never start a
        // Glide request.
        if (item.sign_board.dlcIsNotEmpty()) {
            Glide.with(context).load(item.sign_board)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getView(R.id.iv_sign_board))
        }
        // The hazard category icon is requested for every row, with no check for an empty value.
        Glide.with(context).load(item.hazard_category_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.getView(R.id.iv_icon))

    }
}
