/*
 * Shows an auto-scrolling carousel of BannerModel images as one DslAdapter row. On each bind it
 * finds the BannerViewPager in the row, sets timing, rounded corners and indicator styling, and
 * installs an adapter whose pages load each model's pic with Glide and pass taps to BannerHelp. It
 * then calls create with the list held in item, so replacing item and rebinding shows the new
 * list.
 */
package com.example.dangerouscargodriver.ui.activity.recommended.item

import android.view.View
import android.widget.ImageView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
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
import androidx.core.content.ContextCompat

/**
 *
 * @Description:     广告Item
 *
 */
class AdvertisementItem(var item: ArrayList<BannerModel>?) : DslAdapterItem() {
    init {
        //如果item有复写 onItemBind等方法, 最好不需要修改参数
        itemTag = "AdvertisementItem"
        itemLayoutId = R.layout.item_work_banner

        // A random type from the full non-negative Int range makes it unlikely that two instances
        // share a view type, so RecyclerView seldom hands this row a holder pooled from another
        // item.
        itemViewType = (0..Int.MAX_VALUE).random()

    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // The cast is unchecked because the generic type is erased; it holds only while
        // banner_operating is a BannerViewPager.
        val mBanner = itemHolder.v<View>(R.id.banner_operating) as BannerViewPager<BannerModel>
        mBanner.apply {
            // Both times are in milliseconds: a page turns every 6 s.
            setInterval(6000)//自动播放间隔时间
            setRoundCorner(SizeUtils.dp2px(15f))//圆角
            setScrollDuration(1000)//滚动过程时间
            setIndicatorSliderColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_4DA3A3A3
                ), ContextCompat.getColor(context, R.color.color_4D000000)
            )
            setIndicatorStyle(IndicatorStyle.ROUND_RECT)
            setIndicatorSliderRadius(SizeUtils.dp2px(6f))//指示器半径
            setIndicatorSliderGap(SizeUtils.dp2px(5f))//指示器间距
            setIndicatorSliderWidth(SizeUtils.dp2px(6f), SizeUtils.dp2px(10f))
            // A new adapter is installed on every bind, so page binding always captures the
            // current itemHolder context.
            setAdapter(object : BaseBannerAdapter<BannerModel>() {
                override fun bindData(
                    holder: BaseViewHolder<BannerModel>?,
                    data: BannerModel?,
                    position: Int,
                    pageSize: Int
                ) {

                    holder?.let {
                        val iv = it.findViewById<ImageView>(R.id.image)
                        if (iv != null) {
                            // Glide is bound to the row's context rather than the page's; a null
                            // pic reaches Glide as a null model.
                            Glide.with(itemHolder.context)
                                .load(data?.pic)
                                .apply(RequestOptions().transform(RoundedCorners(SizeUtils.dp2px(15f))))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(iv)
                        }
                        // The click listener is attached outside the null check through a safe
                        // call, and data may be null when passed on to bannerClick.
                        iv?.setOnClickListener {
                            //点击广告跳转
                            BannerHelp().bannerClick(itemHolder.context, data)
                        }
                    }
                }

                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.item_banner_operating
                }

            })
            // This runs last so the pages are built with the adapter and styling already set; a
            // null list is passed through as is.
            create(item)
        }

        // Leaves a 15 dp gap below this row.
        itemBottomInsert = SizeUtils.dp2px(15f)
    }
}
