package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.databinding.ActivityMyOrderDetailInfoBinding
import com.example.dangerouscargodriver.ui.dialog.ConfirmDialog
import com.example.dangerouscargodriver.ui.dialog.ReminderOfDepartureDialog
import com.example.dangerouscargodriver.ui.dialog.SupercargoDialog
import com.example.dangerouscargodriver.viewmodel.OrderManagerViewModel
import com.talratra.map.marker.library.marker.BaseMarkerView
import com.talratra.map.marker.library.view.PointMarkerView
import kotlinx.coroutines.Job

class MyNewOrderDetailInfoActivity :
    BaseAmazingActivity<ActivityMyOrderDetailInfoBinding, OrderManagerViewModel>()  {

    companion object {
        fun chickTextButtonProcedure(
            bean: OrderListBean,
            activity: MyNewOrderDetailInfoActivity
        ) {
            // Order type 4 never reaches the status update. It loads the user's in-transit orders
            // instead.
            if (bean.base_info?.order_type == 4) {
                //无车承运生成的订单
                activity.mViewModel.getUserInTransitOrder(bean)
            } else {
                // A dialog appears only when no supercargo is named and the platform adds one
                // (sg_add_way 2). Every other path accepts at once with status 2010, and these
                // paths throw if order_id or current_user_type is null.
                if (bean.carrier_info?.supercargo_name.isNullOrEmpty()) {
                    if (bean.base_info?.sg_add_way == 2) {//平台加装
                        // For line orders (type 2), only assistance_enter_way 3 shows the
                        // departure reminder, and any other value accepts directly. All other
                        // order types show the supercargo dialog.
                        if (bean.base_info?.order_type == 2) {
                            //线路车
                            if (bean.base_info?.assistance_enter_way == 3){
                                //持货人加派
                                val mReminderOfDepartureDialog = ReminderOfDepartureDialog()
                                mReminderOfDepartureDialog.newInstance(bean)
                                    .show(activity.supportFragmentManager, "ReminderOfDepartureDialog")
                            }else{
                                //接单
                                activity.mViewModel.updateOrderStatus(bean.base_info!!.order_id!!,bean.base_info!!.current_user_type!!,2010)
                            }
                        } else {
                            val mSupercargoDialog = SupercargoDialog()
                            mSupercargoDialog.newInstance(bean)
                                .show(activity.supportFragmentManager, "SupercargoDialog")
                        }

                    } else {
                        //接单
                        activity.mViewModel.updateOrderStatus(bean.base_info!!.order_id!!,bean.base_info!!.current_user_type!!,2010)
                    }

                } else {
                    //接单
                    activity.mViewModel.updateOrderStatus(bean.base_info!!.order_id!!,bean.base_info!!.current_user_type!!,2010)
                }
            }

        }

    }

    var job: Job? = null

    /**
     * The map view must receive each activity lifecycle callback to pause, resume and release its
     * rendering.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stop the running job so it no longer works against this destroyed activity.
        job?.cancel()
        vb.aMap.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        vb.aMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        vb.aMap.onPause()
    }

    var mConfirmDialog: ConfirmDialog? = null


    //标注位置
    private fun addMarker(
        mLatLng: LatLng?,
        mOrderListBean: OrderListBean,
        titile: String
    ) {
        val markerView = PointMarkerView.Builder(this, vb.aMap.map)
            .setPosition(mLatLng)
            .setIcon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.defaultcluster
                    )
                )
            ) //mark 的图标
            .create()
        // The window text is always the title passed in, and the bean given to showInfoWindow is
        // not read here.
        markerView.bindInfoWindowView(object : BaseMarkerView.BaseInfoWindowView<OrderListBean>() {
            override fun getInfoWindowView(context: Context): View? {
                // With no parent, the root layout params from the XML are dropped.
                val view: View =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_info_window_layout, null)
                val mContent = view.findViewById<TextView>(R.id.content)
                mContent.text = titile
                return view
            }
        })
        markerView.addToMap()
        markerView.showInfoWindow(mOrderListBean)
    }

    private fun onLine(latLngList: java.util.ArrayList<LatLng>) {
        vb.aMap.map.addPolyline(
            PolylineOptions()
                .addAll(latLngList)
                .width(10f)
                .color(ContextCompat.getColor(this, R.color.color_5576FF))
        )

    }

    //    文本内点击打电话
    inner class TextPrivacy(var context: Context, var phone: String?) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            // ACTION_DIAL only fills the number into the dialer, and the user still places the
            // call, so no call permission is needed.
            var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))
            startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Drop the default link underline and color so the number matches the app's accent
            // color.
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(context, R.color.c_5576fa)
        }
    }


}
