/*
 * Builds one work-screen list row from three parts. The first is a rotating strip of
 * recommendation strings that link to RecommendedActivity. The second is a swipeable pager of
 * order cards. The third is a grid of action entries chosen from the signed-in user's role.
 * onItemBind rebuilds both banner adapters and the grid layout on every bind, then fills whatever
 * the payload selects. Cards are filled from mOrderList and the strip from recommendedArray, and
 * the grid is rebuilt only on "update_user_info". Taps on cards, card actions and grid entries are
 * forwarded to the lateinit callbacks, so the owner must assign them before the user can interact.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import android.view.View.MeasureSpec
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.angcyo.dsladapter.containsPayload
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.setHeight
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.getAppViewModel
import com.example.dangerouscargodriver.base.BaseGoodsOrderChick
import com.example.dangerouscargodriver.base.BaseOrderChick
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.recommended.RecommendedActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.view.addressselector.dp2px
import com.example.dangerouscargodriver.viewmodel.WorkViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.PopNotification
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.indicator.enums.IndicatorStyle

/**
 * Adapter item for the work screen. It holds two banners: a rotating strip of recommended text and
 * a pager of order cards. It also holds a grid of action entries. Its content changes only through
 * the "update_banner" and "update_user_info" payloads handled at the end of onItemBind; a bind
 * without payloads reapplies the stored banner lists.
 */
