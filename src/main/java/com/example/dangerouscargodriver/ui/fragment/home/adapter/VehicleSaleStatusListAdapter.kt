/*
 * Binds truck trading listings into R.layout.item_job_posting rows. Each row shows a title with
 * the price highlighted after it, the description, the contact name, an age line and a location
 * line. The location line is built the same way as in the vehicle list.
 */
package com.example.dangerouscargodriver.ui.fragment.home.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TruckTradingModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * 危险电子车辆在售状态适配器
 */
class VehicleSaleStatusListAdapter :
    BaseQuickAdapter<TruckTradingModel, BaseViewHolder>(R.layout.item_job_posting) {
    override fun convert(holder: BaseViewHolder, item: TruckTradingModel) {
        // Class 1 listings are titled by brand, others by truck class; a null title leaves the
        // whole spannable null.
        val title = if (item.trading_class_id == 1) {
            item.brand
        } else {
            item.truck_class
        }

        // Brand X with price 12 gives "X  ·  12", with the separator and price in the highlight
        // color.
        val spannable: CharSequence? =
            title?.addSpan("  ·  ${item.price}".setSpan(HighlightSpan(ContextCompat.getColor(context, R.color.color_FF7F2F))))
        // The age line is hidden when age is null or not positive, so only a positive age shows,
        // such as 3 as "年限：3年".
        holder.setText(R.id.tv_professional, spannable)
            .setText(R.id.tv_description, item.describe)
            .setText(R.id.tv_contact_name, item.contacts)
            .setGone(R.id.tv_corporation, item.age == null || item.age!! <= 0)
            .setText(
                R.id.tv_corporation,
                "年限：${
                    if (item.age != null && item.age!! > 0) item.age.toString() + "年" else "新车"
                }"
            )

        //地址
        val address = StringBuilder()
        // City and town are joined by a dash when a town is set, falling back to city, then
        // province, then a lone dash.
        if (item.town_name.dlcIsNotEmpty()) {
            address.append(item.city_name)
            address.append("-")
            address.append(item.town_name)
        } else if (item.city_name.dlcIsNotEmpty()) {
            address.append(item.city_name)
        } else if (item.province_name.dlcIsNotEmpty()) {
            address.append(item.province_name)
        } else {
            address.append("-")
        }
        holder.setText(R.id.tv_address, address.toString())

    }
}
