/*
 * Shows a fleet's trucks on a map, with a count summary, one marker per truck and a collapsible
 * list of trucks. initView sets up the map view, the camera, list item clicks and the map touch
 * and marker click handlers. createObserver then reacts to the view model's LiveData: the spread
 * data fills the counts and adds markers, the list data fills the adapter, and the expansion flag
 * shows or hides the list. initData sends the first request. A tapped marker is kept in
 * thisMarker, enlarged while its info card clCar is shown, and shrunk back when a map touch hides
 * the card.
 */
package com.example.dangerouscargodriver.ui.activity.vehicle

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.os.PersistableBundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.AMap.OnMarkerClickListener
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.ScaleAnimation
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.TruckModel
import com.example.dangerouscargodriver.databinding.ActivityVehicleDistributionBinding
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.TipPopupHitEndWindow
import com.example.dangerouscargodriver.viewmodel.VehicleDistributionViewModel
import com.talratra.map.marker.library.marker.BaseMarkerView
import com.talratra.map.marker.library.view.PointMarkerView
import com.talratra.map.marker.library.viewholder.MapInfoWindowViewHolder

class VehicleDistributionActivity :
    BaseAmazingActivity<ActivityVehicleDistributionBinding, VehicleDistributionViewModel>(ActivityVehicleDistributionBinding::inflate) {
    /**
     * Assigned in initView from the map view; createObserver builds every marker with it, so
     * initView must run before any spread data arrives.
     */
    private lateinit var aMap: AMap
    private lateinit var myLocationStyle: MyLocationStyle
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "车辆分布"
        vb.title.headTitle.textSize = 20f
        vb.title.headTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        // The map view has to get onCreate with the saved state before its map object is read on
        // the next line.
        vb.map.onCreate(savedInstanceState) // 创建地图
        aMap = vb.map.map
        //初始化定位蓝点样式类
        myLocationStyle = MyLocationStyle()

        //定位一次，且将视角移动到地图中心点
        myLocationStyle.myLocationType(1)
        // Location stays enabled below, but the location dot itself is not drawn.
        myLocationStyle.showMyLocation(false)
        //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.interval(2000)

        //设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle)

        //设置为true表示启动显示定位蓝点
        aMap.isMyLocationEnabled = true
        //设置地图缩放等级
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17f))
        // Tap handling uses child views, so only the two ids registered below trigger the item
        // child listener.
        vb.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvList.adapter = mVehicleDistributionListAdapter
        mVehicleDistributionListAdapter.addChildClickViewIds(R.id.tv_car_no, R.id.tv_address)
        mVehicleDistributionListAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_car_no -> {
                    val intent = Intent(this, VehicleDistributionDetailsActivity::class.java)
                    // The detail screen receives the truck's tid under the "tid" key, the same key
                    // the marker card's details button uses.
                    intent.putExtra("tid", mVehicleDistributionListAdapter.data[position].tid)
                    startActivity(intent)
                }
                R.id.tv_address -> {
                    // Centers the map on that list row's vehicle at zoom 20. A null or unparsable
                    // coordinate becomes 0.0; for example, lat "abc" gives latitude 0.0.
                    vb.map.map.moveCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition(
                                LatLng(
                                    mVehicleDistributionListAdapter.data[position].lat?.toDoubleOrNull()
                                        ?: 0.0,
                                    mVehicleDistributionListAdapter.data[position].lng?.toDoubleOrNull()
                                        ?: 0.0
                                ),
                                20f,
                                0f, 0f
                            )
                        )
                    )
                }
                else -> {}
            }
        }
        // Each coordinate falls back on its own. If user info, the company or the parse is
        // missing, latitude becomes 30.0 and longitude 120.0.
        val latLngBean = LatLng(
            appViewModel.mUserInfo.value?.roleInfo?.company?.lat?.toDoubleOrNull() ?: 30.0,
            appViewModel.mUserInfo.value?.roleInfo?.company?.lng?.toDoubleOrNull() ?: 120.0
        )
        // Runs after the zoomTo(17f) above and replaces it, so the map opens at zoom 11 centered
        // on the company position.
        aMap.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    latLngBean,
                    11f, 0f, 0f
                )
            )
        )
        // Any touch on the map closes an open truck card and returns the selected marker to normal
        // size; with no card open, nothing changes.
        vb.map.map.addOnMapTouchListener {
            logd("地图点击捕获")
            if (vb.clCar.visibility == View.VISIBLE) {
                vb.clCar.gone()
                setClickedMarkerAnim()
            }
        }
        vb.map.map.setOnMarkerClickListener(OnMarkerClickListener { thisMarker ->
            logd("点击marker")
            // The object is the TruckModel attached with setObject in createObserver. A marker
            // without one returns false, so the map's default marker handling runs instead of the
            // card.
            val truckBean = thisMarker.`object` as TruckModel?
            logd("json   " + GsonUtils.toJson(truckBean) + "++++++++++++++++++++++++++++++")
            if (truckBean == null)
                return@OnMarkerClickListener false
            vb.tvCarNo.text = truckBean.truckNo
            // The trailer line is shown only when trailerNo is not empty; otherwise its view is
            // hidden.
            if (truckBean.trailerNo.dlcIsNotEmpty()) {
                vb.tvTrailer.text = truckBean.trailerNo
                vb.tvTrailer.visible()
            } else
                vb.tvTrailer.gone()
            val driver = truckBean.driver
            vb.tvDriver.text = driver?.name
            // A working value other than 1 or 0 leaves the status text and background as the
            // previous tapped truck set them.
            when (truckBean.working) {
                1 -> {
                    vb.tvState.text = "运输中"
                    vb.tvState.setBackgroundResource(R.drawable.bg_log_rounded_5576fa_5)
                }
                0 -> {
                    vb.tvState.text = "空闲中"
                    vb.tvState.setBackgroundResource(R.drawable.bg_log_rounded_42d887_5)
                }
            }
            // The address line appears only when province, city, town and location are all
            // non-empty, and then it joins them with no separators.
            if (driver?.province_name.dlcIsNotEmpty() && driver?.city_name.dlcIsNotEmpty() && driver?.town_name.dlcIsNotEmpty() && driver?.location.dlcIsNotEmpty()) {
                vb.tvAddress.text =
                    "${driver?.province_name ?: ""}${driver?.city_name ?: ""}${driver?.town_name ?: ""}${driver?.location ?: ""}"
                vb.tvAddress.visible()
            } else
                vb.tvAddress.gone()
            // The listener is replaced on every marker tap, so the details button always opens the
            // truck tapped last.
            vb.tvDetails.setOnClickListener {
                val intent = Intent(this, VehicleDistributionDetailsActivity::class.java)
                intent.putExtra("tid", truckBean.tid)
                startActivity(intent)
            }
            vb.clCar.visible()
            // Stored before the enlarge call, because that method works on this field.
            this@VehicleDistributionActivity.thisMarker = thisMarker
            setNotClickedMarkerAnim()
            // Returning true consumes the tap, so the map does not run its default marker click
            // behavior.
            return@OnMarkerClickListener true
        })
    }

    override fun createObserver() {
        // Each spread result updates the four counters and, when it contains trucks, adds one
        // marker per truck.
        mViewModel.truckSpreadLiveData.observe(this) {
            vb.tvTotalVehicle.text = it.count_all
            vb.tvInTransit.text = it.count_is_working
            vb.tvIdle.text = it.count_idle
            vb.tvOffLine.text = it.count_offline
            // count_offline is a string. A null or unparsable value counts as 0 and hides the
            // prompt; "3" shows the prompt with 3 in its text.
            if ((it.count_offline?.toIntOrNull() ?: 0) > 0) {
                vb.tvLocationPrompt.text = "当前有 ${it.count_offline} 辆车未开启定位"
                vb.llLocationPrompt.visible()
            } else {
                vb.llLocationPrompt.gone()
            }
            if (it.list.dlcIsNotEmpty()) {
                it.list!!.forEach {
                    PointMarkerView.Builder(this, aMap)
                        .setPosition(
                            LatLng(
                                it.lat?.toDoubleOrNull() ?: 0.0,
                                it.lng?.toDoubleOrNull() ?: 0.0
                            )
                        ).apply {
                            // An isOnline of 0 gives a gray icon whatever the working state.
                            // Otherwise working 0 gives green and 1 gives blue, and any other
                            // value calls no setIcon.
                            when (it.isOnline) {
                                0 -> {
                                    setIcon(
                                        BitmapDescriptorFactory.fromBitmap(
                                            BitmapFactory.decodeResource(
                                                resources,
                                                R.mipmap.ic_mark_gray
                                            )
                                        )
                                    )
                                }
                                else -> {
                                    when (it.working) {
                                        0 -> setIcon(
                                            BitmapDescriptorFactory.fromBitmap(
                                                BitmapFactory.decodeResource(
                                                    resources,
                                                    R.mipmap.ic_mark_green
                                                )
                                            )
                                        )
                                        1 -> setIcon(
                                            BitmapDescriptorFactory.fromBitmap(
                                                BitmapFactory.decodeResource(
                                                    resources,
                                                    R.mipmap.ic_mark_blue
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        }.create().apply {
                            // The info window label uses the same rules as the icon: gray
                            // background when offline, otherwise green or blue by working state,
                            // with the truck number as its text.
                            bindInfoWindowView(
                                object : BaseMarkerView.BaseInfoWindowView<TruckModel>(
                                    R.layout.item_mark_info_window, it
                                ) {
                                    override fun bindData(
                                        viewHolder: MapInfoWindowViewHolder?,
                                        data: TruckModel?
                                    ) {
                                        logd("show " + GsonUtils.toJson(data) + "++++++++++++++++++")
                                        viewHolder?.setText(R.id.tv_title, data?.truckNo)
                                        if (data?.isOnline == 0) {
                                            viewHolder?.setBackgroundResource(
                                                R.id.tv_title,
                                                R.mipmap.ic_mark_gray_pop
                                            )
                                        } else {
                                            when (data?.working) {
                                                0 -> {
                                                    viewHolder?.setBackgroundResource(
                                                        R.id.tv_title,
                                                        R.mipmap.ic_mark_greed_pop
                                                    )
                                                }
                                                1 -> {
                                                    viewHolder?.setBackgroundResource(
                                                        R.id.tv_title,
                                                        R.mipmap.ic_mark_blue_pop
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            )
                            // The marker is added first, then given its TruckModel so the marker
                            // click handler can read it, and then its info window label is shown.
                            addToMap()
                            setObject(it)
                            showInfoWindow(it)
                        }
                }
            }
        }
        mViewModel.truckSpreadListLiveData.observe(this) {
            // setList replaces the adapter's rows with the latest list result.
            mVehicleDistributionListAdapter.setList(it)
        }
        // When the flag is true, the list is shown and the button offers collapsing with the
        // ic_top icon. When it is false, the list is hidden and the ic_button icon is used.
        mViewModel.expansionStateLiveData.observe(this) {
            vb.tvExpansion.visible()
            vb.tvExpansion.text = if (it) "收起" else "展开"
            vb.tvExpansion.setCompoundDrawablesWithIntrinsicBounds(
                null, ContextCompat.getDrawable(
                    this,
                    if (it) R.mipmap.ic_top else R.mipmap.ic_button
                ), null, null
            )
            vb.rvList.visibleOrGone(it)
        }
    }

    override fun initListener() {
        // Every view here sends its clicks to onClick below, which tells them apart by id.
        setOnClick(
            vb.llGoList,
            vb.tvQuery,
            vb.tvExpansion,
            vb.llGoList1,
            vb.llGoList2,
            vb.llGoList3,
            vb.llGoList4,
            vb.tvTitleOff,
            vb.llLocationPrompt,
        )
    }

    override fun initData() {
        // Starts the spread request whose result the truckSpreadLiveData observer turns into
        // counts and markers.
        mViewModel.truckSpread()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_go_list -> {
            }
            R.id.tv_query -> {
                // Searches by whatever is typed in the car number field, as entered.
                mViewModel.truckNoSpread(vb.etCarNo.text.toString())
            }
            R.id.tv_expansion -> {
                // A null flag counts as true, so the first tap before any value exists sets it to
                // false and hides the list. Each tap after that flips it.
                mViewModel.expansionStateLiveData.value =
                    !(mViewModel.expansionStateLiveData.value ?: true)
            }
            // Each of the four entries opens the same list screen, differing only in the
            // truck_status extra, which runs from 0 to 3.
            R.id.ll_go_list_1 -> {
                val intent = Intent(this, VehicleDistributionListActivity::class.java)
                intent.putExtra("truck_status", 0)
                startActivity(intent)
            }
            R.id.ll_go_list_2 -> {
                val intent = Intent(this, VehicleDistributionListActivity::class.java)
                intent.putExtra("truck_status", 1)
                startActivity(intent)
            }
            R.id.ll_go_list_3 -> {
                val intent = Intent(this, VehicleDistributionListActivity::class.java)
                intent.putExtra("truck_status", 2)
                startActivity(intent)
            }
            // The offline location prompt opens the same list as the fourth entry, with status 3.
            R.id.ll_go_list_4, R.id.ll_location_prompt -> {
                val intent = Intent(this, VehicleDistributionListActivity::class.java)
                intent.putExtra("truck_status", 3)
                startActivity(intent)
            }
            R.id.tv_title_off -> {
                // The tip popup is anchored to the tapped title view.
                TipPopupHitEndWindow(this, "在危司机移动端未开启定位的驾驶员", v).showPopupWindow()
            }
            else -> {

            }
        }
    }

    // 生命周期方法：重写Activity的onResume()方法
    override fun onResume() {
        super.onResume()
        //   在activity执行onResume时必须调用mMapView，onResume ()，重新绘制加载地图
        vb.map.onResume()
    }

    // 生命周期方法：重写Activity的onPause()方法
    override fun onPause() {
        super.onPause()
        //   在activity执行onPause时必须调用mMapView，onPause ()，暂停地图的绘制
        vb.map.onPause()
    }

    // 生命周期方法：重写Activity的onSaveInstanceState()方法
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        //   在activity执行onSaveInstanceState，必须调用mMapView，onSaveInstanceState (outState)，保存地图当前的状态
        vb.map.onSaveInstanceState(outState)
    }

    /**
     * The framework calls the two-argument overload only for persistable activities. This
     * one-argument overload handles the usual case, so the map state is saved either way.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vb.map.onSaveInstanceState(outState)
    }

    // 生命周期方法：重写Activity的onDestroy()方法
    override fun onDestroy() {
        super.onDestroy()
        //   在activity执行onDestroy时必须调用mMapView，onDestroy ()，销毁地图
        vb.map.onDestroy()
    }

    /**
     * A touch reaching the activity while the card is open only hides the card and reports the
     * event as unhandled. Unlike the map touch listener, it does not resize the marker.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (vb.clCar.visibility == View.VISIBLE) {
            vb.clCar.gone()
            return false
        } else {
            return super.onTouchEvent(event)
        }

    }

    //将marker还原为原始大小
    private fun setClickedMarkerAnim() {
        // Scales from 1.6 back to 1.0 with zero duration, so the marker returns to normal size at
        // once. With no marker tapped yet, nothing happens.
        if (thisMarker != null) {
            val scaleAnimation = ScaleAnimation(1.6f, 1.0f, 1.6f, 1.0f)
            scaleAnimation.duration = 0
            scaleAnimation.fillMode = 1
            thisMarker?.setAnimation(scaleAnimation)
            thisMarker?.startAnimation()
        }
    }

    //放大选中的marker
    private fun setNotClickedMarkerAnim() {
        if (thisMarker != null) {
            // The reverse of the method above: scales from 1.0 to 1.6 with zero duration, so the
            // tapped marker becomes 1.6 times its size immediately.
            val scaleAnimation = ScaleAnimation(1.0f, 1.6f, 1.0f, 1.6f)
            scaleAnimation.duration = 0
            scaleAnimation.fillMode = 1
            thisMarker?.setAnimation(scaleAnimation)
            thisMarker?.startAnimation()
        }
    }

    /**
     * Holds the marker tapped most recently. It stays set after the card is hidden, so a later map
     * touch that finds the card open shrinks this same marker.
     */
    var thisMarker: Marker? = null
    /**
     * Shared by the list RecyclerView and its child click handler, which reads tid and coordinates
     * from its data at the clicked position.
     */
    var mVehicleDistributionListAdapter = VehicleDistributionListAdapter(false)
}