class ItemWorkSgList(
    var mViewModel: WorkViewModel,
    var context: Context,
    var fm: FragmentManager
) :
    DslAdapterItem() {

    /**
     * Callbacks that receive a card action type and its order. Which one fires depends on the
     * order's sg_add_way: 3 uses the contract callback, any value other than 1 or 3 uses the base
     * callback, and 1 uses the goods callback. Each must be assigned before a card action is
     * tapped, or the lateinit access throws.
     */
    lateinit var mContractOrderChick:(String, OrderListBean)->Unit
    lateinit var mBaseOrderChick:(String, OrderListBean)->Unit
    lateinit var mGoodsOrderChick:(String, OrderListBean)->Unit

    /**
     * Created once per item and reused across binds, so the grid entries built by
     * "update_user_info" survive later banner-only binds. The span lookup reads its data size.
     */
    var mGoodsClickAdapter = GoodsClickAdapter()

    /**
     * Receives the label string of the tapped grid entry. It must be assigned before any entry is
     * tapped.
     */
    lateinit var rvClicks:(String)->Unit

    init {
        // The tag identifies this item inside the DslAdapter, and the layout id is inflated for
        // it.
        itemTag = "ItemWorkSgList"
        itemLayoutId = R.layout.item_work_sg_list
    }

    /**
     * Order list shown as cards. It is read only when a bind has no payloads or carries
     * "update_banner"; null or empty hides the pager.
     */
    var mOrderList:ArrayList<OrderListBean>?=null
    /**
     * Recommendation strings for the top strip. These may contain HTML markup, and null or empty
     * hides the strip.
     */
    var recommendedArray: ArrayList<String>? = null

    /**
     * Runs for every bind, including partial ones. The adapters and layout setup run each time,
     * and only the final when block differs by payload.
     */
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {

        //轮播图
        val bannerAdapter = object : BaseBannerAdapter<String>() {
            // Binds one recommendation string. The icon and the click target both depend on
            // whether the string contains "货源".
            override fun bindData(
                holder: BaseViewHolder<String>?,
                data: String?,
                position: Int,
                pageSize: Int
            ) {
                val tvText = holder?.findViewById<TextView>(R.id.tv_text)

                // A null data yields null != -1, which is true, so the blue box icon is used; any
                // string containing "货源" gets the same icon, and all others get the orange car.
                if (data?.indexOf("货源") != -1) {
                    val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_blue_box)
                    //这一步必须要做,否则不会显示.
                    drawable?.setBounds(
                        0, 0, drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    tvText?.setCompoundDrawables(drawable, null, null, null)
                } else {
                    val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_orange_car)
                    //这一步必须要做,否则不会显示.
                    drawable?.setBounds(
                        0, 0, drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    tvText?.setCompoundDrawables(drawable, null, null, null)
                }

                // The string is parsed as HTML in legacy mode, so markup in the recommendation
                // text is rendered and not shown literally.
                tvText?.text = (Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY))

                // Opens RecommendedActivity with extra "index". It passes 0 when the text contains
                // "货源" and 1 otherwise, matching the icon choice above.
                tvText?.setOnClickListener {
                    context.startActivity(
                        Intent(
                            context,
                            RecommendedActivity::class.java
                        ).apply {
                            this.putExtra(
                                "index",
                                if (data?.indexOf("货源") == -1) {
                                    1
                                } else {
                                    0
                                }
                            )
                        }
                    )
                }
            }

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_recommended_text
            }
        }
        // Strip settings: no indicator, a page change every 4000 ms with a 1000 ms scroll
        // animation, autoplay, and a fixed height of 45 dp.
        val topBanner = itemHolder.v<BannerViewPager<String>>(R.id.vp_marquee)
        topBanner?.apply {
            setLifecycleRegistry(lifecycle) // 添加生命周期管理
            setIndicatorVisibility(View.GONE)
            setInterval(4000)
            setScrollDuration(1000)
            setAutoPlay(true)
            setAdapter(bannerAdapter)
            setHeight(dp2px(45f))
        }


        // create() must follow setAdapter so the pager is built with the adapter set above. Data
        // arrives later through refreshData.
        topBanner?.create()

        //轮播图
        val orderListAdapter = object : BaseBannerAdapter<OrderListBean>() {

            // Clears the action container when a page is recycled, because each bind adds fresh
            // action views into ll_chick. Without this, a reused page would stack old and new
            // actions; exceptions from a missing view are ignored.
            override fun onViewRecycled(holder: BaseViewHolder<OrderListBean?>) {
                super.onViewRecycled(holder)
                try {
                    holder.findViewById<LinearLayout>(R.id.ll_chick).removeAllViews()
                }catch (e:Exception){

                }
            }

            @SuppressLint("SetTextI18n")
            override fun bindData(
                holder: BaseViewHolder<OrderListBean?>?,
                data: OrderListBean,
                position: Int,
                pageSize: Int
            ) {
                // Fills one order card. It sets the tip badge, route, status, contact line, time,
                // address and action buttons, then grows the pager height to fit the card.
                val tvTip = holder?.findViewById<TextView>(R.id.tv_tip)
                val tvStartCity = holder?.findViewById<TextView>(R.id.tv_start_city)
                val tvEndCity = holder?.findViewById<TextView>(R.id.tv_end_city)
                val tvType = holder?.findViewById<TextView>(R.id.tv_type)
                val tvDriver = holder?.findViewById<TextView>(R.id.tv_driver)
                val tvTime = holder?.findViewById<TextView>(R.id.tv_end_time)
                val tvAddress = holder?.findViewById<TextView>(R.id.tv_end_address)
                val cl_bg = holder?.findViewById<ConstraintLayout>(R.id.cl_bg)
                val  tvDistance = holder?.findViewById<TextView>(R.id.tv_distance)
                // Hidden by default so a recycled page never keeps a previous order's distance.
                tvDistance?.gone()

                val dlcTextUtils = DlcTextUtils()
                if(dlcTextUtils.isNotEmpty( data.address_info?.get(0)?.distance
                )){
                    // Shown only when the first address's distance parses as a positive whole
                    // number. For example, "12" shows "12km", while "0", "-3" or "12.5" stay
                    // hidden. address_info, when present, must hold at least one entry, because
                    // get(0) is used throughout.
                    if(data.address_info?.get(0)?.distance?.toIntOrNull() !=null && data.address_info?.get(0)?.distance?.toIntOrNull()!! >0 ){
                        tvDistance?.visible()
                        tvDistance?.text =data.address_info?.get(0)?.distance +"km"
                    }

                }

                //卡片点击
                cl_bg?.setOnClickListener {
                    // Without both location permissions, a non-auto-dismissing notice explains the
                    // need and closes on tap. It is then dismissed automatically after 10000 ms.
                    if (!XXPermissions.isGranted(
                            context,
                            Permission.ACCESS_FINE_LOCATION,
                            Permission.ACCESS_COARSE_LOCATION
                        )
                    ) {

                        PopNotification.build()
                            .noAutoDismiss()
                            .setMessage("为了实现货源功能，需要访问您的位置权限，您如果拒绝将无法完整使用上述功能")
                            .setOnPopNotificationClickListener { notification, _ ->
                                notification.dismiss()
                                true
                            }
                            .autoDismiss(10000)
                            .show()
                    }

                    // The request is issued on every card tap, whether or not the permissions are
                    // already granted. The granted callback is empty, so the tap opens nothing
                    // from here.
                    XXPermissions.with(context)
                        .permission(Permission.ACCESS_FINE_LOCATION)
                        .permission(Permission.ACCESS_COARSE_LOCATION)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            }
                        })

                }

                // The badge text and colours follow sg_add_way. Any other value leaves the badge
                // as it was, which on a recycled page may be a previous order's badge.
                when (data.base_info?.sg_add_way) {
                    1 -> {
                        tvTip?.text = "发布货源"
                        tvTip?.setBackgroundResource(R.drawable.bg_log_rounded_top_button_ffe500)
                        tvTip?.setTextColor(ContextCompat.getColor(tvTip.context, R.color.color_333333));

                    }
                    2 -> {
                        val order_type = data.base_info?.order_type
                        var tipText = "派单发货"
                       // The suffix comes from order_type. For example, order_type 2 gives
                       // "派单发货-外协", and any value outside 1 to 3 leaves "派单发货" alone.
                       tipText +=  when(order_type){
                            1 ->{
                                "-" +"自有"
                            }
                           2 ->{
                               "-" +"外协"
                           }
                           3 ->{
                               "-" +"专线"
                           }
                           else ->{
                               ""
                           }
                       }
                        tvTip?.text = tipText
                        tvTip?.setBackgroundResource(R.drawable.bg_log_rounded_top_button_5576fa)
                        tvTip?.setTextColor(ContextCompat.getColor(tvTip.context, R.color.white));

                    }
                    3 -> {
                        tvTip?.text = "合同派单"
                        tvTip?.setBackgroundResource(R.drawable.bg_log_rounded_top_button_ffa700)
                        tvTip?.setTextColor(ContextCompat.getColor(tvTip.context, R.color.white));

                    }
                }

                tvStartCity?.text = data.address_info?.get(0)?.from_city

                tvEndCity?.text = data.address_info?.get(0)?.to_city
                tvType?.text = data.status_info?.order_status_name


                // For sg_add_way 1 and 3, current_user_type 3 shows the carrier's creator contact.
                // Otherwise way 1 shows the shipper contact and way 3 the base creator contact,
                // and all other ways fall to the role check below.
                if (data.base_info?.sg_add_way == 1) {
                    if (data.base_info?.current_user_type == 3) {
                        tvDriver?.text = "联  系  人: " + data.carrier_info?.creator_contact + " " + data.carrier_info?.creator_phone
                    } else {
                        tvDriver?.text = "货\t\t\t\t\t主： " + data.base_info?.sg_contact + " " + data.base_info?.sg_contact_phone
                    }
                } else if (data.base_info?.sg_add_way == 3) {

                    if (data.base_info?.current_user_type == 3) {
                        tvDriver?.text = "联  系  人: " + data.carrier_info?.creator_contact + " " + data.carrier_info?.creator_phone
                    } else {
                        tvDriver?.text = "联  系  人: " + data.base_info?.creator_contact + " " + data.base_info?.creator_phone
                    }


                } else {

                    // roleValue2 is roleId unless roleId is "33", in which case it is null. So the
                    // test below is true exactly when roleId is "33" or "34". For example, "34"
                    // gives roleValue1 "34" and roleValue2 "34", which is true.
                    val userInfo = getAppViewModel().mUserInfo.value
                    val roleValue1 = userInfo?.roleInfo?.roleId
                    val roleValue2 = if (userInfo?.roleInfo?.roleId != "33") {
                        userInfo?.roleInfo?.roleId
                    } else {
                        null
                    }

                    // The listed roles see the order's entry clerk, and every other role sees the
                    // assigned driver's name and phone.
                    if (roleValue1 == "33" || roleValue2 == "34") {
                        tvDriver?.text =
                            "录  单  员：" + data.base_info?.creator_contact + " " + data.base_info?.creator_phone
                    } else {
                        tvDriver?.text =
                            "驾  驶  员：" + data.carrier_info?.driver_name + " " + data.carrier_info?.driver_phone
                    }

                }



                // Status 10 and 15 show the loading window. Status 20 shows it unless sg_add_way
                // is 1, 30 and 40 show nothing, and any other status shows only the start time.
                when (data.status_info?.order_status) {
                    15, 10 -> {
                        val dlcTextUtils = DlcTextUtils()

                        // load_start_time must be non-null in every branch that formats it, since
                        // the !! throws otherwise. Times are parsed as "yyyy-MM-dd HH:mm" and
                        // shown as "MM月dd日 HH:mm", with a " - " range when an end time exists.
                        tvTime?.text = if (dlcTextUtils.isEmpty(data.base_info?.load_end_time)) {
                            "装货时间：" + dlcTextUtils.timeToString(
                                data.base_info?.load_start_time!!, "yyyy-MM-dd HH:mm", "MM月dd日 HH:mm"
                            )
                        } else {
                            "装货时间：" + dlcTextUtils.timeToString(
                                data.base_info?.load_start_time!!, "yyyy-MM-dd HH:mm", "MM月dd日 HH:mm"
                            ) + " - " + dlcTextUtils.timeToString(
                                data.base_info?.load_end_time!!, "yyyy-MM-dd HH:mm", "MM月dd日 HH:mm"
                            )
                        }

                    }

                    20 -> {
                        if (data.base_info?.sg_add_way == 1) {
                            tvTime?.text = ""
                        } else {
                            val dlcTextUtils = DlcTextUtils()
                            tvTime?.text = if (dlcTextUtils.isEmpty(data.base_info?.load_end_time)) {
                                "装货时间：" + dlcTextUtils.timeToString(
                                    data.base_info?.load_start_time!!, "yyyy-MM-dd HH:mm", "MM月dd日 HH:mm"
                                )
                            } else {
                                "装货时间：" + dlcTextUtils.timeToString(
                                    data.base_info?.load_start_time!!, "yyyy-MM-dd HH:mm", "MM月dd日 HH:mm"
                                ) + " - " + dlcTextUtils.timeToString(
                                    data.base_info?.load_end_time!!, "yyyy-MM-dd HH:mm", "MM月dd日 HH:mm"
                                )
                            }
                        }
                    }

                    30, 40 -> {
                        tvTime?.text = ""
                    }

                    else -> {
                        val dlcTextUtils = DlcTextUtils()

                        tvTime?.text = "装货时间：" + dlcTextUtils.timeToString(
                            data.base_info?.load_start_time!!, "yyyy-MM-dd HH:mm", "MM月dd日 HH:mm"
                        )
                    }
                }

                // Hides the time row whenever a branch produced empty text, so statuses 30 and 40
                // collapse the row.
                if (tvTime?.text?.isNotEmpty() == true) {
                    tvTime?.visible()
                } else {
                    tvTime?.gone()
                }


                // Statuses 10 and 15 show the loading place, 30 and 40 the unloading place, and
                // any other status the loading place, except as below. Each case prefers the
                // detailed info string and otherwise joins province, city and town with spaces.
                when (data.status_info?.order_status) {
                    15, 10 -> {
                        val dlcTextUtils = DlcTextUtils()
                        if (dlcTextUtils.isNotEmpty(data.address_info?.get(0)?.from_info)) {
                            tvAddress?.text = "装货地点：" + data.address_info?.get(0)?.from_info
                        } else {
                            tvAddress?.text =
                                "装货地点：" + data.address_info?.get(0)?.from_province + " " + data.address_info?.get(
                                    0
                                )?.from_city + " " + data.address_info?.get(0)?.from_town
                        }
                    }

                    30, 40 -> {
                        val dlcTextUtils = DlcTextUtils()
                        if (dlcTextUtils.isNotEmpty(data.address_info?.get(0)?.to_info)) {
                            tvAddress?.text = "卸货地点：" + data.address_info?.get(0)?.to_info
                        } else {
                            tvAddress?.text =
                                "卸货地点：" + data.address_info?.get(0)?.to_province + " " + data.address_info?.get(0)?.to_city + " " + data.address_info?.get(
                                    0
                                )?.to_town
                        }
                    }

                    // Status 20 switches on sg_add_way. Way 1 shows the unloading place, and every
                    // other way shows the loading place.
                    20 -> {
                        if(data.base_info?.sg_add_way == 1){
                            val dlcTextUtils = DlcTextUtils()
                            if (dlcTextUtils.isNotEmpty(data.address_info?.get(0)?.to_info)) {
                                tvAddress?.text = "卸货地点：" + data.address_info?.get(0)?.to_info
                            } else {
                                tvAddress?.text =
                                    "卸货地点：" + data.address_info?.get(0)?.to_province + " " + data.address_info?.get(0)?.to_city + " " + data.address_info?.get(
                                        0
                                    )?.to_town
                            }
                        }else{
                            val dlcTextUtils = DlcTextUtils()
                            if (dlcTextUtils.isNotEmpty(data.address_info?.get(0)?.from_info)) {
                                tvAddress?.text = "装货地点：" + data.address_info?.get(0)?.from_info
                            } else {
                                tvAddress?.text =
                                    "装货地点：" + data.address_info?.get(0)?.from_province + " " + data.address_info?.get(
                                        0
                                    )?.from_city + " " + data.address_info?.get(0)?.from_town
                            }
                        }


                    }

                    else -> {
                        val dlcTextUtils = DlcTextUtils()
                        if (dlcTextUtils.isNotEmpty(data.address_info?.get(0)?.from_info)) {
                            tvAddress?.text = "装货地点：" + data.address_info?.get(0)?.from_info
                        } else {
                            tvAddress?.text =
                                "装货地点：" + data.address_info?.get(0)?.from_province + " " + data.address_info?.get(
                                    0
                                )?.from_city + " " + data.address_info?.get(0)?.from_town
                        }
                    }

                }

                //适配banner的高度
                holder?.itemView?.post {
                    // Runs after layout, so the card's real width is known. Measuring at that
                    // exact width with unspecified height gives the height the card wants.
                    val withMode = MeasureSpec.makeMeasureSpec(holder.itemView.width, MeasureSpec.EXACTLY)
                    val heightMode = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    holder.itemView.measure(withMode, heightMode)
                    val measuredHeight = holder.itemView.measuredHeight

                    val btmHeight = holder.itemView.height

                    val bannerHeight = itemHolder.v<BannerViewPager<OrderListBean>>(R.id.banner)?.layoutParams?.height
                    logd("获取到的Item的高度$measuredHeight  height$btmHeight  banner的高度$bannerHeight")

                    // The pager only grows, and never shrinks. For example, a pager of 200 px and
                    // a card measuring 260 px sets 260; a later card of 240 px leaves it at 260,
                    // so the tallest card seen sets the height.
                    if ((itemHolder.v<BannerViewPager<OrderListBean>>(R.id.banner)?.layoutParams?.height
                            ?: 0) < holder.itemView.measuredHeight) {
                        itemHolder.v<BannerViewPager<OrderListBean>>(R.id.banner)?.layoutParams?.height =
                            holder.itemView.measuredHeight
                        itemHolder.v<BannerViewPager<OrderListBean>>(R.id.banner)
                            ?.setLayoutParams(itemHolder.v<BannerViewPager<OrderListBean>>(R.id.banner)?.layoutParams)
                    }
                }

                // Adds the card's action buttons into ll_chick, which onViewRecycled empties. Ways
                // 1 and 3 share the goods helper but report to different callbacks.
                when (data.base_info?.sg_add_way) {
                    1 -> {
                        BaseGoodsOrderChick(
                            context,
                            data,
                            holder?.findViewById<LinearLayout>(R.id.ll_chick)!!,
                        ) { type, bean ->
                            mGoodsOrderChick.invoke(type, bean)
                        }.onClickInit()

                    }
                    3 -> {
                        BaseGoodsOrderChick(
                            context,
                            data,
                            holder?.findViewById<LinearLayout>(R.id.ll_chick)!!,
                        ) { type, bean ->
                            mContractOrderChick.invoke(type, bean)
                        }.onClickInit()

                    }
                    else -> {
                        // All other sg_add_way values, null included, use the base order helper
                        // with false and fragmentInit.
                        BaseOrderChick(
                            context,
                            data,
                            holder?.findViewById<LinearLayout>(R.id.ll_chick)!!,
                            false
                        ) { type, bean ->
                            mBaseOrderChick.invoke(type, bean)
                        }.fragmentInit()
                    }
                }


            }

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_banner_order
            }
        }
        // Both banner adapters are rebuilt on every bind. Cards appear only after the banner
        // branch below hands them data via refreshData.
        itemHolder.v<BannerViewPager<OrderListBean>>(R.id.banner)?.apply {
            setLifecycleRegistry(lifecycle) // 添加生命周期管理
            setAutoPlay(false)
            setIndicatorSliderColor(
                ContextCompat.getColor(context, R.color.color_4DA3A3A3),
                ContextCompat.getColor(context, R.color.color_4D000000)
            )
            setIndicatorStyle(IndicatorStyle.ROUND_RECT)
            setIndicatorSliderRadius(SizeUtils.dp2px(6f))//胶囊式
            setIndicatorSliderGap(SizeUtils.dp2px(5f))//胶囊式
            setIndicatorSliderWidth(SizeUtils.dp2px(6f), SizeUtils.dp2px(10f)) //设置轮播图的指示器宽度
            setIndicatorVisibility(View.GONE)
            setAdapter(orderListAdapter)
        }?.create()


        // Six spans let the grid switch between three and two columns.
        val glm = GridLayoutManager(context, 6)
        glm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Every entry gets the same span, based on the total count. For example, 3 or 6
                // entries take 2 spans each, giving three per row, while 4 entries take 3 spans
                // each, giving two rows of two.
                return if (mGoodsClickAdapter.data.size % 3 == 0) {
                    2
                } else {
                    3
                }
            }
        }


        glm.isSmoothScrollbarEnabled = false
        //添加item点击
        itemHolder.v<RecyclerView>(R.id.rv_click)?.apply {
            layoutManager = glm
            adapter = mGoodsClickAdapter
        }
        // Forwards the tapped entry's label. The listener is reassigned on each bind, so only the
        // latest one is active.
        mGoodsClickAdapter.setOnItemClickListener { _, _, position ->
            rvClicks.invoke(mGoodsClickAdapter.data[position])
        }

        when {
            // This is a when, so if a bind carries both payloads, only "update_banner" is handled.
            // A bind with no payloads at all reapplies the stored banner lists.
            payloads.isEmpty() || payloads.containsPayload("update_banner") -> {//更新Banner
                // refreshData is posted so it runs after the pager's create() has completed its
                // layout pass. A null or empty list hides the pager.
                if (mOrderList != null && mOrderList!!.size > 0) {
                    itemHolder.v<BannerViewPager<OrderListBean>>(R.id.banner)
                        ?.apply {
                            post {
                                refreshData(mOrderList)
                            }

                        }
                    itemHolder.v<BannerViewPager<OrderListBean>>(R.id.banner)
                        ?.visible()
                } else {
                    itemHolder.v<BannerViewPager<OrderListBean>>(R.id.banner)
                        ?.gone()
                }

                // The strip follows the same rule: it is shown and refreshed when strings exist,
                // and hidden when there are none.
                if (recommendedArray != null && recommendedArray!!.size > 0) {
                    topBanner?.visible()
                    topBanner?.apply {
                        post {
                            refreshData(recommendedArray)
                        }
                    }
                } else {
                    topBanner?.gone()
                }
                // The loading dialog is dismissed only for an explicit "update_banner" payload,
                // and not for a full bind without payloads.
                if (payloads.containsPayload("update_banner")) mViewModel.loadingChange.dismissDialog.value = true
            }

            // Rebuilds the grid entries from the current user info in the app view model. Every
            // branch adds at least one entry, so the list is never empty.
            payloads.containsPayload("update_user_info") -> {
                val mGoodsClickArray = ArrayList<String>()
                // A roleId of "34" with an unsettled company gets exactly two entries. This check
                // runs before accountType is looked at.
                if (getAppViewModel().mUserInfo.value?.roleInfo?.roleId == "34"
                    && getAppViewModel().mUserInfo.value?.roleInfo?.company?.isSettled == 0) {
                    mGoodsClickArray.add("发布货源")
                    mGoodsClickArray.add("发布车源")
                } else {
                    // Entries by accountType: "1" gets two, "4" and "5" get the same four, and "6"
                    // gets one, or two when roleId is "141". Any other type gets three, or four
                    // when the company is settled, with "合同派单" placed second.
                    when (getAppViewModel().mUserInfo.value?.roleInfo?.accountType) {
                        "1" -> {
                            mGoodsClickArray.add("发布货源")
                            mGoodsClickArray.add("入驻平台")
                        }

                        "4" -> {
                            mGoodsClickArray.add("派单发货")
                            mGoodsClickArray.add("合同派单")
                            mGoodsClickArray.add("发布货源")
                            mGoodsClickArray.add("发布车源")
                        }

                        "5" -> {
                            mGoodsClickArray.add("派单发货")
                            mGoodsClickArray.add("合同派单")
                            mGoodsClickArray.add("发布货源")
                            mGoodsClickArray.add("发布车源")
                        }

                        "6" -> {

                            mGoodsClickArray.add("发布货源")
                            if (getAppViewModel().mUserInfo.value?.roleInfo?.roleId == "141") {
                                mGoodsClickArray.add("合同派单")
                            }
                        }

                        else -> {//其他
                            mGoodsClickArray.add("派单发货")
                            if (getAppViewModel().mUserInfo.value?.roleInfo?.company?.isSettled == 1) {
                                mGoodsClickArray.add("合同派单")
                            }
                            mGoodsClickArray.add("发布货源")
                            mGoodsClickArray.add("发布车源")
                        }
                    }
                }
                // setList replaces the adapter's data. The span lookup then reads the new size on
                // the next layout.
                mGoodsClickAdapter.setList(mGoodsClickArray)

                if (mGoodsClickAdapter.data.size > 0) {
                    // Existing decorations are removed before the spacing decoration is added,
                    // because SpaceItemDecorationWork is built for the current entry count. The
                    // add runs only once the count is back to zero.
                    if (itemHolder.rv(R.id.rv_click)?.itemDecorationCount !=0) {
                        for (i in 0 until itemHolder.rv(R.id.rv_click)?.itemDecorationCount!!){
                            itemHolder.rv(R.id.rv_click)?.removeItemDecorationAt(i)
                        }
                    }
                    if (itemHolder.rv(R.id.rv_click)?.itemDecorationCount == 0) {
                        itemHolder.rv(R.id.rv_click)?.addItemDecoration(
                            SpaceItemDecorationWork(mGoodsClickAdapter.data.size)
                        )
                    }
                }


            }

        }


    }
}
