/*
 * Fills one company card per row. The company's vip_level picks the card background, the colours
 * of the name and message text, and the colours and backgrounds of the tag badges. The company's
 * alli_level picks the icon drawn after the name, and co_class_id picks which field fills the
 * message line. The star rating becomes a row of image spans. Tags are laid out in a wrapping
 * flexbox list that gets a new DslAdapter on every bind. getItemViewType gives each position its
 * own view type whenever data is present.
 */
package com.example.dangerouscargodriver.ui.fragment.home.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.dslItem
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.spannable.span.GlideImageSpan
import com.drake.spannable.replaceSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.PortalCompanyModel
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class CompanyListAdapter :
    BaseQuickAdapter<PortalCompanyModel, BaseViewHolder>(R.layout.item_company) {

    override fun convert(holder: BaseViewHolder, item: PortalCompanyModel) {
        // Levels 1 to 3 each have their own background image; any other value, null included,
        // falls back to the plain rounded white drawable.
        when(item.vip_level){
            1-> holder.setBackgroundResource(R.id.cl_bg, R.mipmap.ic_vip_level_1)
            2-> holder.setBackgroundResource(R.id.cl_bg, R.mipmap.ic_vip_level_2)
            3-> holder.setBackgroundResource(R.id.cl_bg, R.mipmap.ic_vip_level_3)
            else-> holder.setBackgroundResource(R.id.cl_bg, R.drawable.bg_log_rounded_white_15)
        }


        holder.getView<TextView>(R.id.tv_company_name).apply {
            text = item.co_name
            // Levels 1 and 3 share white text, level 2 has its own colour, and every other level
            // uses the default dark grey.
            val color = when(item.vip_level){
                1, 3->R.color.white
                2->R.color.color_210D66
                else->R.color.color_333333
            }
            setTextColor(ContextCompat.getColor(context,color))

            val levelIcon = when(item.alli_level){
                1->R.mipmap.ic_creator
                2->R.mipmap.ic_alliance_shareholder_mini
                3->R.mipmap.ic_diamond
                else->R.mipmap.ic_crown
            }
            // setCompoundDrawables draws a drawable using its current bounds, so the bounds are
            // set to the intrinsic size first; without them the icon would have no size.
            val draw = ContextCompat.getDrawable(context, levelIcon)?.also { draw->
                draw.setBounds(0, 0, draw.intrinsicWidth, draw.intrinsicHeight)
            }
            setCompoundDrawables(null, null, draw, null)
        }

        holder.setText(
            R.id.tv_message, when (item.co_class_id) {
                8, 9 -> item.sg_class_name

                10, 11 -> item.business_class_name

                else -> item.business_scope_name
            }
        ).setTextColorRes(R.id.tv_message,when(item.vip_level){
            1, 3->R.color.white
            2->R.color.c_666666
            else->R.color.c_999999
        })

        val spanBuilder = StringBuilder()

        // A null rating counts as 0; a rating of 3 builds "***", one placeholder per star.
        for (i in 0 until (item.star_rating ?: 0)) {
            spanBuilder.append("*")
        }

        // Each "*" is replaced by a 14dp star image span loaded through Glide, and dlcIsEmpty on
        // the placeholder string decides whether tv_star is hidden.
        holder.setText(
            R.id.tv_star,
            spanBuilder.replaceSpan("*") {
                GlideImageSpan(holder.getView(R.id.tv_star), R.mipmap.ic_star).also { span ->
                    span.setRequestOption(RequestOptions.centerCropTransform())
                }.apply {
                    setDrawableSize(SizeUtils.dp2px(14f))
                }
            }
        ).setGone(R.id.tv_star, spanBuilder.dlcIsEmpty())

        // The logo is cached on disk and cropped with 10dp rounded corners.
        Glide.with(context)
            .load(item.logo)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().transform(RoundedCorners(SizeUtils.dp2px(10f))))
            .into(holder.getView(R.id.iv_icon))

        holder.getView<RecyclerView>(R.id.rv_tags).apply {

            // A new wrapping row layout is made on each bind, so tags flow left to right and start
            // a new line when the row is full.
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW  // 设置子项排列方向
                flexWrap = FlexWrap.WRAP           // 超出时换行
                justifyContent = JustifyContent.FLEX_START  // 子项在容器主轴上的对齐方式
            }

            // The adapter is attached before any items are rendered, so the render calls below go
            // into the list that is already showing.
            DslAdapter().apply {
                holder.getView<RecyclerView>(R.id.rv_tags).adapter = this

                // A null label list leaves the tag list empty; otherwise each label becomes one
                // tag item.
                item.label?.forEach { labelItem ->
                    render {
                        dslItem(R.layout.item_tag_text_data) {
                            itemBindOverride = { itemHolder, i, _, _ ->
                                itemHolder.tv(R.id.tv_tag)?.let { tView ->

                                    tView.text = labelItem

                                    // The badge colours come from the outer company's vip_level,
                                    // which the closure captures, and not from the tag itself.
                                    val textColor = when(item.vip_level){
                                        1->ContextCompat.getColor(tView.context,R.color.color_374E89)
                                        2->ContextCompat.getColor(tView.context,R.color.color_333333)
                                        3->ContextCompat.getColor(tView.context,R.color.color_7449FB)
                                        else->ContextCompat.getColor(tView.context,R.color.color_FF7F2F)
                                    }
                                    tView.setTextColor(textColor)

                                    val badgeBackground = when(item.vip_level){
                                        1->R.drawable.bg_log_rounded_e9ffff_5
                                        2->R.drawable.bg_log_rounded_fffcc9_5
                                        3->R.drawable.bg_log_rounded_ffec9f_5
                                        else->R.drawable.bg_log_rounded_fff2ea_5
                                    }
                                    tView.setBackgroundResource(badgeBackground)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every row its own view type, so a holder is never reused
        // for another position. While data is empty the base type is kept.
        return if (this.data.isEmpty()) super.getItemViewType(position) else position
    }
}
