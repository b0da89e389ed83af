/*
 * Shows the screen reached after a resource is published, set up by the "type" intent extra that
 * both initView and onClick branch on. For the three cargo types, it asks for location permissions
 * and takes a single AMap fix. It stores that fix in the app view model and passes the fix's
 * adCode, as an Int, to the view model's matching truck-source request. The results arrive through
 * the LiveData observed in createObserver and fill the recommended-truck list. The share button
 * either fetches a detail bean, which createObserver turns into a share call, or opens the
 * matching screen with the "tid" extra. The title back button and the hardware back key both open
 * MainActivity.
 */
package com.example.dangerouscargodriver.ui.activity.successful

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.example.dangerouscargodriver.BaseApp
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivitySuccessfulBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.getAppViewModel
import com.example.dangerouscargodriver.getEventViewModel
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.activity.matching.MatchingActivity
import com.example.dangerouscargodriver.ui.activity.options.AddOptionsActivity
import com.example.dangerouscargodriver.ui.activity.recommended.RecommendedTruckAdapter
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.PublishResourceStepOneNewActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckSourceDetailsActivity
import com.example.dangerouscargodriver.utils.SPUtil
import com.example.dangerouscargodriver.utils.ShareUtils
import com.example.dangerouscargodriver.viewmodel.SuccessfulViewModel
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/**
 * 车源 发布或匹配
 */
