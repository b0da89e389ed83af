/*
 * Shows alliance members, parks, goods and trucks around the user on an AMap map, with a search
 * box, category filters and a bottom list dialog. initData takes one location fix, stores it in
 * aMapLocation and asks mViewModel for the area and the park data. The observers in createObserver
 * redraw six multi-point overlays on each park update, fill the company, truck or goods card for a
 * tapped point, and feed the search list and the paged member list. The overlay options built in
 * the posted map block are the ones each redraw uses. aMapLocation and adCode are shared by the
 * filter toggles and the search, which reuse them for every new request. The map view's lifecycle
 * calls are forwarded from the activity's own callbacks.
 */
package com.example.dangerouscargodriver.ui.activity.union

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MultiPointItem
import com.amap.api.maps.model.MultiPointOverlay
import com.amap.api.maps.model.MultiPointOverlayOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.Animation
import com.amap.api.maps.model.animation.ScaleAnimation
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.drake.spannable.replaceSpan
import com.drake.statusbar.immersive
import com.drake.statusbar.statusMargin
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.itemdecoration.LinesFlexBoxLayoutManager
import com.example.dangerouscargodriver.BaseApp
import com.example.dangerouscargodriver.bean.LogisticsParkCompanyModel
import com.example.dangerouscargodriver.bean.LogisticsParkSgModel
import com.example.dangerouscargodriver.bean.LogisticsParkTruckModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityUnionMembersBinding
import com.example.dangerouscargodriver.ext.alphaAndDrawablesRelative
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.loadUrl
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.getAppViewModel
import com.example.dangerouscargodriver.ui.activity.company.CompanyNewDetailsActivity
import com.example.dangerouscargodriver.ui.activity.map.MapTransitActivity
import com.example.dangerouscargodriver.ui.activity.motorcade.SgListTagAdapter
import com.example.dangerouscargodriver.ui.activity.order_now.ResourceDetailActivity
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.UnionMembersViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.therouter.TheRouter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The view binding is inflated through ActivityUnionMembersBinding::inflate. The vb and mViewModel
 * used throughout are inherited from BaseAmazingActivity.
 */
