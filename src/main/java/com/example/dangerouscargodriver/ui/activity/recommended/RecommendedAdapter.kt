/*
 * Binds each SgListBean to one row of layout_resource_info_item. It builds the text fields from
 * address_info and base_info, loads the class icon with Glide, and picks the price text from
 * payment_info.
 */
package com.example.dangerouscargodriver.ui.activity.recommended

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SgListBean
import com.example.dangerouscargodriver.utils.DlcTextUtils

class RecommendedAdapter(data:ArrayList<SgListBean>):
    BaseQuickAdapter<SgListBean,BaseViewHolder>(R.layout.layout_resource_info_item,data) {
    override fun convert(holder: BaseViewHolder, item: SgListBean) {
        // Null fields inside the templates and concatenations below turn into the text "null", so
        // a missing distance shows "约nullKm".
        holder.setText(R.id.itemStartCity,item.address_info?.from_city)
            .setText(R.id.itemEndCity,item.address_info?.to_city)
            .setText(R.id.tvSourceDistance,"约${item.address_info?.distance}Km")
            .setText(R.id.tvReleaseTime,item.base_info?.create_time+"发布")
            .setText(R.id.tvSourceCategory,item.base_info?.sg_class_name)
            .setText(R.id.tvModelTruck,item.base_info?.truck_class_name)
            .setText(R.id.tvLoadTime,"装货时间："+ DlcTextUtils().timeToString(item.base_info?.load_start_time!!,"yyyy-MM-dd HH:mm","MM月dd日 HH:mm"))
            .setText(R.id.tvResourceName,item.base_info?.sg_name+" | "+item.base_info?.sg_weight+"吨")
        // Image loading is skipped when the row has no ivDangerousLevel view.
        // DiskCacheStrategy.ALL caches the icon on disk.
        holder.getViewOrNull<ImageView>(R.id.ivDangerousLevel)?.apply {
            Glide.with(this@RecommendedAdapter.context).load(item.base_info?.sg_class_icon).diskCacheStrategy(
                DiskCacheStrategy.ALL
            ).into(this)
        }
        // Only payment_form 1 shows an amount, for example freight 500 gives "￥500". Any other
        // value, or a null payment_info, shows 电议.
        if (item.payment_info?.payment_form == 1){
            holder.setText(R.id.tvMoney,"￥${item.payment_info?.freight}")
        }else{
            holder.setText(R.id.tvMoney,"电议")
        }
    }

}
