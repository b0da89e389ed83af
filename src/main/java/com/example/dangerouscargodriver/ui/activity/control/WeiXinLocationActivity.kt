/*
 * The map is created in initView, and initData then starts a single-shot AMap location request.
 * Its listener stores the fix in location, centres the map on it, drops a marker and prints the
 * coordinates. The confirm click reads that stored fix together with the typed name, so it can
 * only succeed after the listener has run once. The remaining lifecycle callbacks pass resume,
 * pause and destroy on to the map view, and destroy also releases the location client.
 */
package com.example.dangerouscargodriver.ui.activity.control

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityWeiXinLocationBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.dlcIsEmpty

/**
 * 地图选点: finds where the user is, shows it on the map, and hands back the place with the name
 * the user gives it. The result (request code chosen by the caller) carries "longitude",
 * "latitude" and "name".
 */
class WeiXinLocationActivity :
    BaseAmazingActivity<ActivityWeiXinLocationBinding, BaseViewModel>(ActivityWeiXinLocationBinding::inflate) {

    /**
     * Null until the listener gets a fix with errorCode 0; a failed fix never sets it, so confirm
     * keeps showing the wait message.
     */
    private var location: AMapLocation? = null
    /**
     * Kept so that onDestroy can release the client it created.
     */
    private var locationClient: AMapLocationClient? = null

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "选择位置"
        vb.title.ibBack.setOnClickListener { finish() }
        // The map view must get the activity's onCreate state before the map is used; the listener
        // later reaches it through vb.mapView.map.
        vb.mapView.onCreate(savedInstanceState)
    }

    override fun initData() {
        locationClient = AMapLocationClient(applicationContext).apply {
            // Each fix the listener accepts adds one marker; with isOnceLocation there is normally
            // one fix, so one marker.
            setLocationListener { fix ->
                if (fix == null || fix.errorCode != 0) { // 0: a good fix
                    toast("定位失败")
                    return@setLocationListener
                }
                location = fix
                val latLng = LatLng(fix.latitude, fix.longitude)
                // Zoom 16 with tilt 0 and bearing 0 gives a flat, north-up street-level view
                // around the fix.
                vb.mapView.map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 16f, 0f, 0f)))
                vb.mapView.map.addMarker(MarkerOptions().position(latLng))
                vb.tvLocation.text = "${fix.longitude}, ${fix.latitude}"
            }
            // The option is set before startLocation so the client asks for one fix and then
            // stops, rather than updating continuously.
            setLocationOption(AMapLocationClientOption().apply { isOnceLocation = true })
            startLocation()
        }
    }

    override fun initListener() {
        setOnClick(vb.tvConfirm)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm -> {
                // Copying the field into a local lets the smart cast hold for the putExtra calls
                // below.
                val fix = location
                when {
                    fix == null -> toast("正在定位，请稍候")
                    // The name is checked only after a fix exists, so a user without a fix sees
                    // the wait message first.
                    vb.etName.text.dlcIsEmpty() -> toast("请输入位置名称")
                    else -> {
                        // The coordinates go in as doubles and the name as the raw text of the
                        // field.
                        setResult(RESULT_OK, Intent()
                            .putExtra("longitude", fix.longitude)
                            .putExtra("latitude", fix.latitude)
                            .putExtra("name", vb.etName.text.toString()))
                        finish()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        vb.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        vb.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The location client is released before the map view is torn down.
        locationClient?.onDestroy()
        vb.mapView.onDestroy()
    }
}
