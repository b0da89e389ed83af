/*
 * Binds one company truck record into a row of item_vehicle_information_x: the photo loads through
 * Glide with rounded corners, four text views show class name, weight, length and carriage class,
 * and a tap routes to the truck detail page. Layout and tag are set once in init, while onItemBind
 * refreshes the views and the click handler on every bind.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CompanyTruckModel
import com.therouter.TheRouter

/**
 * 企业车辆信息条目，点击跳转车辆详情
 */
class VehicleInformationItem(
    private var mCompanyTruckModel: CompanyTruckModel?
) : DslAdapterItem() {

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // Skipped when the layout has no iv_vehicle; the 10dp corner radius is converted to pixels
        // on every bind.
        itemHolder.img(R.id.iv_vehicle)?.let { icon ->
            Glide.with(itemHolder.context)
                .load(mCompanyTruckModel?.truck_photo)
                .apply(RequestOptions().transform(RoundedCorners(SizeUtils.dp2px(10f))))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(icon)
        }
        itemHolder.tv(R.id.tv_vehicle)?.text = mCompanyTruckModel?.truck_class_name
        itemHolder.tv(R.id.tv_weight)?.text = "载重量：" + mCompanyTruckModel?.weight + "吨"
        itemHolder.tv(R.id.tv_length)?.text = "车长：" + mCompanyTruckModel?.length + "米"
        itemHolder.tv(R.id.tv_tags)?.text = "承运类别: " + mCompanyTruckModel?.sg_class_name
        // The first row gets no divider; every later row gets a 1dp top insert drawn in
        // color_F2F2F2, separating it from the row above.
        when (itemPosition) {
            0 -> {
            }
            else -> {
                itemTopInsert = SizeUtils.dp2px(1f)
                itemDecorationColor = ContextCompat.getColor(
                    itemHolder.context,
                    R.color.color_F2F2F2
                )
            }
        }
        // The route receives the model's tid, or 0 when the model or its tid is null.
        itemClick = {
            TheRouter.build("norlaren/activity/PortalTruckDetail")
                .withInt("truck_id", mCompanyTruckModel?.tid ?: 0)
                .navigation()
        }
    }

    init {
        itemTag = "VehicleInformationItem"
        itemLayoutId = R.layout.item_vehicle_information_x
    }
}
