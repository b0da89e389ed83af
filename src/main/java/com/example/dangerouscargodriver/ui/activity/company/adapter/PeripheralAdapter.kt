/*
 * Binds rows of nearby places, showing each item's name and its distance with a km suffix. The row
 * icon comes from the type string fixed at construction together with the row's position, not from
 * the item itself.
 */
package com.example.dangerouscargodriver.ui.activity.company.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CompanyAreaModel

class PeripheralAdapter(var type: String) : BaseQuickAdapter<CompanyAreaModel, BaseViewHolder>(R.layout.item_peripheral) {
    override fun convert(holder: BaseViewHolder, item: CompanyAreaModel) {
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_content, "${item.distance}km")
            // Under supporting_area, row 0 gets the gas station icon, row 1 the maintenance shop
            // and every later row the parking lot; traffic_area works the same way with airport,
            // train and expressway. A type matching none of the three strings sets no icon.
            when(type){
                "supporting_area" -> {
                    when(holder.layoutPosition){
                        0 -> holder.setImageResource(R.id.iv_image,R.mipmap.ic_gas_station )
                        1 -> holder.setImageResource(R.id.iv_image,R.mipmap.ic_maintenance_shop)
                        else -> holder.setImageResource(R.id.iv_image,R.mipmap.ic_parking_lot)

                    }
                }
                "scenic_area" -> {
                    // The scenic type uses the expressway icon for every row regardless of
                    // position.
                    holder.setImageResource(R.id.iv_image,R.mipmap.ic_expressway)
                }
                "traffic_area" -> {
                    when(holder.layoutPosition){
                        0 -> holder.setImageResource(R.id.iv_image,R.mipmap.ic_airport)
                        1 -> holder.setImageResource(R.id.iv_image,R.mipmap.ic_train)
                        else -> holder.setImageResource(R.id.iv_image,R.mipmap.ic_expressway)

                    }
                }
            }


    }
}
