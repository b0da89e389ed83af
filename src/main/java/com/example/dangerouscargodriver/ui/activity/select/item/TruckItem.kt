/*
 * Binds one selectable truck row. It shows the truck number, its owner, a rounded photo and a row
 * of tags built from weight, up to three classes and the type name. It also draws a checkbox icon
 * from the item's selection state and from how the truck's cost_id compares with this item's
 * cost_id. The values come from mTruckModel and cost_id, so both must be set before the row is
 * bound.
 */
package com.example.dangerouscargodriver.ui.activity.select.item

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TruckModelX
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.zhy.view.flowlayout.TagFlowLayout

class TruckItem : DslAdapterItem() {
    var mTruckModel: TruckModelX? = null
    /**
     * Compared with mTruckModel.cost_id when binding: a truck carrying a different cost_id gets
     * the forbidden icon whatever its selection state.
     */
    var cost_id: Int? = null

    init {
        itemTag = "TruckItem"
        itemLayoutId = R.layout.item_truck_select
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        itemHolder.tv(R.id.tvTruckId)?.text = mTruckModel?.truck_no

        itemHolder.tv(R.id.tvTruckAscription)?.text = "车辆归属:" + mTruckModel?.source_name

        itemHolder.img(R.id.ivTruckImg)?.let {
            Glide.with(itemHolder.context).load(mTruckModel?.truck_photo)
                ?.skipMemoryCache(true)
                ?.diskCacheStrategy(DiskCacheStrategy.ALL)
                ?.apply(
                    RequestOptions().transform(
                        RoundedCorners(
                            SizeUtils.dp2px(
                                10f
                            )
                        )
                    )
                )
                ?.into(it)
        }

        // Clears the tag views from the previous bind before a new adapter is set on the layout.
        itemHolder.v<TagFlowLayout>(R.id.idFlowlayout)?.removeAllViews()
        val list = ArrayList<String>()

        // The weight tag is always first, followed by the class tags and then the type name.
        list.add(0, mTruckModel?.weight + "吨")

        // Example: sg_class "2,3,8,9" with a type name gives the tags weight, 2, 3, 8, then the
        // type name.
        if (DlcTextUtils().isNotEmpty(mTruckModel?.sg_class)) {
            val split = mTruckModel?.sg_class?.split(",")
            // at most the first three classes are shown
            for (i in 0 until (split?.size ?: 0)) {
                if (split?.get(i) != null) {
                    list.add(split?.get(i)!!)
                }

                // Breaking after index 2 stops the loop once three entries have been read.
                if (i == 2) {
                    break
                }
            }
        }

        if (DlcTextUtils().isNotEmpty(mTruckModel?.truck_type_name)) {
            list.add(mTruckModel?.truck_type_name!!)
        }

        itemHolder.v<TagFlowLayout>(R.id.idFlowlayout)
            ?.adapter = TruckTagAdapter(list, itemHolder)


        // A truck without its own cost_id is never blocked, so only the selection state picks the
        // icon.
        if (mTruckModel?.cost_id==null){
            itemHolder.img(R.id.iv_click)?.setImageResource(if(itemIsSelected) R.mipmap.ic_cb_yes else R.mipmap.ic_cb_no)
        }else{
            // This also takes the forbidden branch when the item's cost_id is null but the truck
            // has one.
            if (cost_id!=mTruckModel?.cost_id){
                itemHolder.img(R.id.iv_click)?.setImageResource(R.mipmap.ic_cb_forbid)
            }else{
                itemHolder.img(R.id.iv_click)?.setImageResource(if(itemIsSelected) R.mipmap.ic_cb_yes else R.mipmap.ic_cb_no)
            }
        }


    }

}
