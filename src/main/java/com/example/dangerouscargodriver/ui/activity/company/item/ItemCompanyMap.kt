/*
 * Shows one company's address, straight-line distance, a navigation button and an embedded map
 * with a marker, all read from mCompanyPortalInfo each time the item binds. The navigation click
 * opens MapTransitActivity with the company's coordinates, name and address as extras. The map
 * view gets onCreate once for each TextureMapView instance, using the saved state passed to the
 * constructor. Camera and marker setup are posted to run after the bind returns, and they redraw
 * the marker from scratch every time.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CompanyPortalInfo
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.company.CompanyMarkerAdapter
import com.example.dangerouscargodriver.ui.activity.map.MapTransitActivity
import com.example.dangerouscargodriver.utils.formDoubleGreaterThanZero

class ItemCompanyMap(
    private var mCompanyPortalInfo: CompanyPortalInfo?,
    private var baseSavedInstanceState: Bundle?
) : DslAdapterItem() {
    /**
     * The map view that has already had onCreate called, so rebinding the same view does not
     * create it again.
     */
    private var mCreatedMapView: TextureMapView? = null

    init {
        itemTag = "ItemCompanyMap"
        itemLayoutId = R.layout.item_company_map
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_address)?.apply {
            // Joins province, city, town and street address with no separator between them.
            text = "${mCompanyPortalInfo?.company_info?.province_name}${mCompanyPortalInfo?.company_info?.city_name}${mCompanyPortalInfo?.company_info?.town_name}${mCompanyPortalInfo?.company_info?.address}"
        }

        // A missing or non-numeric distance string becomes null here, and
        // formDoubleGreaterThanZero then decides whether the label shows.
        val distance = mCompanyPortalInfo?.company_info?.linear_distance?.toDoubleOrNull()
        if (formDoubleGreaterThanZero(distance)){
            itemHolder.tv(R.id.tv_distance)?.apply {
                // Displays the raw string rather than the parsed double, so "3.50" stays "3.50".
                text = "距您直线${mCompanyPortalInfo?.company_info?.linear_distance}km"
                visible()
            }
        }else{
            // Hiding is needed because a recycled holder could still show the previous company's
            // distance.
            itemHolder.tv(R.id.tv_distance)?.apply {
               gone()
            }
        }
        itemHolder.tv(R.id.tv_navigation)?.apply {
            // The listener reads mCompanyPortalInfo when clicked, so it uses the data present at
            // click time.
            setOnClickListener {
                itemHolder.context.startActivity(Intent(itemHolder.context, MapTransitActivity::class.java).apply {
                    putExtra("LAT", mCompanyPortalInfo?.company_info?.lat?.toDouble())
                    putExtra("LNG", mCompanyPortalInfo?.company_info?.lng?.toDouble())
                    putExtra("ADDRESS_TYPE", mCompanyPortalInfo?.company_info?.co_name)
                    putExtra("ADDRESS", mCompanyPortalInfo?.company_info?.address.toString())
                })
            }
        }

        itemHolder.v<TextureMapView?>(R.id.aMap)?.apply {
            // This is an identity comparison, so a different recycled map view gets its own
            // onCreate call.
            if (mCreatedMapView !== this) {
                this.onCreate(baseSavedInstanceState)
                mCreatedMapView = this
            }
            // Map work is queued on the view's message queue and runs after this bind finishes.
            post {
                //缩放比例
                this.map.moveCamera(CameraUpdateFactory.zoomTo(13f))
                var bitmapDescriptor: BitmapDescriptor

                //设置点击事件后的个性化实现
                this.map.setInfoWindowAdapter(CompanyMarkerAdapter(itemHolder.context))
                //添加一个在地图上的标记
                this.map.clear()
                val markerOptions = MarkerOptions()
                markerOptions.title(mCompanyPortalInfo?.company_info?.co_name)
                // A missing coordinate puts the marker at 0.0, while the camera below uses other
                // fallback values.
                markerOptions.position(LatLng(
                    (mCompanyPortalInfo?.company_info?.lat?.toDouble() ?: 0.0),
                    (mCompanyPortalInfo?.company_info?.lng?.toDouble() ?: 0.0)
                ))
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        itemHolder.context.resources, R.mipmap.ic_map_mark
                    )
                )
                markerOptions.icon(bitmapDescriptor)
                // A flat marker lies against the map surface instead of facing the camera.
                markerOptions.isFlat = true
                val marker1: Marker = this.map.addMarker(markerOptions)
                // This opens the info window drawn by the CompanyMarkerAdapter set above, so the
                // adapter must be set before this call.
                marker1.showInfoWindow()
                val lat = LatLng(
                    mCompanyPortalInfo?.company_info?.lat?.toDouble() ?: 30.390000,
                    mCompanyPortalInfo?.company_info?.lng?.toDouble() ?: 120.3
                )
                // Centers on the company at zoom 13 with tilt 0 and bearing 0, replacing the
                // earlier zoom-only move.
                this.map.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            lat,
                            13f,
                            0f,
                            0f
                        )
                    )
                )
            }
        }

        // Adds 15dp of bottom spacing, converted to pixels.
        itemBottomInsert = SizeUtils.dp2px(15f)
    }
}
