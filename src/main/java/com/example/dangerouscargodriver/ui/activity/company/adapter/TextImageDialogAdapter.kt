package com.example.dangerouscargodriver.ui.activity.company.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SgClassListModel

/**
 * The operating classes of a company in the portal's dialog, as icon and name.
 */
class TextImageDialogAdapter : BaseQuickAdapter<SgClassListModel, BaseViewHolder>(R.layout.item_image_text_dialog) {
    override fun convert(holder: BaseViewHolder, item: SgClassListModel) {
        holder.getView<ImageView>(R.id.iv_image).load(item.class_icon)
        holder.setText(R.id.tv_text, item.class_name)
    }
}