class UnionMembersActivity :
    BaseAmazingActivity<ActivityUnionMembersBinding, UnionMembersViewModel>(
        ActivityUnionMembersBinding::inflate
    ) {
    /**
     * Created on the first newDialog call and kept, so later opens show the same dialog around the
     * same customViewDialog.
     */
    var mCustomDialog: CustomDialog? = null
    /**
     * Assigned only inside the map.post block. Reading it before that runnable runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myLocationStyle: MyLocationStyle

    //地理位置信息
    var aMapLocation: AMapLocation? = null

    //物流公司
    var mTransportMultiPointOverlay: MultiPointOverlay? = null
    /**
     * Holds only an icon and a centre anchor. Every park update builds a fresh company overlay
     * from it, so it must be set before the first update arrives.
     */
    private var mTransportMultiPointOverlayOptions: MultiPointOverlayOptions? = null

    //物流园区仓库
    var mStockpileMultiPointOverlay: MultiPointOverlay? = null
    /**
     * Same role for the warehouse icon ic_map_stash; read on each park update.
     */
    private var mStockpileMultiPointOverlayOptions: MultiPointOverlayOptions? = null

    //化学品运输
    var mChemicalMultiPointOverlay: MultiPointOverlay? = null
    /**
     * Same role for ic_map_chemical; read on each park update.
     */
    private var mChemicalMultiPointOverlayOptions: MultiPointOverlayOptions? = null

    //危化品运输
    var mDangerMultiPointOverlay: MultiPointOverlay? = null
    /**
     * Same role for ic_map_hazardous; read on each park update.
     */
    private var mDangerMultiPointOverlayOptions: MultiPointOverlayOptions? = null

    //物流园区货源
    var mGoodsMultiPointOverlay: MultiPointOverlay? = null
    /**
     * Same role for ic_map_goods; read on each park update.
     */
    private var mGoodsMultiPointOverlayOptions: MultiPointOverlayOptions? = null

    //物流园区拖车
    var mCarMultiPointOverlay: MultiPointOverlay? = null
    /**
     * Same role for ic_map_car; read on each park update.
     */
    private var mCarMultiPointOverlayOptions: MultiPointOverlayOptions? = null

    /**
     * Both scale-animation helpers check this first and do nothing while it is null.
     */
    var thisMarker: Marker? = null

    //当前城市编码
    var adCode: String = ""

    //物流园区搜索
    private var dslAdapter = DslAdapter()

    /**
     * Inflated once, with no parent, on first access. newDialog and the page observer both look up
     * sml_list in this same view, so the observer's finishRefresh and finishLoadMore calls reach
     * the dialog's list. If a page result arrives before the dialog was ever opened, this access
     * inflates the view anyway.
     */
    val customViewDialog: View by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.layout_union_custom_recycleview, null)
    }

    //列表 adapter
    var mUnionMembersAdapter = UnionMembersAdapter()
    /**
     * Sets up the immersive title bar and the map, with its location dot, camera and overlay
     * icons. It also sets the join button's label and the search list, and restores each filter
     * chip's look from the view model flags.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //初始化沉浸式
        immersive(darkMode = true)
        // Immersive mode lets content draw under the status bar, so the title bar is pushed down
        // by the status bar height.
        vb.llTitle.statusMargin()
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        vb.map.onCreate(savedInstanceState)
        // Map setup waits until the MapView has been laid out. Until this runnable runs, all six
        // overlay options and myLocationStyle are unset and no multi-point click listener exists.
        vb.map.post {
            //初始化地图
            // 获取地图对象
            val aMap = vb.map.map
            // Locate mode means a single fix that also centres the view, so the 2000 ms interval
            // set below has no effect.
            myLocationStyle = MyLocationStyle();
            // 定位一次，且将视角移动到地图中心点
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
            //设置精度圈是否显示
            myLocationStyle.showMyLocation(true)
            // 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
            myLocationStyle.interval(2000)
            // The style is assigned before the location layer is enabled, so the first fix already
            // uses locate mode.
            aMap.myLocationStyle = myLocationStyle
            // 显示定位蓝点
            aMap.isMyLocationEnabled = true

            // 定义地图可见区域大小范围
            val target = LatLng(39.909011, 116.397326)
            // CameraPosition takes target, zoom, tilt and bearing: here zoom 4 with no tilt or
            // rotation, a wide view that holds until a location fix moves it.
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    target,
                    4.0f,
                    0.0f,
                    0.0f
                )
            )
            // moveCamera jumps straight to the position, without animation.
            aMap.moveCamera(cameraUpdate)

            // Each category decodes its own mipmap into a bitmap for the icon; the six blocks
            // below differ only in the resource used.
            mTransportMultiPointOverlayOptions = MultiPointOverlayOptions()
            mTransportMultiPointOverlayOptions?.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.ic_map_company
                    )
                )
            )
            // An anchor of 0.5, 0.5 centres the icon on its coordinate instead of hanging it from
            // its bottom edge.
            mTransportMultiPointOverlayOptions?.anchor(0.5f, 0.5f)

            mStockpileMultiPointOverlayOptions = MultiPointOverlayOptions()
            mStockpileMultiPointOverlayOptions?.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.ic_map_stash
                    )
                )
            )
            mStockpileMultiPointOverlayOptions?.anchor(0.5f, 0.5f)

            mChemicalMultiPointOverlayOptions = MultiPointOverlayOptions()
            mChemicalMultiPointOverlayOptions?.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.ic_map_chemical
                    )
                )
            )
            mChemicalMultiPointOverlayOptions?.anchor(0.5f, 0.5f)

            mDangerMultiPointOverlayOptions = MultiPointOverlayOptions()
            mDangerMultiPointOverlayOptions?.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.ic_map_hazardous
                    )
                )
            )
            mDangerMultiPointOverlayOptions?.anchor(0.5f, 0.5f)

            mGoodsMultiPointOverlayOptions = MultiPointOverlayOptions()
            mGoodsMultiPointOverlayOptions?.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.ic_map_goods
                    )
                )
            )
            mGoodsMultiPointOverlayOptions?.anchor(0.5f, 0.5f)

            mCarMultiPointOverlayOptions = MultiPointOverlayOptions()
            mCarMultiPointOverlayOptions?.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.ic_map_car
                    )
                )
            )
            mCarMultiPointOverlayOptions?.anchor(0.5f, 0.5f)
            // A tap on any multi-point item goes to onClusterClickListener, which reads the item's
            // attached object to choose a card.
            vb.map.map.setOnMultiPointClickListener {
                onClusterClickListener(it)
            }
        }

        //加入联盟 | 我的企业
        val userInfo = getAppViewModel().mUserInfo.value
        // Only isSettled == 1 shows 我的企业. A null user, role or company, or any other value, falls
        // to the 加入联盟 branch.
        if (userInfo?.roleInfo?.company?.isSettled == 1) {
            vb.tvJoin.text = "我的企业"
            // Sets the left icon and the right arrow at their intrinsic sizes, with nothing on top
            // or bottom.
            vb.tvJoin.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.mipmap.ic_icon_company),
                null,
                ContextCompat.getDrawable(this, R.mipmap.ic_right_arrow),
                null
            )
        } else {
            vb.tvJoin.text = "加入联盟"
            vb.tvJoin.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.mipmap.ic_icon),
                null,
                ContextCompat.getDrawable(this, R.mipmap.ic_right_arrow),
                null
            )
        }

        // Search results use a plain vertical list driven by dslAdapter, which the search observer
        // re-renders on each response.
        vb.rvSearch.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvSearch.adapter = dslAdapter
        // The status item's layout for state key 1 is replaced by view_custom_empty.
        dslAdapter.dslAdapterStatusItem.itemStateLayoutMap[1] =
            R.layout.view_custom_empty
        DslItemDecoration().attachToRecyclerView(vb.rvSearch)
        // Only afterTextChanged does work. Every edit sends a new search, with no delay or
        // de-duplication.
        vb.etQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Non-empty text is searched near the current fix. Before the fix arrives,
                // latitude and longitude are passed as null.
                if (s.dlcIsNotEmpty()) {
                    mViewModel.logisticsParkSearch(
                        s.toString(),
                        aMapLocation?.latitude,
                        aMapLocation?.longitude
                    )
                } else {
                    // Clearing the box only hides the list. dslAdapter keeps its last items until
                    // the next search response re-renders it.
                    vb.rvSearch.gone()
                }
            }
        })

        // Any map touch, including a drag or a zoom, hides all three info cards and calls
        // setClickedMarkerAnim.
        vb.map.map.addOnMapTouchListener(AMap.OnMapTouchListener {
            logd("地图点击捕获")
            if (vb.clCompany.visibility == View.VISIBLE) {
                vb.clCompany.gone()
            }
            if (vb.clCar.visibility == View.VISIBLE) {
                vb.clCar.gone()
            }
            if (vb.clGoods.visibility == View.VISIBLE) {
                vb.clGoods.gone()
            }
            setClickedMarkerAnim()
        })
        // Each chip shows full opacity when its category flag is on and half opacity when it is
        // off. onClick later flips these flags and updates the chip through textViewTransparency.
        vb.tvScreenCar.alphaAndDrawablesRelative(if (mViewModel.carType) 1f else 0.5f)
        vb.tvScreenGoods.alphaAndDrawablesRelative(if (mViewModel.goodsType) 1f else 0.5f)
        vb.tvScreenCompany.alphaAndDrawablesRelative(if (mViewModel.companyType) 1f else 0.5f)
        vb.tvScreenStash.alphaAndDrawablesRelative(if (mViewModel.stashType) 1f else 0.5f)
        vb.tvScreenChemical.alphaAndDrawablesRelative(if (mViewModel.chemicalType) 1f else 0.5f)
        vb.tvScreenHazardous.alphaAndDrawablesRelative(if (mViewModel.hazardousType) 1f else 0.5f)
    }

    /**
     * 在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
     */
    override fun onResume() {
        super.onResume()
        vb.map.onResume()
    }

    /**
     * 在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
     */
    override fun onPause() {
        super.onPause()
        vb.map.onPause()
    }

    /**
     * 在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vb.map.onSaveInstanceState(outState)
    }

    /**
     * The persistent variant also hands the map only outState; outPersistentState is not passed to
     * the map.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        vb.map.onSaveInstanceState(outState)
    }

    /**
     * Starts a one-shot location request. The callback stores the fix, then asks for the area and
     * for park data by coordinates.
     */
    override fun initData() {
        getGaoDeLets {
            aMapLocation = it
            logd("区域编码 ${it.adCode}  城市编码 ${it.cityCode}")
            // getAreaByCoordinate takes longitude first, while logisticsPark below takes latitude
            // first. Swapping them sends the wrong coordinates.
            mViewModel.getAreaByCoordinate(it.longitude, it.latitude)
            mViewModel.logisticsPark(it.latitude, it.longitude, true)
            // The loading indicator shown here is closed only by the logisticsParkLiveData
            // observer.
            showLoading()
        }
    }

    /**
     * Wires every LiveData in mViewModel to the views. Park and company data arrive asynchronously
     * after the requests made in initData, onClick and onClusterClickListener.
     */
    override fun createObserver() {
        //获取联盟区域
        mViewModel.mAreaBean.observe(this) {
            // A null city_id becomes an empty adCode. Each area result then triggers another park
            // request by adCode, in addition to the coordinate request from initData.
            adCode = it.city_id ?: ""
            // The address label and the 当前 marker appear only for a non-empty address; otherwise
            // the previous label stays.
            if (DlcTextUtils().isNotEmpty(it.address)) {
                vb.tvLocation.text = it.address
                vb.tvAtPresent.visible()
            }
            mViewModel.logisticsPark(adCode)
        }
        //获取园区信息
        mViewModel.logisticsParkLiveData.observe(this) {
            //清空所有覆盖物
            mTransportMultiPointOverlay?.remove()
            // Every update removes the previous overlay and adds an empty one built from the
            // stored options. Points from an older response therefore never stay on the map.
            mTransportMultiPointOverlay =
                vb.map.map.addMultiPointOverlay(mTransportMultiPointOverlayOptions)

            mStockpileMultiPointOverlay?.remove()
            mStockpileMultiPointOverlay =
                vb.map.map.addMultiPointOverlay(mStockpileMultiPointOverlayOptions)

            mChemicalMultiPointOverlay?.remove()
            mChemicalMultiPointOverlay =
                vb.map.map.addMultiPointOverlay(mChemicalMultiPointOverlayOptions)

            mDangerMultiPointOverlay?.remove()
            mDangerMultiPointOverlay =
                vb.map.map.addMultiPointOverlay(mDangerMultiPointOverlayOptions)

            mGoodsMultiPointOverlay?.remove()
            mGoodsMultiPointOverlay =
                vb.map.map.addMultiPointOverlay(mGoodsMultiPointOverlayOptions)

            mCarMultiPointOverlay?.remove()
            mCarMultiPointOverlay =
                vb.map.map.addMultiPointOverlay(mCarMultiPointOverlayOptions)

            //开启子线程
            CoroutineScope(Dispatchers.IO).launch {
                // Plotting runs on the IO dispatcher in scopes that are not tied to the activity.
                // The three launches are independent, so their completion order is not fixed.
                plotCompanyOverlays(it, this@UnionMembersActivity)
            }
            CoroutineScope(Dispatchers.IO).launch {
                plotGoodsOverlay(this@UnionMembersActivity, it)
            }
            CoroutineScope(Dispatchers.IO).launch {
                plotCarOverlay(this@UnionMembersActivity, it)
            }

            // A missing fix, or one whose latitude is exactly 0.0, is treated alike: park data is
            // fetched again by adCode.
            if (aMapLocation == null || aMapLocation?.latitude == 0.0) {
                mViewModel.logisticsPark(adCode)
            }
            // Runs after every park update, including those caused by filter toggles, closing the
            // loading shown by initData or textViewTransparency.
            dismissLoading()
        }
        //获取公司信息 气泡
        mViewModel.companyInfoLiveData.observe(this) {
            // Only one card is visible at a time; the truck and goods cards are hidden whenever a
            // company card is filled.
            vb.clCompany.visible()
            vb.clCar.gone()
            vb.clGoods.gone()

            vb.ivImage.loadUrl(context = this, url = it.logo, 10f)

            vb.tvHint.text = it.companyTypeName
            // The second line of the card depends on companyType. For 8 or 9 it joins business
            // category names, for 10 or 11 goods class names, and for 12 or 13 danger class names,
            // all joined with commas. Any other type leaves this text as it was.
            when (it.companyType) {
                8, 9 ->
                    vb.tvCompanyAddress.text =
                        it.businessCategory?.map { t -> t?.name }?.joinToString(",")
                10, 11 ->
                    vb.tvCompanyAddress.text =
                        it.goodsClass?.map { t -> t.name }?.joinToString(",")
                12, 13 ->
                    vb.tvCompanyAddress.text =
                        it.dangerClass?.map { t -> t.name }?.joinToString(",")
            }
            // The leading asterisk is matched by replaceSpan and handed to AllianceIconSpan, which
            // produces what is drawn in its place before the company name.
            vb.tvCompanyName.text = "* ${it.companyName}".replaceSpan("*") { match ->
                AllianceIconSpan(this, it).invoke(match)
            }
            // Distance must be non-empty and parse as an Int above 0. For example, "12" shows
            // "12km", while "0" or "3.5" (toIntOrNull gives null, so 0) hides the navigation
            // button.
            if (it.distance.dlcIsNotEmpty() && (it.distance?.toIntOrNull()
                    ?: 0) > 0
            ) {
                vb.tvCompanyNavigation.visible()
                vb.tvCompanyNavigation.text = "${it.distance}km"
                // Opens MapTransitActivity with the company's coordinates parsed to Double, null
                // when unparsable, plus its name and a full address string.
                vb.tvCompanyNavigation.setOnClickListener { _ ->
                    Intent(
                        this,
                        MapTransitActivity::class.java
                    ).also { intent ->
                        intent.putExtra(
                            "LAT",
                            it.lat?.toDoubleOrNull()
                        )
                        intent.putExtra(
                            "LNG",
                            it.lng?.toDoubleOrNull()
                        )
                        intent.putExtra(
                            "ADDRESS_TYPE",
                            it.companyName
                        )
                        // The address is the district names joined with no separator, followed by
                        // the street address; districts [A, B] with address "C" give "ABC".
                        intent.putExtra(
                            "ADDRESS",
                            ("${
                                it.district?.map { it?.name }?.joinToString("")
                            }${it.address}")
                        )
                        startActivity(intent)
                    }
                }
            } else {
                vb.tvCompanyNavigation.gone()
            }

            // A tap on the card opens company details for this company's coId; the listener is
            // replaced each time a new company is shown.
            vb.clCompany.setOnClickListener { _ ->
                Intent(
                    this,
                    CompanyNewDetailsActivity::class.java
                ).also { t ->
                    t.putExtra(
                        "co_id",
                        it.coId
                    )
                    startActivity(t)
                }
            }
        }
        //获取园区信息分页
        mViewModel.logisticsParkPageLiveData.observe(this) {
            // Maps paging results to the list adapter and to the dialog's SmartRefreshLayout,
            // found again by id for every result.
            when (it.loadType) {
                // A successful refresh replaces the whole list and ends both the refresh and any
                // pending load-more.
                RefreshData.SUCCESS -> {
                    mUnionMembersAdapter.setList(it.data)
                    customViewDialog.findViewById<SmartRefreshLayout>(R.id.sml_list)
                        ?.finishRefresh(
                            true
                        )
                    customViewDialog.findViewById<SmartRefreshLayout>(R.id.sml_list)
                        ?.finishLoadMore(true)
                }
                // A failed refresh keeps the current rows and only stops the refresh animation
                // with a failure state.
                RefreshData.FAIL -> {
                    customViewDialog.findViewById<SmartRefreshLayout>(R.id.sml_list)
                        ?.finishRefresh(
                            false
                        )
                }
                // A successful next page appends its rows; a null page adds nothing but still ends
                // the load-more.
                RefreshData.LOADSUCCESS -> {
                    it.data?.let { data -> mUnionMembersAdapter.addData(data) }
                    customViewDialog.findViewById<SmartRefreshLayout>(R.id.sml_list)
                        ?.finishLoadMore(
                            true
                        )
                }
                RefreshData.LOADFAIL -> {
                    customViewDialog.findViewById<SmartRefreshLayout>(R.id.sml_list)
                        ?.finishLoadMore(
                            false
                        )
                }
                // Marks the end of the data, so further load-more gestures do not fire.
                RefreshData.NODATA -> {
                    customViewDialog.findViewById<SmartRefreshLayout>(R.id.sml_list)
                        ?.finishLoadMoreWithNoMoreData()
                }
                else -> {}

            }
        }
        //获取搜索结果
        mViewModel.logisticsParkSearchLiveData.observe(this) {
            // A non-empty result list is rendered through SearchResultRenderer and shown.
            // Otherwise SearchEmptyRenderer replaces the items and the list is hidden.
            if (it.dlcIsNotEmpty()) {
                dslAdapter.render {
                    SearchResultRenderer(it, this@UnionMembersActivity).invoke(this)
                }
                vb.rvSearch.visible()
            } else {
                dslAdapter.render {
                    SearchEmptyRenderer.invoke(this)
                }
                vb.rvSearch.gone()
            }
        }
        //联盟成员数
        mViewModel.countLiveData.observe(this) {
            // The colour span starts at index 4, right after the four-character prefix, and ends
            // at the length of prefix plus count. For a count of 12, "为你找到12" has length 6, so
            // only "12" is coloured.
            vb.tvAmount.text = SpannableStringBuilder("为你找到$it\u5bb6联盟成员").apply {
                setSpan(
                    TextPrivacy(this@UnionMembersActivity),
                    4,
                    "为你找到$it".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * 聚合点击事件
     */
    private fun onClusterClickListener(marker: MultiPointItem): Boolean {
        // Handles a multi-point tap. A company point only requests details, since its card is
        // filled by the companyInfoLiveData observer. Truck and goods points fill their cards here
        // from the item's object. An item without an object only triggers the marker enlarge
        // animation.
        if (null == marker.`object`) {
            setNotClickedMarkerAnim()
        } else {
            when (marker.`object`) {
                is LogisticsParkCompanyModel -> {
                    val info = (marker.`object`) as LogisticsParkCompanyModel
                    // Arguments go in co_id, longitude, latitude order. Both coordinates are null
                    // before the first fix arrives.
                    mViewModel.getCompanyInfo(
                        info.co_id,
                        aMapLocation?.longitude,
                        aMapLocation?.latitude
                    )
                }
                is LogisticsParkTruckModel -> {
                    val info = (marker.`object`) as LogisticsParkTruckModel
                    //拖车
                    vb.clCar.visible()
                    vb.clCompany.gone()
                    vb.clGoods.gone()
                    // truck_no and truck_class are shown as they are.
                    vb.tvLicensePlate.text = info.truck_no
                    vb.tvCarType.text = info.truck_class

                    //认证 才有状态 不认证没状态
                    if (info.truck_attr != 142) {
                        // The status label is shown only when truck_attr equals 142; any other
                        // value hides it.
                        vb.tvCarStatus.gone()
                    } else {
                        // truck_status picks text, background and text colour together: 1 gives
                        // 运输中 in blue, 2 gives 空闲中 in green, and anything else, null included,
                        // gives 离线中 in grey.
                        vb.tvCarStatus.text =
                            when (info.truck_status) {
                                1 -> "运输中"
                                2 -> "空闲中"
                                else -> "离线中"
                            }
                        vb.tvCarStatus.background =
                            when (info.truck_status) {
                                1 -> ContextCompat.getDrawable(this, R.drawable.bg_log_rounded_lin_5576fa_5)
                                2 -> ContextCompat.getDrawable(this, R.drawable.bg_log_rounded_lin_42d887_5)
                                else -> ContextCompat.getDrawable(this, R.drawable.bg_log_rounded_lin_cccccc_5)
                            }
                        vb.tvCarStatus.setTextColor(
                            when (info.truck_status) {
                                1 -> ContextCompat.getColor(this, R.color.color_5576FF)
                                2 -> ContextCompat.getColor(this, R.color.color_42D887)
                                else -> ContextCompat.getColor(this, R.color.color_CCCCCC)
                            }
                        )
                        vb.tvCarStatus.visible()
                    }

                    // Province, city, town and address are joined with no separator.
                    vb.tvCar.text =
                        "${info.province_name}${info.city_name}${info.town_name}${info.address}"
                    // A new tag adapter and flex layout manager are created on each tap, so tags
                    // wrap across rows from the start of the line.
                    SgListTagAdapter().also { adapter ->
                        vb.rvTags.layoutManager = LinesFlexBoxLayoutManager(vb.rvTags.context).apply {
                            flexDirection = FlexDirection.ROW
                            flexWrap = FlexWrap.WRAP
                            justifyContent = JustifyContent.FLEX_START
                        }
                        vb.rvTags.adapter = adapter
                        val data = mutableListOf<String>()
                        // Tags go in this order: weight with 吨, length with 米, then each
                        // comma-separated sg_class entry. Weight "30", length "13" and sg_class
                        // "a,b" give ["30吨", "13米", "a", "b"].
                        if (info.truck_weight.dlcIsNotEmpty()) {
                            data.add("${info.truck_weight}吨")
                        }
                        if (info.truck_length.dlcIsNotEmpty()) {
                            data.add("${info.truck_length}米")
                        }
                        if (info.sg_class.dlcIsNotEmpty()) {
                            data.addAll(info.sg_class?.split(",") ?: mutableListOf())
                        }
                        adapter.setList(data)
                    }
                    // A tap on the card routes to the truck detail page only when truck_attr is
                    // 142; a missing tid is sent as 0.
                    vb.clCar.setOnClickListener {
                        if (info.truck_attr == 142) {
                            TheRouter.build("norlaren/activity/PortalTruckDetail")
                                .withInt("truck_id", info.tid ?: 0)
                                .navigation(this)
                        }
                    }
                }
                is LogisticsParkSgModel -> {
                    val info = (marker.`object`) as LogisticsParkSgModel
                    //货源
                    vb.clGoods.visible()
                    vb.clCar.gone()
                    vb.clCompany.gone()
                    vb.tvStartCity.text = info.from_city
                    vb.tvEndCity.text = info.to_city
                    //按付款方式显示运费或电议
                    vb.tvGoodsMoney.text =
                        if (info.payment_form == 1) {
                            // payment_form 1 shows sg_freight and the amount label; any other
                            // value shows 电议 and hides that label.
                            info.sg_freight
                        } else {
                            "电议"
                        }
                    vb.tvGoodsAmount.visibleOrGone(info.payment_form == 1)
                    // create_time is shown as received, followed by 发布.
                    vb.tvTime.text = "${info.create_time} 发布"
                    vb.ivGoodsLogo.loadUrl(url = info.sg_class_logo, context = this)
                    SgListTagAdapter().also { adapter ->
                        vb.rvGoodsTags.layoutManager =
                            LinesFlexBoxLayoutManager(vb.rvGoodsTags.context).apply {
                                flexDirection = FlexDirection.ROW
                                flexWrap = FlexWrap.WRAP
                                justifyContent = JustifyContent.FLEX_START
                            }
                        vb.rvGoodsTags.adapter = adapter
                        vb.rvGoodsTags.isNestedScrollingEnabled = false
                        val data = mutableListOf<String>()
                        // Tags go in this order: goods name, class name, weight with 吨, truck
                        // class. Each is skipped when dlcIsNotEmpty rejects it.
                        if (info.sg_name.dlcIsNotEmpty()) {
                            data.add(info.sg_name ?: "")
                        }
                        if (info.sg_class_name.dlcIsNotEmpty()) {
                            data.add(info.sg_class_name ?: "")
                        }
                        if (info.sg_weight.dlcIsNotEmpty()) {
                            data.add("${info.sg_weight}吨")
                        }
                        if (info.truck_class.dlcIsNotEmpty()) {
                            data.add(info.truck_class ?: "")
                        }
                        adapter.setList(data)
                    }
                    vb.clGoods.setOnClickListener { _ ->
                        startActivity(
                            Intent(this, ResourceDetailActivity::class.java).also {
                                // sg_id is passed as a String under sgId, together with show set
                                // to true.
                                it.putExtra("sgId", info.sg_id.toString())
                                it.putExtra("show", true)
                            }
                        )
                    }
                }
            }
        }
        // Runs after every branch, including company taps whose card has not been filled yet.
        setNotClickedMarkerAnim()
        // This value is handed back to the map's multi-point click listener.
        return false
    }

    /**
     * Registers the back, list and join views and all six filter chips with this activity's
     * onClick.
     */
    override fun initListener() {
        setOnClick(
            vb.ivBank, vb.ivShowList, vb.clButton, vb.tvJoin, vb.tvScreenCar, vb.tvScreenGoods,
            vb.tvScreenCompany, vb.tvScreenStash, vb.tvScreenChemical, vb.tvScreenHazardous
        )
    }

    /**
     * Back finishes the screen, and the list icon or bottom button opens the list dialog. The join
     * button opens the user's company or the join page. Each filter chip flips its category flag
     * in mViewModel and then re-requests park data through textViewTransparency.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //返回
            R.id.iv_bank -> finish()
            //显示列表
            R.id.iv_show_list, R.id.cl_button -> {
                newDialog()
            }
            //物流园区信息
            R.id.tv_class -> mViewModel.getAttrList()
            //加入联盟 | 我的企业
            R.id.tv_join -> {
                // User info is read again at click time. coId is parsed to Int and sent as null
                // when it is missing or not numeric.
                if (getAppViewModel().mUserInfo.value?.roleInfo?.company?.isSettled == 1) {
                    startActivity(
                        Intent(this, CompanyNewDetailsActivity::class.java).also {
                            it.putExtra(
                                "co_id",
                                getAppViewModel().mUserInfo.value?.roleInfo?.company?.coId?.toIntOrNull()
                            )
                        }
                    )
                } else {
                    startActivity(Intent(this, EnterPlatformActivity::class.java))
                }
            }
            //拖车
            R.id.tv_screen_car -> {
                // The flag is flipped before textViewTransparency runs, so the chip's look and the
                // re-request both use the new value.
                mViewModel.carType = !mViewModel.carType
                vb.tvScreenCar.textViewTransparency(mViewModel.carType)
            }
            //货源
            R.id.tv_screen_goods -> {
                mViewModel.goodsType = !mViewModel.goodsType
                vb.tvScreenGoods.textViewTransparency(mViewModel.goodsType)
            }
            //物流公司
            R.id.tv_screen_company -> {
                mViewModel.companyType = !mViewModel.companyType
                vb.tvScreenCompany.textViewTransparency(mViewModel.companyType)
            }
            //物流园区仓库
            R.id.tv_screen_stash -> {
                mViewModel.stashType = !mViewModel.stashType
                vb.tvScreenStash.textViewTransparency(mViewModel.stashType)
            }
            //化学品运输
            R.id.tv_screen_chemical -> {
                mViewModel.chemicalType = !mViewModel.chemicalType
                vb.tvScreenChemical.textViewTransparency(mViewModel.chemicalType)
            }
            //危化品运输
            R.id.tv_screen_hazardous -> {
                mViewModel.hazardousType = !mViewModel.hazardousType
                vb.tvScreenHazardous.textViewTransparency(mViewModel.hazardousType)
            }
        }
    }

    /**
     * Takes a single high-accuracy fix with a new client on the application context. The wrapper
     * listener forwards the result, then stops and destroys the client, so each call uses its own
     * client and releases it after the first callback.
     */
    private fun getGaoDeLets(mAMapLocationListener: AMapLocationListener) {
        //声明mLocationOption对象
        var mLocationOption: AMapLocationClientOption
        //初始化定位
        val mLocationClient = AMapLocationClient(BaseApp.getAppContext())
        //设置定位回调监听
        mLocationClient.setLocationListener { location ->
            mAMapLocationListener.onLocationChanged(location)
            // Stopping and destroying happen after the caller's listener returns, so the caller
            // sees the fix before the client is released.
            mLocationClient.stopLocation()
            mLocationClient.onDestroy()
        }
        //初始化AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption()
        mLocationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //单次定位
        //设置是否只定位一次,默认为false
        mLocationOption.isOnceLocation = true
        //获取一次定位结果：
        //该方法默认为false。
        mLocationOption.isOnceLocationLatest = true
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption)
        //启动定位
        mLocationClient.startLocation()
    }

    /**
     * 在 Activity 执行 destroy 时执行 mMapView.onDestroy()，销毁地图
     */
    override fun onDestroy() {
        // The activity's super.onDestroy runs before the map view is destroyed.
        super.onDestroy()
        vb.map.onDestroy()
    }

    /**
     * Only delegates to the superclass; touch handling is unchanged.
     */
    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        return super.onTouchEvent(motionEvent)
    }

    /**
     * marker恢复原大小
     */
    private fun setClickedMarkerAnim() {
        // Scales the marker from 1.6 back to 1.0 with zero duration, so the size changes at once.
        if (thisMarker != null) {
            val scaleAnimation: Animation = ScaleAnimation(1.6f, 1.0f, 1.6f, 1.0f)
            scaleAnimation.setDuration(0)
            scaleAnimation.setFillMode(1)
            thisMarker?.setAnimation(scaleAnimation)
            thisMarker?.startAnimation();
        }
    }

    private fun setNotClickedMarkerAnim() {
        if (thisMarker != null) {
            // The opposite of setClickedMarkerAnim: scales from 1.0 to 1.6 at once.
            val scaleAnimation: Animation = ScaleAnimation(1.0f, 1.6f, 1.0f, 1.6f);
            scaleAnimation.setDuration(0)
            scaleAnimation.setFillMode(1)
            thisMarker?.setAnimation(scaleAnimation)
            thisMarker?.startAnimation()
        }
    }

    /**
     * 透明度改变文字颜色
     */
    private fun TextView.textViewTransparency(type: Boolean) {
        // An active chip gets full opacity for both its start drawable and its text; an inactive
        // one gets drawable alpha 100 of 255 and view alpha 0.5.
        if (type) {
            this.compoundDrawablesRelative[0]?.alpha = 255
            this.alpha = 1f
        } else {
            this.compoundDrawablesRelative[0]?.alpha = 100
            this.alpha = 0.5f
        }
        // Each toggle sends two park requests: one by coordinates, which are null before a fix,
        // and one by adCode. Each response then redraws all overlays.
        mViewModel.logisticsPark(aMapLocation?.latitude, aMapLocation?.longitude)
        mViewModel.logisticsPark(adCode)
        showLoading()
    }

    /**
     * 打开列表弹框
     */
    private fun newDialog() {
        // The dialog and its bindings are built once. Later opens reuse them and only start a
        // refresh.
        if (mCustomDialog === null) {
            mCustomDialog = CustomDialog(object : OnBindView<CustomDialog>(customViewDialog) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    // Attaches the refresh and load-more actions; their results come back through
                    // logisticsParkPageLiveData.
                    v?.findViewById<SmartRefreshLayout>(R.id.sml_list)?.init(
                        this@UnionMembersActivity, refreshDataAction(this@UnionMembersActivity),
                        loadMoreDataAction(this@UnionMembersActivity)
                    )
                    // Both the pack-up text and the reposition icon only hide the dialog with its
                    // exit animation.
                    v?.findViewById<TextView>(R.id.tv_pack_up)?.setOnClickListener {
                        dialog?.hideWithExitAnim()
                    }
                    v?.findViewById<ImageView>(R.id.iv_again_positioning)
                        ?.setOnClickListener {
                            dialog?.hideWithExitAnim()
                        }
                    // Every row is read as a LogisticsParkCompanyModel. A row of any other type
                    // would throw ClassCastException on click.
                    mUnionMembersAdapter.setEmptyView(R.layout.view_custom_empty)
                    // The position is used as an index into the adapter's current data when the
                    // item is tapped.
                    mUnionMembersAdapter.setOnItemClickListener { _, _, position ->
                        startActivity(
                            Intent(
                                this@UnionMembersActivity,
                                CompanyNewDetailsActivity::class.java
                            ).also {
                                it.putExtra(
                                    "co_id",
                                    mUnionMembersAdapter.data[position].co_id
                                )
                            }
                        )
                    }
                    v?.findViewById<RecyclerView>(R.id.rv_list)?.apply {
                        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        this.adapter = mUnionMembersAdapter
                    }
                }
            })
        }

        // Every open starts an automatic refresh, so the list is reloaded each time the dialog
        // appears.
        customViewDialog.findViewById<SmartRefreshLayout>(R.id.sml_list)
            ?.autoRefresh()
        // Aligns the dialog to the bottom of the screen before showing it.
        mCustomDialog?.setAlign(CustomDialog.ALIGN.BOTTOM)
        mCustomDialog?.show()
    }

    /**
     * Span for the member count. Clicks do nothing. updateDrawState does not call super, so the
     * link underline is not applied and only the colour changes.
     */
    inner class TextPrivacy(var context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
        }

        override fun updateDrawState(ds: TextPaint) {
            // Takes the colour from the context passed in, here the activity.
            ds.color = ContextCompat.getColor(context, R.color.color_5576FF)
        }
    }
}
