/*
 * Binds one MSDS search result to a row: name, alias and CAS fall back to "-" when empty, UN and
 * class name are written through string templates, and the sign-board label and image are hidden
 * when there is no sign-board value. The hazard icon is loaded with Glide, while the sign-board
 * image is loaded through Coil's ImageView extension.
 */
package com.example.dangerouscargodriver.ui.activity.msds

import android.widget.ImageView

import coil.load

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SearchChemicalModel
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class ChemicalsForMSDSAdapter :
    BaseQuickAdapter<SearchChemicalModel, BaseViewHolder>(R.layout.item_chemicals_for_msds) {
    override fun convert(holder: BaseViewHolder, item: SearchChemicalModel) {
        holder.setText(R.id.tv_name, "${if (item.cn_name.dlcIsNotEmpty()) item.cn_name else "-"}")
            .setText(
                R.id.tv_another_name,
                "${if (item.cn_alias.dlcIsNotEmpty()) item.cn_alias else "-"}"
            )
            .setText(R.id.tv_cas, "${if (item.CAS.dlcIsNotEmpty()) item.CAS else "-"}")
            .setText(R.id.tv_un, "${item.UN}")
            .setText(R.id.tv_class, "${item.class_name}")
            .setGone(R.id.tv_title_sign_board, item.sign_board.dlcIsEmpty())
            .setGone(R.id.iv_sign_board, item.sign_board.dlcIsEmpty())
        // DiskCacheStrategy.ALL caches both the source and the decoded image, so recycled rows
        // with the same icon URL can skip the network.
        Glide.with(context).load(item.icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.getView(R.id.iv_icon))
        // This runs even when sign_board is empty, so the call does not depend on the view's
        // visibility set above.
        holder.getView<ImageView>(R.id.iv_sign_board).load(item.sign_board)
    }

}
