/*
 * Renders a horizontally padded card holding an auto-scrolling image carousel built from the
 * item's list of BannerModel. Each bind builds a fresh BaseBannerAdapter, which loads every
 * model's pic with rounded corners and passes taps to BannerHelp. The same bind then sets the
 * BannerViewPager's timing, indicator and size before handing it the list. A bind carrying the
 * "update_banner" payload also pushes the list again through refreshData. After the view work, the
 * item sets its decoration offsets and divider color for the surrounding list.
 */
package com.example.dangerouscargodriver.ui.fragment.home.item

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.help.BannerHelp
import com.example.dangerouscargodriver.bean.BannerModel
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.indicator.enums.IndicatorStyle

//轮播图
class ItemBanner(var list: ArrayList<BannerModel>?) : DslAdapterItem() {


    /**
     * A random view type per instance makes it very unlikely that two banner items share a type,
     * so the RecyclerView rarely hands one banner's holder to another item.
     */
    init {
        itemTag = "AdvertisementItem"
        itemLayoutId = R.layout.item_circle_banner
        itemViewType = (0..Int.MAX_VALUE).random()
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.itemView.setPadding(
            SizeUtils.dp2px(15F),
            0,
            SizeUtils.dp2px(15F),
            0
        )

        // The adapter is rebuilt on every bind and captures itemHolder, so image loads and clicks
        // use the context of the holder currently being bound.
        val adapter: BaseBannerAdapter<BannerModel> =
            object : BaseBannerAdapter<BannerModel>() {
                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.item_banner_operating
                }

                override fun bindData(
                    holder: BaseViewHolder<BannerModel>?,
                    data: BannerModel?,
                    position: Int,
                    pageSize: Int
                ) {
                    // If the holder or image view is missing, both loading and the click listener
                    // are skipped. A null data still loads a null model and passes null to
                    // bannerClick.
                    val imageView = holder?.findViewById<ImageView>(R.id.image)
                    imageView?.run {
                        Glide.with(itemHolder.context)
                            .load(data?.pic)
                            .apply(
                                RequestOptions().transform(
                                    RoundedCorners(
                                        SizeUtils.dp2px(
                                            15F
                                        )
                                    )
                                )
                            )
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(this)
                    }
                    imageView?.run {
                        setOnClickListener {
                            // A new BannerHelp is created per tap and receives the tapped page's
                            // model.
                            val help = BannerHelp()
                            help.bannerClick(itemHolder.context, data)
                        }
                    }
                }
            }

        val bannerViewPager =
            itemHolder.v<View>(R.id.banner_operating) as BannerViewPager<BannerModel>

        bannerViewPager.run {
            // Pages advance every 6000 ms, and each slide animates over 1000 ms.
            setInterval(6000)
            setRoundCorner(SizeUtils.dp2px(15F))
            setScrollDuration(1000)
            // The first color is for unselected indicators and the second for the selected one.
            setIndicatorSliderColor(
                ContextCompat.getColor(context, R.color.color_4DA3A3A3),
                ContextCompat.getColor(context, R.color.color_4D000000)
            )
            setIndicatorStyle(IndicatorStyle.ROUND_RECT)

            setIndicatorSliderRadius(SizeUtils.dp2px(6F))
            setIndicatorSliderGap(SizeUtils.dp2px(5F))
            // Unselected dots are 6 dp wide and the selected one stretches to 10 dp, giving the
            // round-rect slider look.
            setIndicatorSliderWidth(SizeUtils.dp2px(6F), SizeUtils.dp2px(10F))
            setIndicatorMargin(
                0, 0, 0, SizeUtils.dp2px(
                    20F
                )
            )

            setAdapter(adapter)

            // The height is 90 dp plus 15 dp, which is 105 dp; on a 3x density screen that is 270
            // + 45 = 315 px.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(90F)
            ).apply {
                height += SizeUtils.dp2px(15F)
            }


            // create runs on every bind with the current list, and refreshData follows only when
            // the bind carries the "update_banner" payload.
            create(list)

            if (payloads.containsPayload("update_banner")) {
                refreshData(list)
            }

        }

        // These offsets, the 0.5 dp bottom insert and the color_E7E7E7 divider are item decoration
        // settings for the list, not properties of the banner view.
        itemTopOffset = SizeUtils.dp2px(15F)
        itemBottomOffset = SizeUtils.dp2px(15F)
        itemBottomInsert = SizeUtils.dp2px(.5F)
        itemDecorationColor = ContextCompat.getColor(itemHolder.context, R.color.color_E7E7E7)
        itemLeftOffset = SizeUtils.dp2px(15F)
        itemRightOffset = SizeUtils.dp2px(15F)
    }

}
