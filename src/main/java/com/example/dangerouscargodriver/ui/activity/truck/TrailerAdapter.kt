/*
 * Fills each trailer row from a TruckModelX. It sets the plate, a labelled type and the approved
 * dead weight in tonnes, then has Glide load the photo with rounded corners. Only binding happens
 * here; the adapter's click listener is set elsewhere.
 */
package com.example.dangerouscargodriver.ui.activity.truck

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TruckModelX

/**
 * The trailers of the company: plate, type, approved load and photo; a row opens the trailer.
 */
class TrailerAdapter : BaseQuickAdapter<TruckModelX, BaseViewHolder>(R.layout.item_trailer_message) {
    override fun convert(holder: BaseViewHolder, item: TruckModelX) {
        // A null type or weight shows "-" inside its label, and the "吨" suffix stays either way.
        // For example, a null weight gives "<approved_dead_weight>：-吨".
        holder.setText(R.id.tv_truck_no, item.truck_no)
            .setText(R.id.tv_truck_class, "车辆类型：${item.truck_type_name ?: "-"}")
            .setText(R.id.tv_truck_weight, "${context.getString(R.string.approved_dead_weight)}：${item.weight ?: "-"}吨")
        // The corner radius is 10dp, converted to pixels. DiskCacheStrategy.ALL keeps both the
        // source and the transformed image on disk, so a recycled row can reload from cache.
        Glide.with(context).load(item.truck_photo)
            .apply(RequestOptions().transform(RoundedCorners(SizeUtils.dp2px(10f))))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.getView(R.id.iv_image))
    }
}
