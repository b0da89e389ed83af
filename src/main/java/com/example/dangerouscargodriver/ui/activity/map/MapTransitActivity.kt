/*
 * Shows one point on an embedded AMap view, centred and marked from intent extras, and offers to
 * hand that location to an external map app. initView reads the LAT/LNG and address extras once.
 * onClick reads the same extras again, plus ELAT/ELNG and ENDADDRESS, when the sheet opened from
 * the address icon returns a choice. The MapView's lifecycle is forwarded by hand: onCreate runs
 * in initView, and onResume, onPause, onSaveInstanceState and onDestroy each pass through to it.
 * Choice 1 builds an amapuri or androidamap URI depending on TYPE, and choice 2 builds a baidumap
 * URI.
 */
package com.example.dangerouscargodriver.ui.activity.map

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityMapTransitBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.AddressSheet
import com.example.dangerouscargodriver.viewmodel.MapTransitViewModel

class MapTransitActivity : BaseAmazingActivity<ActivityMapTransitBinding, MapTransitViewModel>(ActivityMapTransitBinding::inflate) {
    /**
     * Lazy, so the controller is taken from the bound MapView only on first use, which is in
     * initView after vb.map.onCreate has run.
     */
    private val aMap: AMap by lazy {
        vb.map.map
    }

    /**
     * These are intent extra keys. Coordinates must be put as doubles, because getDoubleExtra
     * returns its default when a key is missing or holds another type.
     */
    companion object {
        const val LAT = "LAT"
        const val LNG = "LNG"

        /**
         * This is the end point of a route, read only in the TYPE branch of choice 1.
         */
        const val ELAT = "ELAT"
        const val ELNG = "ELNG"

        const val ADDRESS_TYPE = "ADDRESS_TYPE"
        const val ADDRESS = "ADDRESS"

        /**
         * This is the destination name, URI-encoded into the dname parameter of the route URI.
         */
        const val ENDADDRESS = "ENDADDRESS"

        /**
         * onClick checks this with dlcIsNotEmpty to choose between route planning and a
         * single-point view.
         */
        const val TYPE = "TYPE"
    }


    override fun initView(savedInstanceState: Bundle?) {
        vb.title.rlHead.setBackgroundColor(ContextCompat.getColor(this, R.color.base_yellow))
        vb.title.ibBack.setOnClickListener { finish() }

        // Must run before aMap is first touched below, because the lazy aMap reads its controller
        // from this MapView.
        vb.map.onCreate(savedInstanceState)

        vb.tvTitle.text = intent.getStringExtra(ADDRESS_TYPE)
        vb.tvAddress.text = intent.getStringExtra(ADDRESS)

        // Missing extras fall back to 30.0 and 120.0, the same defaults the URIs in onClick use,
        // so the shown map and the hand-off point agree.
        val latLng =
            LatLng(intent.getDoubleExtra(LAT, 30.0), intent.getDoubleExtra(LNG, 120.0))
        // Zoom 17 with tilt 0 and bearing 0 gives a close, top-down view centred on the point.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 17f, 0f, 0f)))
        // Removes any existing overlays so that only the single marker added next is shown.
        aMap.clear()
        aMap.addMarker(
            MarkerOptions()
                .position(latLng)
                .title(intent.getStringExtra(ADDRESS_TYPE))
                .snippet(intent.getStringExtra(ADDRESS))
                .draggable(true)
        )
    }

    override fun initData() {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the MapView save its own state across recreation; it is restored through
        // vb.map.onCreate(savedInstanceState) in initView.
        vb.map.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()//在activity执行onDestroy时执行MapView.onDestroy()，实现地图生命周期管理
        vb.map.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        vb.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        vb.map.onPause()
    }

    override fun initListener() {
        // Sends clicks on the address icon to onClick, which opens the map-choice sheet.
        setOnClick(vb.ivAddress)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_address -> {
                // The sheet returns the chosen option: 1 leads to the amap schemes and 2 to
                // baidumap; any other value does nothing.
                AddressSheet.showSheet(this) {
                    when (it) {
                        1 -> {
                            try {
                                if (intent.getStringExtra(TYPE).dlcIsNotEmpty()) {
                                    val mapIntent = Intent()
                                    mapIntent.action = "android.intent.action.VIEW"
                                    mapIntent.addCategory("android.intent.category.DEFAULT")
                                    // Builds a route from LAT/LNG to ELAT/ELNG. Coordinates go in
                                    // as plain doubles, while names go through Uri.encode so that
                                    // spaces or ampersands in an address cannot break the query.
                                    val uri: Uri = Uri.parse(
                                        "amapuri://route/plan/?sourceApplication=" +
                                                "危司机" +
                                                "&slat=${intent.getDoubleExtra(LAT, 30.0)}" +
                                                "&slon=${intent.getDoubleExtra(LNG, 120.0)}" +
                                                "&sname=${Uri.encode(intent.getStringExtra(ADDRESS))}" +
                                                "&dlat=${intent.getDoubleExtra(ELAT, 30.0)}" +
                                                "&dlon=${intent.getDoubleExtra(ELNG, 120.0)}" +
                                                "&dname=${Uri.encode(intent.getStringExtra(ENDADDRESS))}" +
                                                "&t=0"
                                    )
                                    mapIntent.data = uri
                                    startActivity(mapIntent)
                                } else {
                                    val mapIntent = Intent()
                                    mapIntent.action = "android.intent.action.VIEW"
                                    mapIntent.addCategory("android.intent.category.DEFAULT")
                                    // Without TYPE, only a single point with its address as the
                                    // POI name is shown, using the start coordinates.
                                    val uri: Uri = Uri.parse(
                                        "androidamap://viewMap?sourceApplication=" +
                                                "危司机" +
                                                "&poiname=${Uri.encode(intent.getStringExtra(ADDRESS))}" +
                                                "&lat=${intent.getDoubleExtra(LAT, 30.0)}" +
                                                "&lon=${intent.getDoubleExtra(LNG, 120.0)}" +
                                                "&dev=0"
                                    )
                                    mapIntent.data = uri
                                    startActivity(mapIntent)
                                }
                            } catch (e: ActivityNotFoundException) {
                                toast("请先安装高德地图")
                            }
                        }
                        2 -> {
                            try {
                                val mapIntent = Intent()
                                // location is one comma-joined "lat,lon" value, for example
                                // 30.0,120.0 when the extras are missing; coord_type=gcj02 names
                                // the coordinate system of those numbers.
                                val uri: Uri = Uri.parse(
                                    "baidumap://map/marker?location=${
                                        intent.getDoubleExtra(
                                            LAT,
                                            30.0
                                        )
                                    },${intent.getDoubleExtra(LNG, 120.0)}&title=${
                                        Uri.encode(intent.getStringExtra(
                                            ADDRESS
                                        ))
                                    }&content=${Uri.encode(intent.getStringExtra(ADDRESS))}&coord_type=gcj02&src=com.example.dangerouscargodriver"
                                )
                                mapIntent.data = uri
                                startActivity(mapIntent)
                            } catch (e: ActivityNotFoundException) {
                                toast("请先安装百度地图")
                            }
                        }
                    }
                }
            }
        }
    }


}
