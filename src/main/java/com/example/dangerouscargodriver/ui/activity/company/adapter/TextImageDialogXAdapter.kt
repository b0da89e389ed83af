package com.example.dangerouscargodriver.ui.activity.company.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TruckInfoBean

/**
 * The cargo classes a published vehicle carries, in the portal's dialog, as icon and name.
 */
class TextImageDialogXAdapter : BaseQuickAdapter<TruckInfoBean.TruckClassDTO, BaseViewHolder>(R.layout.item_image_text_dialog) {
    override fun convert(holder: BaseViewHolder, item: TruckInfoBean.TruckClassDTO) {
        holder.getView<ImageView>(R.id.iv_image).load(item.icon)
        holder.setText(R.id.tv_text, item.name)
    }
}
