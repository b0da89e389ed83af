/*
 * Lists a company's trucks, one row each, with the photo loaded by Coil and the type, length, load
 * and cargo class as text.
 */
package com.example.dangerouscargodriver.ui.activity.company.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TruckModelX

/**
 * The vehicles a company shows in its portal: photo, type, length, load and cargo classes.
 */
class CompanyVehicleInformationAdapter : BaseQuickAdapter<TruckModelX, BaseViewHolder>(R.layout.item_company_vehicle_information) {
    override fun convert(holder: BaseViewHolder, item: TruckModelX) {
        holder.getView<ImageView>(R.id.iv_icon).load(item.truck_photo)
        // A null length or weight leaves only the unit; a null length shows "米", and 9.6 shows
        // "9.6米".
        holder.setText(R.id.tv_vehicle_type, item.truck_type_name)
            .setText(R.id.tv_length, "${item.length ?: ""}米")
            .setText(R.id.tv_weight, "${item.weight ?: ""}吨")
            .setText(R.id.tv_tags, item.sg_class)
    }
}
