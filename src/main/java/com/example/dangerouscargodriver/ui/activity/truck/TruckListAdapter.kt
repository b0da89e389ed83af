/*
 * Binds each truck row: its number, owner, audit or work state and a row of tags, plus a rounded
 * photo loaded with Glide. When source is 3, the state label and tags are hidden and only the text
 * and photo are set. Each position gets its own view type. Images are cleared when a holder is
 * recycled.
 */
package com.example.dangerouscargodriver.ui.activity.truck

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
import com.example.dangerouscargodriver.bean.TruckModelX
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class TruckListAdapter : BaseQuickAdapter<TruckModelX, BaseViewHolder>(R.layout.item_truck) {
    override fun convert(holder: BaseViewHolder, item: TruckModelX) {
        holder.setText(R.id.tvTruckId, item.truck_no)
            .setText(R.id.tvTruckAscription,"车辆归属:${item.source_name}")
        // Hiding both views when source is 3 pairs with the branch below, which skips their
        // content for such trucks.
        holder.setGone(R.id.tvTruckState, item.source==3)
            .setGone(R.id.idFlowlayout, item.source==3)
        if(item.source!=3) {
            // The audit_status value picks the label text and matching colours. Status 3 is then
            // split on is_working, so any non-zero value counts as transporting. Any other status
            // hides the label.
            when(item.audit_status) {
                1 -> holder.setText(R.id.tvTruckState, "审核中")
                    .setBackgroundResource(R.id.tvTruckState, R.drawable.bg_log_rounded_button_button_5576fa)
                    .setBackgroundResource(R.id.ivTruckImg, R.drawable.bg_log_rounded_lin_5576fa)
                2 -> holder.setText(R.id.tvTruckState, "未通过")
                    .setBackgroundResource(R.id.tvTruckState, R.drawable.bg_log_rounded_button_button_f51718)
                    .setBackgroundResource(R.id.ivTruckImg, R.drawable.bg_log_rounded_lin_f51718)
                3 -> {
                    if(item.is_working!=0) {
                        holder.setText(R.id.tvTruckState, "运输中")
                            .setBackgroundResource(R.id.tvTruckState, R.drawable.bg_log_rounded_button_button_5576fa)
                            .setBackgroundResource(R.id.ivTruckImg, R.drawable.bg_log_rounded_lin_5576fa)
                    }else{
                        holder.setText(R.id.tvTruckState, "空闲中")
                            .setBackgroundResource(R.id.tvTruckState, R.drawable.bg_log_rounded_button_button_42d887)
                            .setBackgroundResource(R.id.ivTruckImg, R.drawable.bg_log_rounded_lin_42d887)
                    }
                }
                else ->  holder.setGone(R.id.tvTruckState,true)
            }
            // Tags are rebuilt on each bind, so a reused row shows its own truck's tags.
                val tags =  ArrayList<String>()
                // The weight tag always comes first; for example, weight 30 gives "30吨".
                tags.add(0,"${item.weight}吨")
                if(DlcTextUtils().isNotEmpty(item.sg_class)){
                    // A class string such as "2,3,8,9" splits into four entries. The loop adds
                    // indexes 0 to 2 and breaks, so the tags shown are 2, 3 and 8.
                    val classes = item.sg_class?.split(",")
                    // at most three classes are shown
                    for(i in 0 until (classes?.size ?: 0)){
                        classes?.get(i)?.let { tags.add(it) }
                        if(i==2){
                            break
                        }
                    }
                }
                if(DlcTextUtils().isNotEmpty(item.truck_type_name)) {
                    tags.add(item.truck_type_name!!)
                }
                holder.getView<TagFlowLayout>(R.id.idFlowlayout)
                    .adapter = object : TagAdapter<String>(tags) {
                        override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                            // Tags are plain TextViews with no style set here.
                            return TextView(context).apply { text = t }
                        }
                    }
        }
        // The photo is loaded for every truck, including source 3. It skips the memory cache and
        // rounds the corners by 10dp converted to pixels. It is drawn into ivTruckImg, whose
        // background was set above to the state colour.
        Glide.with(context).load(item.truck_photo).skipMemoryCache(true).diskCacheStrategy(
            DiskCacheStrategy.ALL).apply(RequestOptions().transform(RoundedCorners(SizeUtils.dp2px(10f)))).into(holder.getView<ImageView>(R.id.ivTruckImg))
    }

    /**
     * Because types are unique per position, a long list creates one type per row. This gives
     * holders little chance to be shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        if (data.isNullOrEmpty()) {
            return super.getItemViewType(position)
        }
        // Each position gets its own view type, so a holder is never reused for another position.
        // An empty list keeps the default type so the empty view still shows.
        return position
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val truckImageView = holder.getViewOrNull<ImageView>(R.id.ivTruckImg)
        // Clearing the request stops a pending load from landing in the view after it is reused.
        truckImageView?.let { Glide.with(context).clear(it) }
    }
}
