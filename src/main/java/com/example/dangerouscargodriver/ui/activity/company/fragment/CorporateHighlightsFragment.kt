/*
 * Shows a company's highlights page: a non-looping image banner built from the CompanyInfo images,
 * a scrollable description block and an edit entry. newInstance packs the CompanyInfo and the edit
 * flag into the argument bundle, and the lazy properties read them back on first use inside
 * initView, so the arguments must be set before the view is built. The banner adapter treats each
 * page's string as an image source for Glide. The edit entry opens the picture-editing route. The
 * listener, load and click hooks are left empty.
 */
package com.example.dangerouscargodriver.ui.activity.company.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.CompanyInfo
import com.example.dangerouscargodriver.databinding.FragmentCorporateHighlightsBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.therouter.TheRouter
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.indicator.enums.IndicatorStyle

/**
 * @Description: 华丽页
 */
class CorporateHighlightsFragment :
    BaseAmazingFragment<FragmentCorporateHighlightsBinding, BaseViewModel>(FragmentCorporateHighlightsBinding::inflate) {
    //是否可编辑
    private val edit: Boolean by lazy {
        // A missing bundle or key gives false, so the edit entry is hidden unless the caller asks
        // for it.
        arguments?.getBoolean("edit", false) ?: false
    }

    // 华丽页数据
    private val companyInfo: CompanyInfo? by lazy {
        // This is null when there is no bundle or no stored object. Every use below goes through
        // safe calls, so a null info just leaves the banner without images and the description
        // hidden.
        arguments?.getSerializable("company_info") as CompanyInfo?
    }

    /**
     *
     * @param info CompanyInfo
     * @param editable Boolean 是否可编辑
     * @return CorporateHighlightsFragment
     */
    fun newInstance(info: CompanyInfo?, editable: Boolean): CorporateHighlightsFragment {
        // These keys must match the ones the lazy properties read, or they fall back to false and
        // null.
        val args = Bundle()
        args.putSerializable("company_info", info)
        args.putBoolean("edit", editable)
        val fragment = CorporateHighlightsFragment()
        fragment.arguments = args
        return fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        (vb.bannerCompany as BannerViewPager<String>).run {
            setCanLoop(false)
            setLifecycleRegistry(lifecycle) //绑定生命周期
            setInterval(6000) //图片停留时间
            setScrollDuration(1000)//切换一个图片的时间
            setRoundCorner(SizeUtils.dp2px(10f)) //圆角
            setIndicatorSliderColor(
                ContextCompat.getColor(context, R.color.color_4DA3A3A3),
                ContextCompat.getColor(context, R.color.color_4D000000)
            ) //指示点颜色--普通颜色,选中颜色
            setIndicatorStyle(IndicatorStyle.ROUND_RECT) //指示点样式
            setIndicatorSliderRadius(SizeUtils.dp2px(6f)) //指示点半径
            setIndicatorSliderGap(SizeUtils.dp2px(5f)) //指示点间距
            // The first width is for unselected dots and the second for the selected one. With
            // these values the current dot is 10dp against 6dp for the others.
            setIndicatorSliderWidth(SizeUtils.dp2px(6f), SizeUtils.dp2px(10f)) //指示点宽度
            setAdapter(object : BaseBannerAdapter<String>() {
                override fun bindData(holder: BaseViewHolder<String>, data: String?, position: Int, pageSize: Int) {
                    // Each page's string is loaded as an image into the iv_banner view of
                    // item_corporate_banner.
                    Glide.with(context).load(data).into(holder.findViewById<ImageView>(R.id.iv_banner))
                }

                override fun getLayoutId(viewType: Int): Int = R.layout.item_corporate_banner
            })
            // Pages are built from the images list only here, after all the configuration calls
            // above.
            create(companyInfo?.images)
        }


        vb.scroll.run {
            isVerticalScrollBarEnabled = true //显示滚动条
            isScrollbarFadingEnabled = false //滚动条不自动隐藏
        }

        // The description is shown only when dlcIsNotEmpty accepts it. Otherwise the whole scroll
        // container is hidden instead of showing an empty text.
        if (dlcIsNotEmpty(companyInfo?.co_desc)) {
            vb.tvIntro.text = companyInfo?.co_desc
            vb.scroll.apply {
                visible()
            }
        } else {
            vb.scroll.apply {
                gone()
            }
        }


        // 是否可编辑
        vb.tvEdit.visibleOrGone(edit)


        // The listener is attached directly here, so initListener and onClick have nothing to do
        // for this view.
        vb.tvEdit.setOnClickListener {
            TheRouter.build("norlaren/activity/EditCorporatePictures").navigation(this)
        }
    }

    override fun initListener() {
    }

    override fun lazyLoadData() {
    }

    override fun onClick(v: View?) {
    }
}