class SuccessfulActivity :
    BaseAmazingActivity<ActivitySuccessfulBinding, SuccessfulViewModel>(ActivitySuccessfulBinding::inflate) {

    /**
     * Read lazily from the launching intent on first use. It is null when the extra is absent, and
     * a null value falls to the else branches of both initView and onClick.
     */
    private val type by lazy { intent.getStringExtra("type") }


    /**
     * A single adapter instance serves the list setup, both list observers and the item click
     * handler, so every load path writes into the same data.
     */
    private val mTruckSourceHallHomeAdapter: RecommendedTruckAdapter by lazy { RecommendedTruckAdapter() }


    override fun initView(savedInstanceState: Bundle?) {
        // Opens MainActivity on top instead of finishing this screen, matching how onKeyUp treats
        // the hardware back key.
        vb.title.ibBack.setOnClickListener { startActivity(Intent(this, MainActivity::class.java)) }
        when (type) {
            "PublishResource" -> {
                vb.title.headTitle.text = "发布货源"
                vb.view.gone()
                vb.tvText2.text = "分享货源"
                vb.rvMain.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                vb.rvMain.adapter = mTruckSourceHallHomeAdapter
                mTruckSourceHallHomeAdapter.setEmptyView(R.layout.view_custom_empty)
                // Refresh and auto load-more are off here, so the list is filled once by the
                // location-triggered request below and never paged.
                vb.smrList.setEnableRefresh(false)
                vb.smrList.setEnableAutoLoadMore(false)
                // The callback's second argument is true only when every requested permission was
                // granted. Otherwise nothing is requested and the list keeps its empty view.
                XXPermissions.with(this)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .request { _, all ->
                        if (all) {
                            getGaoDeLets {
                                getAppViewModel().setLogAndLat(it)
                                // toIntOrNull returns null for a non-numeric code, so no request
                                // is made. A code such as "110105" becomes 110105 and is sent as
                                // the area filter.
                                it.adCode.toIntOrNull()?.let { code -> mViewModel.getMatchingTruckSource(code) }
                            }
                        }
                    }
            }
            "list" -> {
                vb.title.headTitle.text = "发布货源"
                vb.view.gone()
                vb.tvText2.text = "分享货源"
                vb.rvMain.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                vb.rvMain.adapter = mTruckSourceHallHomeAdapter
                mTruckSourceHallHomeAdapter.setEmptyView(R.layout.view_custom_empty)
                vb.smrList.setEnableRefresh(false)
                vb.smrList.setEnableAutoLoadMore(false)
                XXPermissions.with(this)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .request { _, all ->
                        if (all) {
                            getGaoDeLets {
                                getAppViewModel().setLogAndLat(it)
                                it.adCode.toIntOrNull()?.let { code -> mViewModel.getMatchingTruckSource(code) }
                            }
                        }
                    }
                // The share button stays visible only when the "tid" extra is present and
                // non-empty, because onClick forwards that value for these types.
                vb.tvText2.visibleOrGone(!intent?.getStringExtra("tid").isNullOrEmpty())
            }
            "Intelligence" -> {
                vb.title.headTitle.text = "发布货源"
                vb.view.gone()
                vb.tvText2.text = "分享货源"
                vb.tvContent.text = "正在推送给海量承运商，有承运方接单后将第一时间通知您"
                vb.rvMain.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                vb.rvMain.adapter = mTruckSourceHallHomeAdapter
                mTruckSourceHallHomeAdapter.setEmptyView(R.layout.view_custom_empty)
                XXPermissions.with(this)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .request { _, all ->
                        if (all) {
                            getGaoDeLets {
                                getAppViewModel().setLogAndLat(it)
                                // A non-numeric adCode leaves the location lambda early, so
                                // neither the refresh callbacks nor the first load are set up.
                                val adCode = it.adCode.toIntOrNull() ?: return@getGaoDeLets
                                // The refresh callbacks are registered inside the location
                                // callback, so both capture the resolved adCode. They differ only
                                // in the boolean passed to getMatchingTruckSource.
                                vb.smrList.init(this, {
                                    mViewModel.getMatchingTruckSource(adCode, true)
                                }, {
                                    mViewModel.getMatchingTruckSource(adCode, false)
                                })
                                // The first page is requested with false, the same argument as the
                                // second callback.
                                mViewModel.getMatchingTruckSource(adCode, false)
                            }
                        }
                    }
                vb.tvText2.visibleOrGone(!intent?.getStringExtra("tid").isNullOrEmpty())
            }
            else->{
                // Any other type, including a missing extra, shows the truck-source title and
                // reveals vb.view. No list is configured or loaded.
                vb.title.headTitle.text = "发布车源"
                vb.view.visible()
            }
        }
        mTruckSourceHallHomeAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, TruckSourceDetailsActivity::class.java)
            // The position indexes the adapter's current data, which the observers below replace
            // or append to.
            val item = mTruckSourceHallHomeAdapter.data[position]
            intent.putExtra("truck_source_id", item.tsId)
            intent.putExtra("type", "home")
            startActivity(intent)
        }
    }

    override fun createObserver() {

        mViewModel.mMatchingTruckSourceModel.observe(this) {
            // A result from this LiveData replaces the whole list at once.
            mTruckSourceHallHomeAdapter.setList(it.list)
        }


        mViewModel.mMatchingTruckSourceList.observe(this) {
            // SUCCESS replaces the list and closes both indicators, and LOADSUCCESS appends a
            // page. FAIL and LOADFAIL close only their own indicator as failed, and NODATA marks
            // paging as finished.
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    mTruckSourceHallHomeAdapter.setList(it.data?.list)
                    vb.smrList.finishRefresh(true)
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.FAIL -> {
                    vb.smrList.finishRefresh(false)
                }
                RefreshData.LOADSUCCESS -> {
                    // A null data or list leaves the adapter unchanged but still ends the
                    // load-more indicator.
                    it.data?.list?.let { it1 -> mTruckSourceHallHomeAdapter.addData(it1) }
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.LOADFAIL -> {
                    vb.smrList.finishLoadMore(false)
                }
                RefreshData.NODATA -> {
                    vb.smrList.finishLoadMoreWithNoMoreData()
                }
            }
        }

        mViewModel.mSgDetailBean.observe(this) {
            // The title joins the origin and destination cities, class name, cargo name and load
            // start time. The share path carries the bean's sgId as a query parameter, with a
            // fixed image address.
            val title =
                "[货源]" + it.addressInfo.fromCity + "-" + it.addressInfo.toCity + " " + it.baseInfo.sgClassName + " " + it.baseInfo.sgName + "装货时间" + it.baseInfo.loadStartTime
            ShareUtils.shareOneKeyShareTitleLinkImageUrl(
                title,
                "/sgOrders/sgDetails/sgDetails?sg_id=${it.baseInfo.sgId}",
                "https://cdn.cargo-app.example/image/Public/Images/upload/2339/2209/f732135ed2e5037460f57d3db33fd746.png"
            )
        }
    }

    override fun initListener() {
        // The three text buttons all route to onClick below, which switches on the view id.
        setOnClick(vb.tvText1, vb.tvText2, vb.tvText3)
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_text_1 -> {
                startActivity(Intent(this, MainActivity::class.java))
            }
            R.id.tv_text_2 -> {
                if (type == "PublishResource") {
                    // For PublishResource, the sharing is asynchronous. This only asks for the
                    // detail, and the share happens when mSgDetailBean emits.
                    mViewModel.sgDetail(sgId = intent.getStringExtra("sg_id"))
                } else {
                    val intent = Intent(this, MatchingActivity::class.java)
                    // The other types send the "tid" extra converted to Int under the key
                    // truckSourceId.
                    intent.putExtra("truckSourceId", this.intent?.getStringExtra("tid")?.toInt())
                    startActivity(intent)
                }
            }
            R.id.tv_text_3 -> {
                when (type) {
                    "PublishResource" -> {
                        // This stores a marker in SPUtil before opening step one of publishing. It
                        // then finishes this screen and posts "AddOptionsActivity" to the shared
                        // namedCloseActivity value. The three cargo branches are identical.
                        SPUtil.put("sg", "继续发布")
                        startActivity(Intent(this, PublishResourceStepOneNewActivity::class.java))  //继续发布
                        finish()
                        getEventViewModel().namedCloseActivity.value = "AddOptionsActivity"
                    }
                    "list" -> {
                        SPUtil.put("sg", "继续发布")
                        startActivity(Intent(this, PublishResourceStepOneNewActivity::class.java))  //继续发布
                        finish()
                        getEventViewModel().namedCloseActivity.value = "AddOptionsActivity"
                    }
                    "Intelligence" -> {
                        SPUtil.put("sg", "继续发布")
                        startActivity(Intent(this, PublishResourceStepOneNewActivity::class.java))  //继续发布
                        finish()
                        getEventViewModel().namedCloseActivity.value = "AddOptionsActivity"
                    }
                    else -> {
                        // The truck-source path opens AddOptionsActivity and leaves this screen
                        // open.
                        startActivity(Intent(this, AddOptionsActivity::class.java))  //继续发布
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only delegates to the default behaviour, because back is handled on release in onKeyUp.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A back key release is consumed and opens MainActivity. This screen is never finished by that
     * path. Other keys keep their default handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(Intent(this, MainActivity::class.java))
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Each call builds a new client from the application context. The wrapping listener forwards
     * the first location it gets, then stops and destroys that client, so each call delivers at
     * most one callback to the caller.
     */
    private fun getGaoDeLets(listener: AMapLocationListener) {
        val mLocationClient = AMapLocationClient(BaseApp.getAppContext())
        mLocationClient.setLocationListener { location ->
            listener.onLocationChanged(location)
            mLocationClient.stopLocation()
            mLocationClient.onDestroy()
        }
        val mLocationOption = AMapLocationClientOption()
        // 单次高精度定位
        mLocationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        // High accuracy mode together with once-location asks for a single fix rather than
        // continuous updates.
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption.isOnceLocation = true
        // isOnceLocationLatest asks the SDK to prefer the most recent fix for that single result.
        mLocationOption.isOnceLocationLatest = true
        mLocationClient.setLocationOption(mLocationOption)
        // Location is started only after setLocationOption, so the single-fix options above apply
        // to the request.
        mLocationClient.startLocation()
    }
}
