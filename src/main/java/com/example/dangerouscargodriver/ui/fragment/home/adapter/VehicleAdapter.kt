/*
 * Binds truck trading listings into R.layout.item_vehicle rows with Coil for the rounded truck
 * image. Each row gets a location line, the description on one line, a price range and a title
 * that depends on listing class and age. getItemViewType gives every row its own view type.
 */
package com.example.dangerouscargodriver.ui.fragment.home.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.spannable.replaceSpanFirst
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TruckTradingModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.formDoubleGreaterThanZero

/**
 *电车接口-车辆列表
 */
class VehicleAdapter(val type:Int) :
    BaseQuickAdapter<TruckTradingModel, BaseViewHolder>(R.layout.item_vehicle) {
    override fun convert(holder: BaseViewHolder, item: TruckTradingModel) {
        //地址
         val address =   StringBuilder()
         // Picks the most specific location available: city and town joined by a dash when a town
         // is set (city A, town B gives "A-B"), else the city, else the province, else a lone
         // dash.
         if(item.town_name.dlcIsNotEmpty()){
             address.append(item.city_name)
             address.append("-")
             address.append(item.town_name)
         }else if (item.city_name.dlcIsNotEmpty()){
                 address.append(item.city_name)
         }else if (item.province_name.dlcIsNotEmpty()){
                 address.append(item.province_name)
         }else {
             address.append("-")
         }
        holder.setText(R.id.tv_address,address)
        //留言
        holder.setText(R.id.tv_message, item.describe?.replace("\n",""))
        //金额
        if (item.priceGetDouble().formDoubleGreaterThanZero()
            &&item.priceMaxGetDouble().formDoubleGreaterThanZero()){
            // A price counts only when positive: 5 and 8 give "5万-8万", a single positive value
            // shows alone, and none shows the negotiate-by-phone text.
            holder.setText(R.id.tv_price, "${item.price}万-${item.price_max}万")
        }else if (item.priceGetDouble().formDoubleGreaterThanZero()){
            holder.setText(R.id.tv_price, "${item.price}万")
        }else if (item.priceMaxGetDouble().formDoubleGreaterThanZero()){
            holder.setText(R.id.tv_price, "${item.price_max}万")
        }else{
            holder.setText(R.id.tv_price, "电议")
        }
       //求购标题
        if (item.trading_class_id == 1) {
            // Class 1 listings are titled by truck class with the brand in parentheses.
            val title = "${item.truck_class}(${item.brand})"
            if (item.age == 1){
                // When age is 1, replaceSpanFirst styles the first "新车" as a badge: a color span
                // plus a centered image span drawing the rounded yellow background, with margins,
                // padding and a 14 dp text size, keeping the text visible on it.
                val titleNew = "新车$title".replaceSpanFirst("新车") {
                    arrayOf(ColorSpan(ContextCompat.getColor(context, R.color.color_333333)),
                    CenterImageSpan(
                        context,
                        R.drawable.bg_log_rounded_yellow_5
                    )
                        .setDrawableSize(-1)
                        .setMarginVertical(0, SizeUtils.dp2px(4f))
                    // 设置左右间距
                        .setMarginHorizontal(0, SizeUtils.dp2px(5f))
                        .setPaddingHorizontal(SizeUtils.dp2px(5f))
                        .setTextSize(SizeUtils.dp2px(14f))
                        .setTextVisibility())
                }
                holder.setText(R.id.tv_title, titleNew)
            }else{
                holder.setText(R.id.tv_title, title)
            }
        }else{
            // Every other class is shown as a purchase request with only the truck class.
            holder.setText(R.id.tv_title, "求购${item.truck_class}")
        }
        val ivImage = holder.getView<ImageView>(R.id.iv_truck_image)
        ivImage.load(item.image) {
            //转换
            transformations(RoundedCornersTransformation(15f))
        }
    }

    /**
     * While rows exist each position is its own view type, so holders are not shared between
     * positions; an empty list keeps the base type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data.isEmpty()) {
            super.getItemViewType(position)
        } else {
            position
        }
    }
}
