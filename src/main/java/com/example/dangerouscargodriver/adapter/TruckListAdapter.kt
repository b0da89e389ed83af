/*
 * Binds each truck row: the plate, an ownership line, a status badge, a row of tags and a rounded
 * photo. The badge and tags are only touched when source is not 3, and auditStatus (plus isWorking
 * for status "3") picks the badge text and the colours of the badge and photo background.
 * getItemViewType gives every position its own view type, which the reference check on the flow
 * layout's tag relies on. onViewRecycled cancels the Glide load that convert starts.
 */
package com.example.dangerouscargodriver.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TruckListBean
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class TruckListAdapter: BaseQuickAdapter<TruckListBean.ListDTO, BaseViewHolder>(R.layout.item_truck,null) {
    override fun convert(holder: BaseViewHolder, item: TruckListBean.ListDTO) {
        holder.setText(R.id.tvTruckId, item.truckNo)
            .setText(R.id.tvTruckAscription, "车辆归属:${item.sourceName}")
        if(item.source != 3) {

            // Passing false makes the badge visible again, since the else branch below may have
            // hidden it on an earlier bind.
            holder.setGone(R.id.tvTruckState,false)
            // Any other auditStatus, including null, hides the badge and leaves its old text in
            // place.
            when (item.auditStatus) {
                "1" -> {
                    holder.setText(R.id.tvTruckState, "审核中")
                        .setBackgroundResource(R.id.tvTruckState, R.drawable.bg_log_rounded_button_button_5576fa)
                        .setBackgroundResource(R.id.ivTruckImg, R.drawable.bg_log_rounded_lin_5576fa)
                }
                "2" -> {
                    holder.setText(R.id.tvTruckState, "未通过")
                        .setBackgroundResource(R.id.tvTruckState, R.drawable.bg_log_rounded_button_button_f51718)
                        .setBackgroundResource(R.id.ivTruckImg, R.drawable.bg_log_rounded_lin_f51718)
                }
                "3" -> {
                    // Only exactly "0" picks the first style; any other value, null included, gets
                    // the second.
                    if(item.isWorking == "0"){
                        holder.setText(R.id.tvTruckState, "空闲中")
                            .setBackgroundResource(R.id.tvTruckState, R.drawable.bg_log_rounded_button_button_42d887)
                            .setBackgroundResource(R.id.ivTruckImg, R.drawable.bg_log_rounded_lin_42d887)
                    }else {
                        holder.setText(R.id.tvTruckState, "运输中")
                            .setBackgroundResource(R.id.tvTruckState, R.drawable.bg_log_rounded_button_button_f36f20)
                            .setBackgroundResource(R.id.ivTruckImg, R.drawable.bg_log_rounded_lin_f36f20)
                    }
                }
                else->{
                    holder.setGone(R.id.tvTruckState,true)
                }
            }

            val mFlowLayout = holder.getView<TagFlowLayout>(R.id.idFlowlayout)
            // Tags are built on the first bind of a holder and again whenever it shows a
            // different item.
            if(mFlowLayout.childCount==0 || mFlowLayout.tag !== item)
            {
                // The check above compares by reference, so an equal but newly parsed item still
                // rebuilds the tags.
                mFlowLayout.tag = item
                val tags = ArrayList<String>()
                // Weight always comes first, so the tag list is never empty; a weight of 30 gives
                // "30吨".
                tags.add(0, "${item.weight}吨")
                // at most the first three classes
                if (DlcTextUtils().isNotEmpty(item.sgClass)){
                    // For example, "2,3,4,8" adds "2", "3" and "4", and the break at index 2 stops
                    // before "8"; split keeps empty pieces, so "2,,3" adds an empty tag.
                    val sgClassList=item.sgClass.split(",")
                    val len=sgClassList.size
                    for (index in 0 until len){
                        tags.add(sgClassList[index])
                        if(index==2)break
                    }
                }
                //车辆类型
                if (DlcTextUtils().isNotEmpty(item.truckTypeName)) {
                    tags.add(item.truckTypeName)
                }
                // A new adapter replaces the old tag views, and each tag is a plain TextView.
                mFlowLayout.adapter = object : TagAdapter<String>(tags) {
                    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                        return TextView(holder.itemView.context).apply { text = t }
                    }
                }
            }
        }

        // Runs whatever the source. skipMemoryCache makes each bind read from the disk cache or
        // the network, and the 10dp radius is converted to pixels.
        Glide.with(context).load(item.truckPhoto)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().transform(RoundedCorners(SizeUtils.dp2px(10f))))
            .into(holder.getView<ImageView>(R.id.ivTruckImg))
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every row its own view type, so a holder is only ever
        // reused for the same position.
        return if (data.isNullOrEmpty()) super.getItemViewType(position) else position
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Clearing cancels a pending load so that it cannot finish into a recycled view.
        holder.getViewOrNull<ImageView>(R.id.ivTruckImg)
            ?.also { Glide.with(context).clear(it) }
    }
}
