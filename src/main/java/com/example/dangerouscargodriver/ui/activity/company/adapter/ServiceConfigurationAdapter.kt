/*
 * Lists the configured facility services with icon, name and creation time, plus a button naming
 * the listing action.
 */
package com.example.dangerouscargodriver.ui.activity.company.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ServiceConfigModel

/**
 * The configured facility services; status 1 is listed, so its button takes it off the list.
 */
class ServiceConfigurationAdapter : BaseQuickAdapter<ServiceConfigModel, BaseViewHolder>(R.layout.item_service_configuration) {
    override fun convert(holder: BaseViewHolder, item: ServiceConfigModel) {
        holder.getView<ImageView>(R.id.iv_icon).load(item.service_class_icon)
        holder.setText(R.id.tv_title, item.service_class_name)
            .setText(R.id.tv_time, item.create_time)
            .setText(R.id.tv_listing, if (item.status == 1) "下架" else "上架")
    }
}
