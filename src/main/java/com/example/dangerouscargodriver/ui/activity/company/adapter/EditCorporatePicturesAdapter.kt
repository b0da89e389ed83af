package com.example.dangerouscargodriver.ui.activity.company.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CompanyNewsModel

/**
 * The company's pictures, each with its delete and replace buttons (handled by the screen).
 */
class EditCorporatePicturesAdapter : BaseQuickAdapter<CompanyNewsModel, BaseViewHolder>(R.layout.item_edit_corporate_pictures) {
    override fun convert(holder: BaseViewHolder, item: CompanyNewsModel) {
        holder.getView<ImageView>(R.id.iv_image).load(item.image)
    }
}
