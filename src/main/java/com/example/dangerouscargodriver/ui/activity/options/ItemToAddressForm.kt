/*
 * Shows one departure city and up to three arrival cities in a single DslAdapter row, each as
 * removable city chips plus a "+ 添加" button. The buttons are rebuilt on every bind but attached
 * only on the first bind. After that, a layout changes only when the bind carries "update_toCity"
 * or "update_reachCity", which rebuilds it from toCity/cityName or from reachArrayList. Tapping a
 * chip clears its data and calls updateAdapterItem with the matching payload, which runs
 * onItemBind again to redraw that slot.
 */
package com.example.dangerouscargodriver.ui.activity.options

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.angcyo.dsladapter.inflate
import com.angcyo.dsladapter.setBgDrawable
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.address.AddressBean
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.view.addressselector.dp2px

/**
 * @Description:运输出发表单
 */
class ItemToAddressForm constructor(var context: Context) : DslAdapterItem() {

    var toCity: String? = null
    var cityName: String? = null
    var reachArrayList = arrayListOf<AddressBean>() //送达地址
    var openAddress: View.OnClickListener? = null
    var openReachAddress: View.OnClickListener? = null
    /**
     * Belongs to the item, not the view holder, so once it is false, binds without a payload add
     * no buttons.
     */
    var isFirstBind = true //首次绑定时添加加号view

    init {
        itemTag = "ItemToAddressForm"
        itemLayoutId = R.layout.item_to_address_form
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {

        //加号view
        var llStartCity = TextView(context).apply {
            text = "+ 添加"
            id=R.id.tv_add
            textSize=15f
            setBgDrawable(ContextCompat.getDrawable(context, R.drawable.bg_log_rounded_f7f7f7_10))
            setTextColor(ContextCompat.getColor(context, R.color.c_666666))
            setPadding(dp2px(10f), dp2px(7f), dp2px(10f), dp2px( 7f))
            // The listener is read when the button is built, so openAddress must be set before the
            // bind. Assigning it later does not reach this button.
            setOnClickListener(openAddress)
        }
        var llEndCity = TextView(context).apply {
            text = "+ 添加"
            id=R.id.tv_add
            textSize=15f
            setBgDrawable(ContextCompat.getDrawable(context, R.drawable.bg_log_rounded_f7f7f7_10))
            setTextColor(ContextCompat.getColor(context, R.color.c_666666))
            setPadding(dp2px( 10f), dp2px( 7f), dp2px( 10f), dp2px(  7f))
            setOnClickListener(openReachAddress)
        }
        if (isFirstBind){
            logd("两个为0添加+++++++++++++++++++++")
            itemHolder.v<LinearLayout>(R.id.ll_start_city)?.let {
                it.addView(llStartCity)
            }
            itemHolder.v<LinearLayout>(R.id.ll_end_city)?.let {
                it.addView(llEndCity)
            }
            isFirstBind=false
        }
        // Because of the else-if, only one payload is handled per bind; when both are present,
        // only the departure slot is rebuilt.
        if (payloads.containsPayload("update_toCity")) {
            logd("update_toCity  刷新+++++++++++++++++++++")
            itemHolder.v<LinearLayout>(R.id.ll_start_city)?.let { layout ->
                layout.removeAllViews()
                // The departure slot holds at most one city: a chip showing cityName when toCity
                // is non-null, otherwise the add button.
                toCity?.let {
                    var ll = layout.inflate(R.layout.item_city_del, false)
                    ll?.findViewById<TextView>(R.id.tv_city)?.text = cityName
                    ll.setOnClickListener {
                        itemHolder.v<LinearLayout>(R.id.ll_start_city)?.let {
                            it.removeView(ll)
                        }
                        // Clearing both fields makes the rebuild take the null branch and show the
                        // add button again.
                        toCity = null
                        cityName = null
                        updateAdapterItem("update_toCity")
                    }
                    layout.addView(ll)
                }?:layout.addView(llStartCity)
            }
        } else if (payloads.containsPayload("update_reachCity")) {
            logd("update_reachCity  刷新+++++++++++++++++++++")
            itemHolder.v<LinearLayout>(R.id.ll_end_city)?.let { layout ->
                layout.removeAllViews()
                reachArrayList.forEach { bean ->
                    var ll = layout.inflate(R.layout.item_city_del, false)
                    ll?.findViewById<TextView>(R.id.tv_city)?.text = bean.name
                    ll.setOnClickListener { _ ->
                        itemHolder.v<LinearLayout>(R.id.ll_start_city)?.let {
                            it.removeView(ll)
                        }
                        // Drops the tapped city; the payload update then redraws the arrival slot
                        // from the cities that remain.
                        reachArrayList.remove(bean)
                        updateAdapterItem("update_reachCity")
                    }
                    layout.addView(ll)
                }
                // Caps arrivals at three: with 2 cities the slot shows 2 chips plus the add
                // button, and with 3 it shows 3 chips and no button.
                if (reachArrayList.size < 3) {
                    layout.addView(llEndCity)
                }
            }
        }
    }
}
