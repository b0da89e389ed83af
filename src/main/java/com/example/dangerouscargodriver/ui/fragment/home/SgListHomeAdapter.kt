/*
 * Binds a mixed list of SgListBean items with two view types: type 0 is a cargo listing row and
 * type 1 is a banner carousel. For a type 0 row, convert fills in the route, description and icon,
 * and picks which price field to show from payment_info and base_info. It also rebuilds the tag
 * chips from scratch, because rows are reused. For a type 1 row it configures a BannerViewPager
 * and attaches an inline banner adapter that loads images with Glide and sends clicks to
 * BannerHelp. It then sizes the pager from its width and creates the pages from the row's
 * banner_list.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.help.BannerHelp
import com.example.dangerouscargodriver.bean.BannerModel
import com.example.dangerouscargodriver.bean.SgListBean
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.indicator.enums.IndicatorStyle

/**
 * Starts with no data; each item's itemType must match one of the two registered types for it to
 * get a layout.
 */
class SgListHomeAdapter :
    BaseMultiItemQuickAdapter<SgListBean, BaseViewHolder>(null) {

    init {
        addItemType(0, R.layout.item_sg_list_home)
        addItemType(1, R.layout.item_home_banner)//轮播图
    }

    /**
     * Dispatches on itemType; any value other than 0 or 1 binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: SgListBean) {
        when (item.itemType) {
            0 -> {
                // Null cities or descriptions go straight to setText. Only the row at layout
                // position 0 gets the button-style background, and both "more" markers are hidden
                // when similar_num is null, zero or negative.
                helper.setText(
                    R.id.tv_start_address,
                    item.address_info?.from_city
                ).setText(
                    R.id.tv_end_address,
                    item.address_info?.to_city
                )
                    .setText(R.id.tv_message, item.base_info?.desc)
                    .setBackgroundResource(
                        R.id.cl_main,
                        if (helper.layoutPosition == 0) R.drawable.bg_log_rounded_white_button_15 else R.drawable.bg_log_rounded_white_15
                    )
                    .setGone(R.id.view_more, !((item.base_info?.similar_num ?: 0) > 0))
                    .setGone(R.id.view_more_one, !((item.base_info?.similar_num ?: 0) > 0))

                // Loads the class icon into iv_icon, caching both the source and the transformed
                // images on disk.
                Glide.with(context)
                    .load(item.base_info?.sg_class_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(helper.getView<ImageView>(R.id.iv_icon))

                // Makes the price visible again first, because a reused row may have been hidden
                // by the last branch below.
                helper.setGone(R.id.tv_money, false)
                // In each paid branch a per-ton price above zero takes precedence. Otherwise form
                // 1 with is_self 1 shows freight, form 1 without it shows freight_netting, and any
                // other form shows freight when it parses above zero. Example: form 2 with
                // expected_freight_ton "0" and freight "1200" shows "1200元"; form 1 with
                // expected_freight_ton "35.5" shows "35.5元/吨". A null or unparsable number counts
                // as 0.0.
                if (item.payment_info?.payment_form == 1 && item.base_info?.is_self == 1) {
                    if((item.payment_info?.expected_freight_ton?.toDoubleOrNull()?:0.0) > 0){
                        helper.setText(R.id.tv_money, "${item.payment_info?.expected_freight_ton}元/吨")
                    }else{
                        helper.setText(R.id.tv_money, "${item.payment_info?.freight}元")
                    }
                }else if(item.payment_info?.payment_form == 1){
                    if((item.payment_info?.expected_freight_ton?.toDoubleOrNull()?:0.0) > 0){
                        helper.setText(R.id.tv_money, "${item.payment_info?.expected_freight_ton}元/吨")
                    }else{
                        helper.setText(R.id.tv_money, "${item.payment_info?.freight_netting}元")
                    }
                }else if((item.payment_info?.freight?.toDoubleOrNull()?:0.0) > 0){
                    if((item.payment_info?.expected_freight_ton?.toDoubleOrNull()?:0.0) > 0){
                        helper.setText(R.id.tv_money, "${item.payment_info?.expected_freight_ton}元/吨")
                    }else{
                        helper.setText(R.id.tv_money, "${item.payment_info?.freight}元")
                    }
                }else{
                    // When no branch finds a positive price, the text is set and then the view is
                    // hidden.
                    helper.setText(R.id.tv_money, "电议")
                    helper.setGone(R.id.tv_money,true)
                }

                //标签   (每次绑定都重建, 行会被复用)
                helper.getView<LinearLayout>(R.id.ll_time).removeAllViews()
                // Each tag becomes a 12sp single-line chip with text colour content_color and a
                // rounded background in bg_color. Color.parseColor throws on a string it cannot
                // parse, which ends the bind for that row.
                item.base_info?.tag?.let {
                    run {
                        it.forEach {
                            val tagView = TextView(context)
                            tagView.text = it.content
                            tagView.textSize = 12f
                            tagView.maxLines = 1
                            tagView.setTextColor(Color.parseColor(it.content_color))
                            tagView.setPadding(SizeUtils.dp2px(5f),SizeUtils.dp2px(1f),SizeUtils.dp2px(5f),SizeUtils.dp2px(1f))
                            val backgroundGradientDrawable = GradientDrawable()
                            backgroundGradientDrawable.setColor(Color.parseColor(it.bg_color))
                            backgroundGradientDrawable.cornerRadius = SizeUtils.dp2px(5f).toFloat()
                            tagView.background = backgroundGradientDrawable
                            helper.getView<LinearLayout>(R.id.ll_time).addView(tagView)
                            // The cast holds because addView has already given the chip default
                            // LinearLayout params; changing that same object gives each chip a 5dp
                            // left gap.
                            val layoutParams = tagView.layoutParams as LinearLayout.LayoutParams
                            layoutParams.setMargins(SizeUtils.dp2px(5f),0,0,0)
                        }
                    }
                }
            }

            1 -> {
                //轮播图
                val bannerViewPager =
                    helper.getView<BannerViewPager<BannerModel>>(R.id.banner_operating)
                // The carousel advances every 6000 ms with a 1000 ms transition and has 15dp
                // rounded corners.
                bannerViewPager.setInterval(6000)
                bannerViewPager.setRoundCorner(SizeUtils.dp2px(15f))
                bannerViewPager.setScrollDuration(1000)
                // The first colour applies to unselected sliders and the second to the selected
                // one. The same order is used in the width call, so sliders are 6dp wide normally
                // and 10dp when selected.
                bannerViewPager.setIndicatorSliderColor(
                    ContextCompat.getColor(bannerViewPager.context, R.color.color_4DA3A3A3),
                    ContextCompat.getColor(bannerViewPager.context, R.color.color_4D000000)
                )
                bannerViewPager.setIndicatorStyle(IndicatorStyle.ROUND_RECT)
                bannerViewPager.setIndicatorSliderRadius(SizeUtils.dp2px(6f))
                bannerViewPager.setIndicatorSliderGap(SizeUtils.dp2px(5f))
                bannerViewPager.setIndicatorSliderWidth(SizeUtils.dp2px(6f), SizeUtils.dp2px(10f))
                // A new banner adapter is built every time this row is bound.
                bannerViewPager.setAdapter(object :
                    BaseBannerAdapter<BannerModel>() {
                    override fun bindData(
                        holder: com.zhpan.bannerview.BaseViewHolder<BannerModel>?,
                        data: BannerModel?,
                        position: Int,
                        pageSize: Int
                    ) {
                        // If a page has no image view, nothing is bound. Otherwise the picture is
                        // loaded with 15dp rounded corners and full disk caching.
                        holder?.findViewById<ImageView>(R.id.image)?.let {
                            Glide.with(context)
                                .load(data?.pic)
                                .apply(
                                    RequestOptions().transform(
                                        RoundedCorners(
                                            SizeUtils.dp2px(15f)
                                        )
                                    )
                                )
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(it)
                            // data may be null and is passed to bannerClick unchanged.
                            it.setOnClickListener {
                                BannerHelp().bannerClick(context,data)
                            }
                        }
                    }

                    // Every page uses the same layout, whatever its view type.
                    override fun getLayoutId(viewType: Int): Int {
                        return R.layout.item_banner_operating
                    }
                })
                // A new params object with full width replaces the pager's own, and the posted
                // block reuses this same object, so its later height assignment changes it.
                val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Height keeps a 3.833:1 ratio, so a 1080 px width gives 281 px. Before the pager
                // is measured its width is 0, so the height is set again once it has been laid out.
                layoutParams.height = (bannerViewPager.width / 3.833).toInt()
                bannerViewPager.layoutParams = layoutParams
                bannerViewPager.post {
                    layoutParams.height = (bannerViewPager.width / 3.833).toInt()
                    bannerViewPager.layoutParams = layoutParams
                }
                // Builds the pages from this row's banner_list, after all the setters above have
                // configured the pager.
                bannerViewPager.create(item.banner_list)
            }
        }
    }
}
