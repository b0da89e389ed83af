/*
 * Gives AMap a custom info window that shows a marker's title in the tv_text view of
 * text_amap_info_window.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.example.dangerouscargodriver.R

class CompanyMarkerAdapter(var context: Context): AMap.InfoWindowAdapter {

    /**
     * Inflated on the first request and reused for every marker, so each call rewrites the text of
     * this one view.
     */
    var infoWindow: View? = null

    override fun getInfoWindow(marker: Marker?): View? {
        if (infoWindow == null){
            infoWindow = LayoutInflater.from(context).inflate(R.layout.text_amap_info_window, null)
        }
        val tv_text = infoWindow?.findViewById<TextView>(R.id.tv_text)
        tv_text?.text = marker?.title
        return infoWindow
    }

    override fun getInfoContents(marker: Marker?): View? {
        // Returns null, so this adapter adds no separate contents view.
        return null
    }
}
