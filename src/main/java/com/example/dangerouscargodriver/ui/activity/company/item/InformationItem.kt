/*
 * Builds a company portal section made of a tab strip and a ViewPager2 of fragments, and keeps the
 * pager's height equal to the page being shown. Each bind clears the tabs and adds three tabs and
 * three fragments in step: album first, then vehicle or product depending on the company class,
 * then facility. Because both are added together, tab index i always matches fragment index i. The
 * adapter is set in a post and ViewPager2Delegate links tabs to pager. A global layout listener
 * then remeasures the current fragment, and the previous listener and pager are kept in fields so
 * a rebind can detach the old listener first.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.help.ViewPager2Delegate
import com.example.dangerouscargodriver.bean.CompanyPortalInfo
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ui.activity.company.adapter.InformationAdapter
import com.example.dangerouscargodriver.ui.activity.company.fragment.CorporateHighlightsFragment
import com.example.dangerouscargodriver.ui.activity.company.fragment.FacilityServiceFragment
import com.example.dangerouscargodriver.ui.activity.company.fragment.ProductFragment
import com.example.dangerouscargodriver.ui.activity.company.fragment.VehicleInformationFragment

/**
 * 公共主页信息标签页
 */
class InformationItem(companyPortalInfo: CompanyPortalInfo?) : DslAdapterItem() {
    private var mCompanyPortalInfo: CompanyPortalInfo? = companyPortalInfo
    /**
     * Each fragment gets this as a Boolean through a comparison with true, so null behaves like
     * false.
     */
    var edit:Boolean?=null
    /**
     * This field and mLayoutPager keep the listener and pager from the previous bind, so a rebind
     * removes that listener instead of stacking another one on a reused view.
     */
    private var mLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var mLayoutPager: ViewPager2? = null
    init {
        itemTag = "InformationItem"
        itemLayoutId = R.layout.item_company_details_information
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        val titles = mutableListOf<String>()
        val fragments = mutableListOf<Fragment>()
        // The holder may be rebound, so old tabs are cleared first; otherwise each bind would
        // append three more.
        itemHolder.v<DslTabLayout>(R.id.dsl_layout)?.removeAllViews()
        val albumTab = textView(itemHolder.context, "企业相册")
        itemHolder.v<DslTabLayout>(R.id.dsl_layout)?.addView(albumTab)
        (albumTab.layoutParams as DslTabLayout.LayoutParams).setMargins(0, 0, SizeUtils.dp2px(20f), 0)
        fragments.add(CorporateHighlightsFragment().newInstance(mCompanyPortalInfo?.company_info,edit == true))
        // A class of 8 or 9 picks the vehicle tab. Any other result, including missing company
        // info, falls through to the product tab, so there are always exactly three pages.
        if ((mCompanyPortalInfo?.company_info?.co_class in 8..9)==true){
            val vehicleTab = textView(itemHolder.context, "车辆信息")
            itemHolder.v<DslTabLayout>(R.id.dsl_layout)?.addView(vehicleTab)
            (vehicleTab.layoutParams as DslTabLayout.LayoutParams).setMargins(0, 0, SizeUtils.dp2px(20f), 0)
            fragments.add(VehicleInformationFragment().newInstance(mCompanyPortalInfo,edit == true))
        }else{
            val productTab = textView(itemHolder.context, "产品信息")
            itemHolder.v<DslTabLayout>(R.id.dsl_layout)?.addView(productTab)
            (productTab.layoutParams as DslTabLayout.LayoutParams).setMargins(0, 0, SizeUtils.dp2px(20f), 0)
            fragments.add(ProductFragment().newInstance(mCompanyPortalInfo,edit == true))
        }

        val facilityTab = textView(itemHolder.context, "设施服务")
        itemHolder.v<DslTabLayout>(R.id.dsl_layout)?.addView(facilityTab)
        (facilityTab.layoutParams as DslTabLayout.LayoutParams).setMargins(0, 0, SizeUtils.dp2px(20f), 0)
        fragments.add(FacilityServiceFragment().newInstance(mCompanyPortalInfo,edit == true))
        val viewpager = itemHolder.v<ViewPager2>(R.id.vp_main)
        // The holder's context is cast to FragmentActivity, so binding inside any other kind of
        // context throws ClassCastException.
        val adapter = InformationAdapter(
            mContext = itemHolder.context,
            fm = itemHolder.context as FragmentActivity,
            fragments = ArrayList(fragments),
            fmListTag = ArrayList(titles)
        )
        viewpager?.post {
            viewpager.adapter = adapter
            viewpager.currentItem = 0
        }
        ViewPager2Delegate(
            viewpager!!,
            itemHolder.v<DslTabLayout>(R.id.dsl_layout)!!
        )
        mLayoutListener?.let { mLayoutPager?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            //监听具体收到的消息
            // 获取当前 ViewPager2 显示的 Fragment
            logd("监听具体收到的消息" + viewpager.currentItem + "改变 解决懒加载问题+++++++++++++")
            // This lookup depends on fragments and pages matching one to one, so currentItem 0 to
            // 2 selects album, vehicle or product, and facility.
            val currentFragment = fragments[viewpager.currentItem]
            // A fragment's view is null until it has been created, so pages that have never been
            // shown are skipped rather than measured.
            currentFragment.view?.apply { updatePagerHeightForChild(this, viewpager) }
        }
        viewpager.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        mLayoutListener = layoutListener
        mLayoutPager = viewpager
        itemBottomInsert = SizeUtils.dp2px(10f) //条目底部插入间距
    }


    /**
     * 自适应高度
     */
    private fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        // Posting lets the view finish its current layout so view.width is set. An exact width
        // with an unspecified height yields the content's natural height; for example, content
        // that needs 800px makes the pager 800px high.
        view.post {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            val lp = pager.layoutParams
            // Assigning layoutParams requests another layout, which fires the global listener
            // again. The equality check stops that cycle once the heights match.
            if (lp.height != view.measuredHeight) {
                lp.height = view.measuredHeight
                pager.layoutParams = lp
                logd("成功更新view高度++++++++")
            }
        }

    }

    /**
     * Builds one tab label with 16sp text, 10dp horizontal and 6dp vertical padding, and a
     * drawable background resource.
     */
    fun textView(context: Context, it: String): TextView {
        return TextView(context).apply {
            this.text = it
            this.textSize =
                16f
            this.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            setPadding(SizeUtils.dp2px(10f), SizeUtils.dp2px(6f), SizeUtils.dp2px(10f), SizeUtils.dp2px(6f))
            this.setBackgroundResource(R.drawable.selector_rb_dsl)
        }
    }

}
