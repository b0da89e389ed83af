/*
 * Shows one freight order in full and lets the current user act on it: a map with the dispatch,
 * loading and unloading points, cargo tags, addresses, tap-to-dial contacts, freight and payment
 * details, carrier data, and a bottom row of status texts and action buttons. The data flow is:
 * initData asks for the trade config, its observer fetches the order detail, and the orderDetail
 * observer rebuilds every view from that one OrderListBean. Each action button carries its own
 * label, and chickTextButton dispatches on that label. Most actions call updateOrderStatus with a
 * numeric code, open a dialog, or start another activity. The updateOrderStatus observer then
 * fetches the detail again, so the screen redraws after every change. The countdown job, the last
 * RejectedDialog, and the map view's lifecycle calls are the state shared across these callbacks.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import coil.load
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions
import com.blankj.utilcode.util.SizeUtils
import com.drake.spannable.replaceSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.databinding.ActivityMyOrderDetailInfoBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.invisible
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.WebActivity
import com.example.dangerouscargodriver.ui.activity.map.MapTransitActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.view.QualificationsActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.view.UploadReceiptNewActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.view.UploadReceiptSpecialActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside.EnterOneActivity
import com.example.dangerouscargodriver.ui.dialog.CancelOrderDialog
import com.example.dangerouscargodriver.ui.dialog.ConfirmDialog
import com.example.dangerouscargodriver.ui.dialog.ConfirmReceiptDialog
import com.example.dangerouscargodriver.ui.dialog.DepartureReminderBottomDialog
import com.example.dangerouscargodriver.ui.dialog.OrderRecordBottomDialog
import com.example.dangerouscargodriver.ui.dialog.PaymentOfflineDialog
import com.example.dangerouscargodriver.ui.dialog.PaymentOnlineDialog
import com.example.dangerouscargodriver.ui.dialog.RejectedDialog
import com.example.dangerouscargodriver.ui.dialog.RejectedMessageDialog
import com.example.dangerouscargodriver.ui.dialog.ReminderOfDepartureDialog
import com.example.dangerouscargodriver.ui.dialog.SupercargoDialog
import com.example.dangerouscargodriver.ui.html.InvoiceActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.KtxFlowUtils
import com.example.dangerouscargodriver.utils.ShareUtils
import com.example.dangerouscargodriver.utils.WxUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.OrderManagerViewModel
import com.talratra.map.marker.library.marker.BaseMarkerView
import com.talratra.map.marker.library.view.PointMarkerView
import com.therouter.TheRouter
import java.io.Serializable
import java.math.BigDecimal
import kotlinx.coroutines.Job

/**
 * Through the base class, vb is the inflated ActivityMyOrderDetailInfoBinding and mViewModel is
 * the OrderManagerViewModel. All order data read in click handlers comes from
 * mViewModel.orderDetail.value, so those handlers act on the most recently delivered detail, or do
 * little when it has not arrived yet.
 */
class MyNewOrderDetailInfoActivity :
    BaseAmazingActivity<ActivityMyOrderDetailInfoBinding, OrderManagerViewModel>(ActivityMyOrderDetailInfoBinding::inflate) {

    /**
     * The companion holds the departure procedure so it can be called both from chickTextButton
     * and from the DepartureReminderBottomDialog callback. The activity is passed in explicitly
     * because the companion has no instance of its own.
     */
    companion object {
        /**
         * Decides what the "出车" button does once the departure checks in chickTextButton have
         * passed. order_type 4 first checks for an in-transit order through getUserInTransitOrder,
         * and that observer may show a blocking popup. For any other type, code 2010 is sent
         * directly unless no supercargo name is set and sg_add_way is 2. In that case, order_type
         * 2 shows the departure reminder dialog when assistance_enter_way is 3 and otherwise sends
         * 2010, while every other order_type opens SupercargoDialog. Example: sg_add_way 3 with an
         * empty supercargo name sends 2010 directly.
         */
        fun chickTextButtonProcedure(
            bean: OrderListBean,
            activity: MyNewOrderDetailInfoActivity
        ) {
            // order_type 4 is tested before any supercargo or sg_add_way rule, so those rules
            // never apply to it.
            if (bean.base_info?.order_type == 4) {
                //无车承运生成的订单
                activity.mViewModel.getUserInTransitOrder(bean)
            } else {
                // isNullOrEmpty treats a missing carrier_info the same as an empty name, so a null
                // carrier also enters the dialog branch.
                if (bean.carrier_info?.supercargo_name.isNullOrEmpty()) {
                    if (bean.base_info?.sg_add_way == 2) {//平台加装
                        if (bean.base_info?.order_type == 2) {
                            //线路车
                            if (bean.base_info?.assistance_enter_way == 3){
                                //持货人加派
                                val mReminderOfDepartureDialog = ReminderOfDepartureDialog()
                                // newInstance is called on a freshly built dialog and its return
                                // value is shown. The same pattern is used for the other dialogs
                                // in this screen.
                                mReminderOfDepartureDialog.newInstance(bean)
                                    .show(activity.supportFragmentManager, "ReminderOfDepartureDialog")
                            }else{
                                //接单
                                activity.mViewModel.updateOrderStatus(bean.base_info!!.order_id!!,bean.base_info!!.current_user_type!!,2010)
                            }
                        } else {
                            // Shown for every sg_add_way 2 order that has no supercargo and whose
                            // type is not 2.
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

    /**
     * Holds the running expiry countdown. It is cancelled before each rebuild of the detail and
     * again in onDestroy, so at most one countdown writes into tvOrderTime.
     */
    private var job: Job? = null

    /**
     * Set only by the "确认信息" action and kept so the dialog instance stays referenced after it is
     * shown.
     */
    private var mConfirmDialog: ConfirmDialog? = null
    /**
     * Holds the last RejectedDialog opened from any rejection action. The refresh event observers
     * dismiss it before reloading data.
     */
    private var mRejectedDialog: RejectedDialog? = null

    /**
     * Sets the fixed title and back action and starts the embedded map. The map must receive
     * savedInstanceState here, and its onResume, onPause and onDestroy are forwarded further down.
     */
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "订单详情"
        vb.title.ibBack.setOnClickListener { finish() }


        // The map view must get onCreate before its map object is used by the markers and
        // polylines drawn in the detail observer.
        vb.aMap.onCreate(savedInstanceState)
        // post defers the zoom until the view's message queue runs after this setup, so the map
        // has been created and attached. Zoom level 4 gives a wide starting view until markers are
        // drawn.
        vb.aMap.post {
            vb.aMap.map.moveCamera(CameraUpdateFactory.zoomTo(4f))
        }

    }

    /**
     * Requests only the trade config. The tradeConfigLiveData observer then fetches the order
     * detail, so trade_proof is already known when the bottom buttons are built. The refresh
     * observers call this again, which repeats the whole chain.
     */
    override fun initData() {
        mViewModel.getTradeConfig()
    }

    /**
     * Routes clicks on these views to onClick below. Each view has a branch there keyed by its id.
     */
    override fun initListener() {
        setOnClick(
            vb.ivDian, vb.tvReceiptState,
            vb.tvOpenReceipt, vb.rlOpenHistory, vb.tvQualification, vb.tvMsds, vb.tvNavigation,vb.ivSignBoard
        )
    }

    /**
     * Every branch reads the latest order from mViewModel.orderDetail.value. Most of them use safe
     * calls, so a tap before the detail loads either does nothing or passes null extras.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Chooses the popup mode: "2" whenever cancel_info exists, otherwise "1" for statuses
            // 50 and 60, and "0" for every other status. Example: status 20 with no cancel_info
            // opens the popup in mode "0", which offers cancellation.
            R.id.ivDian -> {
                //取消订单
                if (mViewModel.orderDetail.value?.status_info?.order_status in listOf(50, 60)) {
                    if (mViewModel.orderDetail.value?.cancel_info != null) {
                        showCancelOrder(v, "2")
                    } else {
                        showCancelOrder(v, "1")
                    }
                } else {
                    if (mViewModel.orderDetail.value?.cancel_info != null) {
                        showCancelOrder(v, "2")
                    } else {
                        showCancelOrder(v, "0")
                    }
                }
            }

            // Acts only when a receipt exists. For contract orders (sg_add_way 3) the receipt is a
            // list of weight slips, so the pound list screen opens with the order keys. Any other
            // order shows the single receipt image.
            R.id.tv_receipt_state -> {
                //回执单
                if ((mViewModel.orderDetail.value?.base_info?.receipt).dlcIsNotEmpty()) {
                    if (mViewModel.orderDetail.value?.base_info?.sg_add_way == 3) {
                        // PoundListActivity receives order_id, current_user_type and order_type as
                        // separate extras rather than the whole bean.
                        startActivity(Intent(this, PoundListActivity::class.java).apply {
                            putExtra("order_id", mViewModel.orderDetail.value?.base_info?.order_id)
                            putExtra(
                                "current_user_type",
                                mViewModel.orderDetail.value?.base_info?.current_user_type
                            )
                            putExtra("order_type", mViewModel.orderDetail.value?.base_info?.order_type)
                        })
                    } else {
                        // The viewer is given a one-item list and starts at index 0.
                        PhotoViewerActivity.startPhotoViewerActivity(
                            this,
                            arrayListOf(mViewModel.orderDetail.value?.base_info?.receipt),
                            0
                        )
                    }
                }
            }

            // The waybill image opens only when a waybill URL is present, which matches the "未上传"
            // label set in the detail observer.
            R.id.tv_open_receipt -> {
                //运单
                if (DlcTextUtils().isNotEmpty(mViewModel.orderDetail.value?.base_info?.waybill)) {
                    PhotoViewerActivity.startPhotoViewerActivity(
                        this,
                        arrayListOf(mViewModel.orderDetail.value?.base_info?.waybill),
                        0
                    )
                }


            }

            // The history dialog opens only when handle_record is non-null. Other handlers clear
            // that field before passing the bean on.
            R.id.rl_open_history -> {
                //操作记录
                mViewModel.orderDetail.value?.handle_record?.run {
                    OrderRecordBottomDialog().newInstance(this)
                        .show(supportFragmentManager, "OrderRecordBottomDialog")
                }
            }

            //资质跳转
            R.id.tv_qualification -> {
                // data is the same object held by orderDetail, not a copy.
                val data = mViewModel.orderDetail.value
                // Clears handle_record on the shared object before it is put in the Intent. Later
                // reads of orderDetail in this screen therefore see null records until the detail
                // is fetched again.
                data?.handle_record = null
                startActivity(Intent(this, QualificationsActivity::class.java).apply {
                    putExtra("data", data)
                })
            }

            //Msds跳转
            R.id.tv_msds -> {
                // Navigates by router path and passes msds_info_id as an Int. A missing or
                // non-numeric msds_id is sent as 0.
                TheRouter.build("norlaren/activity/MSDSDetails")
                    .withInt(
                        "msds_info_id",
                        mViewModel.orderDetail.value?.base_info?.msds_id?.toIntOrNull() ?: 0
                    ).navigation(this)
            }

            //路线导航
            R.id.tv_navigation ->{
                //订单状态为 10~15 时导航至装货地，否则导航至卸货地
                if (mViewModel.orderDetail.value?.status_info?.order_status in 10..15){
                    startActivity(Intent(this,MapTransitActivity::class.java).apply {
                        putExtra("LAT",mViewModel.orderDetail.value?.address_info?.get(0)?.from_lat?.toDoubleOrNull())
                        putExtra("LNG",mViewModel.orderDetail.value?.address_info?.get(0)?.from_lng?.toDoubleOrNull())
                        putExtra("ADDRESS_TYPE",mViewModel.orderDetail.value?.base_info?.sg_name)
                        // ADDRESS is added only when the first address entry exists, and is built
                        // by joining province, city, town and detail with no separators.
                        mViewModel.orderDetail.value?.address_info?.get(0)?.let { putExtra("ADDRESS", "${it.from_province}${it.from_city}${it.from_town}${it.from_info}") }
                    })
                }else{
                    startActivity(Intent(this,MapTransitActivity::class.java).apply {
                        putExtra("LAT",mViewModel.orderDetail.value?.address_info?.get(0)?.to_lat?.toDoubleOrNull())
                        putExtra("LNG",mViewModel.orderDetail.value?.address_info?.get(0)?.to_lng?.toDoubleOrNull())
                        putExtra("ADDRESS_TYPE",mViewModel.orderDetail.value?.base_info?.sg_name)
                        mViewModel.orderDetail.value?.address_info?.get(0)?.let { putExtra("ADDRESS", "${it.to_province}${it.to_city}${it.to_town}${it.to_info}") }
                    })
                }

            }
            // Opens the sign-board photo in the viewer. The row holding this image is visible only
            // when sign_board is non-empty.
            R.id.iv_sign_board ->{
                PhotoViewerActivity.startPhotoViewerActivity(
                    this,
                    arrayListOf(mViewModel.orderDetail.value?.base_info?.sign_board!!),
                    0
                )
            }
        }
    }



    /**
     * Registers every observer. The orderDetail observer does the full screen rebuild; the others
     * trigger reloads, show results, or adjust individual views.
     */
    override fun createObserver() {

        //支付成功刷新界面数据
        appViewModel.mOrderPayStatusSuccessful.observe(this) {
            // A successful payment elsewhere in the app refetches this order. The ids come from
            // the launching Intent, and 1 is used when an extra is absent.
            mViewModel.getOrderDetail(intent.getIntExtra("order_id",1), intent.getIntExtra("current_user_type",1))
        }

        mViewModel.tradeConfigLiveData.observe(this) {
            // The detail is requested only after the trade config arrives. This ordering lets the
            // bottom bar read trade_proof from tradeConfigLiveData.
            mViewModel.getOrderDetail(intent.getIntExtra("order_id",1), intent.getIntExtra("current_user_type",1))
        }


        //订单信息数据回显
        mViewModel.orderDetail.observe(this) {
            //根据状态展示对应UI

            vb.aMap.map.clear()
            // Statuses 10 through 15 draw only the loading point, labelled with its city. Status
            // 20 adds the dispatch point and a line to loading. Any other status draws dispatch,
            // loading and unloading joined in that order. A missing or unparseable coordinate
            // falls back to latitude 30.0 and longitude 120.0.
            if (it.status_info?.order_status  in 10..15)
                addMarker(LatLng(it.address_info?.get(0)?.from_lat?.toDoubleOrNull() ?: 30.0, it.address_info?.get(0)?.from_lng?.toDoubleOrNull() ?: 120.0),it,it.address_info?.get(0)?.from_city)
            else {
                if (it.status_info?.order_status == 20) {
                    addMarker(LatLng(it.address_info?.get(0)?.dispatch_lat?.toDoubleOrNull() ?: 30.0, it.address_info?.get(0)?.dispatch_lng?.toDoubleOrNull() ?: 120.0),it,"出车")
                    addMarker(LatLng(it.address_info?.get(0)?.from_lat?.toDoubleOrNull() ?: 30.0, it.address_info?.get(0)?.from_lng?.toDoubleOrNull() ?: 120.0),it,"装货")
                    // The polyline follows the list order, dispatch then loading, so the points
                    // must be listed in travel order.
                    onLine(
                        arrayListOf(
                                LatLng(it.address_info?.get(0)?.dispatch_lat?.toDoubleOrNull() ?: 30.0,it.address_info?.get(0)?.dispatch_lng?.toDoubleOrNull() ?: 120.0),
                                LatLng(it.address_info?.get(0)?.from_lat?.toDoubleOrNull() ?: 30.0, it.address_info?.get(0)?.from_lng?.toDoubleOrNull() ?: 120.0),
                        ))
                }else {
                    addMarker(LatLng(it.address_info?.get(0)?.dispatch_lat?.toDoubleOrNull() ?: 30.0, it.address_info?.get(0)?.dispatch_lng?.toDoubleOrNull() ?: 120.0),it,"出车")
                    addMarker(LatLng(it.address_info?.get(0)?.from_lat?.toDoubleOrNull() ?: 30.0, it.address_info?.get(0)?.from_lng?.toDoubleOrNull() ?: 120.0),it,"装货")
                    addMarker(LatLng(it.address_info?.get(0)?.to_lat?.toDoubleOrNull() ?: 30.0, it.address_info?.get(0)?.to_lng?.toDoubleOrNull() ?: 120.0),it,"卸货")
                    // Three points give a two-segment line: dispatch to loading, then loading to
                    // unloading.
                    onLine(
                        arrayListOf(
                            LatLng(it.address_info?.get(0)?.dispatch_lat?.toDoubleOrNull() ?: 30.0,it.address_info?.get(0)?.dispatch_lng?.toDoubleOrNull() ?: 120.0),
                            LatLng(it.address_info?.get(0)?.from_lat?.toDoubleOrNull() ?: 30.0, it.address_info?.get(0)?.from_lng?.toDoubleOrNull() ?: 120.0),
                            LatLng(it.address_info?.get(0)?.to_lat?.toDoubleOrNull() ?: 30.0, it.address_info?.get(0)?.to_lng?.toDoubleOrNull() ?: 120.0),
                        ))
                }
            }


            // Contract orders need their weight slips. The result arrives in
            // orderPoundNumLiveDate, whose observer fills the loss row and may replace the receipt
            // label set later in this observer.
            if (it.base_info?.sg_add_way == 3) {
                mViewModel.getOrderPoundList(it.base_info?.order_id)
            }
            // The documents section is hidden only when sg_add_way is exactly 1. A null value
            // keeps it shown.
            vb.tvDocuments.visibleOrGone(it.base_info?.sg_add_way != 1)
            vb.llDocuments.visibleOrGone(it.base_info?.sg_add_way != 1)

            // Both containers are rebuilt from scratch on every delivery, so their children must
            // be removed first or tags and buttons would duplicate.
            vb.flTags.removeAllViews()
            vb.llChick.removeAllViews()
            //按发单方式显示标签
            when(it.base_info?.sg_add_way){
                1 -> {
                    vb.tvTip.apply {
                        text = "发布货源"
                        setBackgroundResource(R.drawable.bg_log_rounded_top_button_ff7f2f)
                        setTextColor(ContextCompat.getColor(context, R.color.white))
                    }
                }
                2 -> {
                    vb.tvTip.apply {
                        // Adds a suffix by order_type 1, 2 or 3, and nothing for any other type.
                        text = "派单发货" + if (it.base_info?.order_type == 1){
                                    "-自有"
                                }else if (it.base_info?.order_type == 2){
                                    "-外协"
                                }else if (it.base_info?.order_type == 3){
                                    "-专线"
                                }else{
                                    ""
                                  }
                        setBackgroundResource(R.drawable.bg_log_rounded_top_button_ffe500)
                        setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                    }
                }

                3 -> {
                    vb.tvTip.apply {
                        text = "合同派单"
                        setBackgroundResource(R.drawable.bg_log_rounded_top_button_ffa700)
                        setTextColor(ContextCompat.getColor(context, R.color.white))
                    }
                    vb.tvTitleReceipt.text = "磅单"
                }

            }
            vb.tvOrderStatus.text = it.status_info?.order_status_name

            //计算过期时间
            job?.cancel()
            // The expiry countdown runs only for sg_add_way 1 at status 10 with a non-null,
            // non-zero time_left. In every other case the label is hidden. The previous job is
            // cancelled just before this, so a redraw never leaves two countdowns writing the
            // label.
            if (it.base_info?.sg_add_way == 1 && it.status_info?.order_status == 10 && it.status_info?.time_left != null && (it.status_info?.time_left != 0)) {
                // Each tick writes the raw value into tvOrderTime. The finish callback is empty.
                // Running in lifecycleScope ties the countdown to this activity's lifecycle.
                job = KtxFlowUtils.countDownCoroutines(
                    it.status_info?.time_left!!,
                    { time -> vb.tvOrderTime.text = time.toString() },
                    {},
                    lifecycleScope
                )
                vb.tvOrderTime.visible()
            } else {
                vb.tvOrderTime.gone()
            }
            // sg_add_way 1 orders have no loading-site company or contact rows. Other modes show
            // the contact row, and show the company only when a company name exists.
            if (it.base_info?.sg_add_way == 1) {
                vb.tvStartFirm.gone()
                vb.tvStartNamePhone.gone()
            } else {
                vb.tvStartFirm.visibleOrGone(
                    DlcTextUtils().isNotEmpty(it.address_info?.get(0)?.from_load_co_name)
                )
                vb.tvStartNamePhone.visible()
                vb.tvStartFirm.text = it.address_info?.get(0)?.from_load_co_name
                // Builds "(contact phone)", with a space only when a contact name exists. Example:
                // contact "Li" and phone "13800000000" give "(Li 13800000000)".
                val sequence =
                    "(" + it.address_info?.get(0)?.from_load_contact + "${if(DlcTextUtils().isNotEmpty(it.address_info?.get(0)?.from_load_contact)) " " else ""}" + it.address_info?.get(0)?.from_load_phone + ")"

                val builder = SpannableStringBuilder(sequence)
                // replaceSpan attaches a TextPrivacy span to the text matching the loading phone,
                // so tapping the number opens the dialer with that phone.
                vb.tvStartNamePhone.text = builder.replaceSpan(
                    it.address_info?.get(0)?.from_load_phone ?: "",
                ) { _ ->
                    TextPrivacy(this@MyNewOrderDetailInfoActivity, it.address_info?.get(0)?.from_load_phone)
                }
                // Without LinkMovementMethod the TextView would not deliver taps to its
                // ClickableSpan.
                vb.tvStartNamePhone.movementMethod = LinkMovementMethod.getInstance()
            }
            // Each address part is separated by one space. If the first address entry is missing,
            // the text is left unchanged.
            it.address_info?.get(0)?.let { item ->
                vb.tvStartAddress.text = item.from_province + " " + item.from_city + " " + item.from_town + " " + item.from_info
            }

            //空为未上传 有值为已上传
            if (DlcTextUtils().isEmpty(it.base_info?.waybill)) {
                vb.tvOpenReceipt.text = "未上传"
                vb.tvOpenReceipt.setTextColor(ContextCompat.getColor(this, R.color.c_999999))
            } else {
                vb.tvOpenReceipt.text = "查看运单/送货单"
                vb.tvOpenReceipt.setTextColor(ContextCompat.getColor(this, R.color.color_FF5576FA))
            }
            //装货时间 结束时间可能为空
            if (!it.base_info?.load_end_time.isNullOrEmpty()) {
                vb.tvStartTime.text = "${
                    DlcTextUtils().timeToString(
                        it.base_info?.load_start_time!!,
                        "yyyy-MM-dd HH:mm",
                        "MM月dd日 HH:mm"
                    )
                } - ${
                    DlcTextUtils().timeToString(
                        it.base_info?.load_end_time!!,
                        "yyyy-MM-dd HH:mm",
                        "MM月dd日 HH:mm"
                    )
                }"
            } else {
                if (DlcTextUtils().isNotEmpty(it.base_info?.load_start_time)) {
                    vb.tvStartTime.text = DlcTextUtils().timeToString(
                        it.base_info?.load_start_time!!,
                        "yyyy-MM-dd HH:mm",
                        "MM月dd日 HH:mm"
                    )
                }
            }
            // These are the unloading-site rows and follow the same visibility rules as the
            // loading-site rows.
            if (it.base_info?.sg_add_way == 1) {
                vb.tvEndFirm.gone()
                vb.tvEndNamePhone.gone()
            } else {
                vb.tvEndFirm.visibleOrGone(
                    DlcTextUtils().isNotEmpty(it.address_info?.get(0)?.to_load_co_name)
                )
                vb.tvEndNamePhone.visible()
                vb.tvEndFirm.text = it.address_info?.get(0)?.to_load_co_name
                // Uses the same "(contact phone)" format as the loading contact.
                val sequence =
                    "(" + it.address_info?.get(0)?.to_load_contact + "${if(DlcTextUtils().isNotEmpty(it.address_info?.get(0)?.to_load_contact)) " " else ""}" + it.address_info?.get(0)?.to_load_phone + ")"

                val builder = SpannableStringBuilder(sequence)
                // 文本过短时不设置号码点击
                if (builder.length >= 12) {
                    builder.setSpan(
                        TextPrivacy(this, it.address_info?.get(0)?.to_load_phone),
                        builder.length - 12,
                        builder.length - 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                vb.tvEndNamePhone.text = builder
                vb.tvEndNamePhone.movementMethod = LinkMovementMethod.getInstance()
            }

            it.address_info?.get(0)?.let { item ->
                vb.tvEndAddress.text = item.to_province + " " + item.to_city + " " + item.to_town + " " + item.to_info
            }

            // The loop over 0 to 3 with a when fixes the tag order: truck classes, cargo name,
            // cargo class, then weight in tons. Each tag is a separate inflated item_tag_text
            // view.
            for (i in 0..3) {
                when (i) {
                    0 -> {
                        if (!it.base_info?.truck_class_name.isNullOrEmpty()) {
                        // truck_class_name is a comma-separated list, and each piece becomes its
                        // own tag. Example: "A,B" produces two tags.
                        val list = it.base_info?.truck_class_name?.split(",")
                        if (!list.isNullOrEmpty()) {
                            for (i in list) {
                                // Inflating with the parent but attachToRoot false gives the tag
                                // the container's layout params; addView then attaches it.
                                val view = LayoutInflater.from(this)
                                    .inflate(R.layout.item_tag_text, vb.flTags, false) as TextView
                                view.text = i
                                vb.flTags.addView(view)
                            }
                        }
                        }
                    }

                    1 -> {
                        if (!it.base_info?.sg_name.isNullOrEmpty()) {
                            val view = LayoutInflater.from(this)
                                .inflate(R.layout.item_tag_text, vb.flTags, false) as TextView
                            view.text = it.base_info?.sg_name.toString()
                            vb.flTags.addView(view)
                        }
                    }

                    2 -> {
                        if (!it.base_info?.sg_class_name.isNullOrEmpty()) {
                            val view = LayoutInflater.from(this)
                                .inflate(R.layout.item_tag_text, vb.flTags, false) as TextView
                            view.text = it.base_info?.sg_class_name.toString()
                            vb.flTags.addView(view)
                        }
                    }

                    3 -> {
                        if (!it.base_info?.sg_weight.isNullOrEmpty()) {
                            val view = LayoutInflater.from(this)
                                .inflate(R.layout.item_tag_text, vb.flTags, false) as TextView
                            view.text = it.base_info?.sg_weight.toString() + "吨"
                            vb.flTags.addView(view)
                        }
                    }
                }
            }


            //详情货单
            vb.tvCargoName.text = it.base_info?.sg_name
            // The MSDS link appears only when msds_id is non-empty, which matches the router call
            // in onClick that needs that id.
            vb.tvMsds.visibleOrGone(dlcIsNotEmpty(it.base_info?.msds_id))
            vb.tvSgClassName.text = it.base_info?.sg_class_name
            // The class icon is visible, and loaded through coil, only when both the class name
            // and the icon URL are present.
            vb.ivSgClassName.visibleOrGone(dlcIsNotEmpty(it.base_info?.sg_class_name) && dlcIsNotEmpty(it.base_info?.sg_class_icon))
            if (dlcIsNotEmpty(it.base_info?.sg_class_name))
                if (dlcIsNotEmpty(it.base_info?.sg_class_icon))
                    vb.ivSgClassName.load(it.base_info?.sg_class_icon)
            vb.tvSgWeight.text = it.base_info?.sg_weight.toString() + "吨"

            // The sign-board image loads only when a URL exists, and the row's visibility follows
            // the same test.
            vb.llSignBoard.visibleOrGone(dlcIsNotEmpty(it.base_info?.sign_board))
            if (dlcIsNotEmpty(it.base_info?.sign_board)) vb.ivSignBoard.load(it.base_info?.sign_board)
            //运费信息
            it.payment_info?.apply {
                // For sg_add_way 1, payment_form 1 and 2 map to online and negotiated labels, and
                // the label is shown in every case. Any other form keeps the previous text.
                if (it.base_info?.sg_add_way == 1) {
                    when (payment_form) {
                        1 -> vb.tvIsOl.text = "线上支付"
                        2 -> vb.tvIsOl.text = "电议"
                    }
                    vb.tvIsOl.visible()
                } else {
                    // Settlement methods 1 through 4 map to fixed labels, and the label is hidden
                    // for any other value. Example: settlement_method 3 shows "账期结算".
                    vb.tvPayWay.text = when (settlement_method) {
                        1 -> "现付"
                        2 -> "到付"
                        3 -> "账期结算"
                        4 -> "工资结算"
                        else -> ""
                    }
                    vb.tvPayWay.visibleOrGone(settlement_method in 1..4)
                    // Settlement 4 hides the payment channel label. Online payment shows a fixed
                    // text. Offline payment names channel 2 or 3 and hides the label when the
                    // channel maps to an empty text.
                    if (settlement_method == 4) {
                        vb.tvIsOl.gone()
                    } else if (payment_form == 1) {
                        vb.tvIsOl.text = "线上支付"
                        vb.tvIsOl.visible()
                    } else if (payment_form == 2) {
                        vb.tvIsOl.text = when (payment_channel) {
                            2 -> "线下支付(支付宝)"
                            3 -> "线下支付(微信)"
                            else -> ""
                        }
                        vb.tvIsOl.visibleOrGone(DlcTextUtils().isNotEmpty(vb.tvIsOl.text))
                    }
                }

                // The payment state comes from is_paid: 1 is paid, and anything else, including
                // null, is pending. It is hidden for settlement method 4. The contract branch
                // below may overwrite this text.
                vb.tvMoneyWay.text = if (is_paid == 1) "已支付" else "待支付"
                if (settlement_method == 4){
                    vb.tvMoneyWay.gone()
                }else{
                    vb.tvMoneyWay.visible()
                }

                // For sg_add_way 1, the net freight and the fee note are shown only for online
                // payment with a commission rate above zero. Otherwise the gross freight is shown
                // and the note is hidden. A non-numeric rate counts as 0.
                if (it.base_info?.sg_add_way == 1) {
                    //线上支付并且有佣金配置才显示佣金
                    if (it.payment_info?.payment_form == 1 && (it.payment_info?.commission_rate?.toDoubleOrNull()
                            ?: 0.0) > 0.0
                    ) {
                        vb.tvMoney.text = "¥${freight_netting}"
                        // The fee unit is "%" when commission_unit is 1 and "元" otherwise.
                        // Example: rate "5" with unit 1 reads "已收取5%技术服务费".
                        vb.tvATip.text =
                                "已收取${commission_rate}${if (commission_unit == 1) "%" else "元"}技术服务费"
                        vb.tvATip.visible()
                    } else {
                        vb.tvMoney.text = "¥${freight}"
                        vb.tvATip.gone()
                    }
                } else if (it.base_info?.sg_add_way == 3) {
                    if (it.base_info?.order_type == 4) {
                        vb.tvPayWay.text = "工资结算"
                        vb.tvPayWay.visible()
                    } else {
                        vb.tvPayWay.text = "到付"
                        vb.tvPayWay.visible()
                        vb.tvIsOl.text = "线上支付"
                        vb.tvIsOl.visible()
                        // freight_unit "2" shows a single total: the net amount when
                        // shipper_carrier is 2 and a commission exists, otherwise freight_final.
                        // Any other unit shows a per-ton price and moves the paid total into
                        // tvMoneyWay.
                        if (it.payment_info?.freight_unit == "2") {
                            vb.tvMoney.text =
                                if (it.base_info?.shipper_carrier == 2 && dlcIsNotEmpty(it.payment_info?.commission_rate))
                                    "¥${it.payment_info?.freight_netting}"
                                else
                                    "¥${it.payment_info?.freight_final}"
                        } else {
                            vb.tvMoney.text = "${freight}元/吨"
                            // When paid, the amount uses the same net-versus-final rule as the
                            // single-total case. Example: with a commission set and
                            // shipper_carrier 2, the text becomes "实付 ¥" followed by
                            // freight_netting.
                            vb.tvMoneyWay.text =
                                    if (is_paid == 1) {
                                        //是否有佣金
                                        val paidAmount =
                                            if (dlcIsNotEmpty(
                                                    commission_rate
                                                ) && it.base_info?.shipper_carrier == 2
                                            ) freight_netting
                                            else freight_final
                                        "实付 ¥${paidAmount}"
                                    } else {
                                        "待支付"
                                    }
                        }
                        // With a positive rate, shipper_carrier 1 gets the wording about the
                        // platform charging on online payment. Any other carrier gets the
                        // already-charged wording. A zero or non-numeric rate hides the note.
                        if ((it.payment_info?.commission_rate?.toDoubleOrNull() ?: 0.0) > 0.0 && it.base_info?.shipper_carrier == 1) {
                            vb.tvATip.text =
                                    "线上支付平台收取${commission_rate}${if (commission_unit == 1) "%" else "元"}技术服务费"
                            vb.tvATip.visible()
                        } else if ((it.payment_info?.commission_rate?.toDoubleOrNull()
                                ?: 0.0) > 0.0
                        ) {
                            vb.tvATip.text =
                                    "已收取${commission_rate}${if (commission_unit == 1) "%" else "元"}技术服务费"
                            vb.tvATip.visible()
                        } else {
                            vb.tvATip.gone()
                        }
                    }
                } else {
                    // For the remaining modes, settlement method 4 hides the fee note and changes
                    // nothing else in this block.
                    if (settlement_method != 4) {
                        // A payment_channel other than -1 or 0 means the amount is shown directly.
                        // Otherwise the gross freight is shown and the platform's commission
                        // config is requested, with the result applied in the
                        // mMasterCommissionConfig observer.
                        if (payment_channel != -1 && payment_channel != 0) {
                            // An empty freight hides the amount. When shipper_carrier is 2 and the
                            // rate is positive, the net amount replaces the gross one.
                            if (!freight.isNullOrEmpty()) {
                                vb.tvMoney.visible()
                                if (it.base_info?.shipper_carrier == 2 && (it.payment_info?.commission_rate?.toDoubleOrNull()
                                        ?: 0.0) > 0.0
                                ) {
                                    vb.tvMoney.text = "¥${freight_netting}"
                                } else {
                                    vb.tvMoney.text = "¥${freight}"
                                }
                            } else {
                                vb.tvMoney.gone()
                            }
                            if ((it.payment_info?.commission_rate?.toDoubleOrNull()
                                    ?: 0.0) > 0.0 && it.base_info?.shipper_carrier == 1
                            ) {
                                vb.tvATip.text =
                                        "线上支付平台收取${commission_rate}${if (commission_unit == 1) "%" else "元"}技术服务费"
                                vb.tvATip.visible()
                            } else if ((it.payment_info?.commission_rate?.toDoubleOrNull()
                                    ?: 0.0) > 0.0
                            ) {
                                vb.tvATip.text =
                                        "已收取${commission_rate}${if (commission_unit == 1) "%" else "元"}技术服务费"
                                vb.tvATip.visible()
                            } else {
                                vb.tvATip.gone()
                            }
                        } else {
                            vb.tvMoney.text = "¥${freight}"
                            vb.tvMoney.visible()
                            // The order id comes from the Intent, defaulting to 1, not from the
                            // loaded bean.
                            appViewModel.getMasterCommissionConfig(intent.getIntExtra("order_id", 1))
                        }
                    } else {
                        vb.tvATip.gone()
                    }
                }

            }

            //运单号
            if (it.base_info?.sg_add_way == 1) {
                // The waybill row is hidden only for sg_add_way 1. Every other value, including
                // null, shows it.
                vb.llWaybill.visibleOrGone(false)
            } else {
                vb.llWaybill.visibleOrGone(true)
            }

            //承运司机
            if (DlcTextUtils().isNotEmpty(it.carrier_info?.driver_uid) || DlcTextUtils().isNotEmpty(it.base_info?.unload_start_time)) {
                vb.llCarrier.visible()
                // The receipt label reflects whether a receipt exists. For contract orders, the
                // pound list observer may later replace this text when its result arrives.
                if (dlcIsNotEmpty(it.base_info?.receipt)) {
                    vb.tvReceiptState.text = "查看"
                    vb.tvReceiptState.setTextColor(ContextCompat.getColor(this, R.color.c_5576fa))
                } else {
                    vb.tvReceiptState.text = "暂未上传"
                    vb.tvReceiptState.setTextColor(ContextCompat.getColor(this, R.color.c_5e6c7c))
                }
                // Inside apply, bare names refer to carrier_info, while it still refers to the
                // whole order.
                it.carrier_info?.apply {
                    //资质
                    if (driver_license.isNullOrEmpty()
                        && qualification_license.isNullOrEmpty()
                        && id_card_front.isNullOrEmpty()
                        && id_card_back.isNullOrEmpty()
                        && vehicle_license.isNullOrEmpty()
                        && road_transport_license.isNullOrEmpty()
                    ) {
                        vb.tvQualification.gone()
                    }

                    //联系人
                    when (it.base_info?.sg_add_way) {
                        1 -> {
                            vb.llContactPerson.visible()
                            val mContact = "${creator_contact}" + "  " + creator_phone
                            try {
                                val builder = SpannableStringBuilder(mContact)
                                // The span covers the last 11 characters, which holds an 11-digit
                                // phone at the end of the text. If the text is shorter than 11
                                // characters, setSpan throws and the catch falls back to plain
                                // text with no dial action.
                                builder.setSpan(
                                    TextPrivacy(this@MyNewOrderDetailInfoActivity, creator_phone),
                                    mContact.length - 11,
                                    mContact.length,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )

                                vb.tvContactPerson.text = builder
                                vb.tvContactPerson.movementMethod =
                                    LinkMovementMethod.getInstance()
                            } catch (e: Exception) {
                                vb.tvContactPerson.text = mContact
                            }
                        }

                        3 -> {
                            if (capacity_carrier_type == 1 || capacity_carrier_type == 2) {
                                vb.llContactPerson.visible()
                                val mContact = "${creator_contact}" + "  " + creator_phone
                                try {
                                    val builder = SpannableStringBuilder(mContact)
                                    builder.setSpan(
                                        TextPrivacy(this@MyNewOrderDetailInfoActivity, creator_phone),
                                        mContact.length - 11,
                                        mContact.length,
                                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                    )

                                    vb.tvContactPerson.text = builder
                                    vb.tvContactPerson.movementMethod =
                                        LinkMovementMethod.getInstance()
                                } catch (e: Exception) {
                                    vb.tvContactPerson.text = mContact
                                }
                            } else {
                                vb.llContactPerson.gone()
                            }
                            // The capacity row is shown only for mode 3 with a non-empty
                            // capacity_name.
                            vb.llCapacity.visibleOrGone(
                                dlcIsNotEmpty(capacity_name)
                            )
                            vb.tvCapacity.text = capacity_name
                        }

                        else -> {
                            vb.llContactPerson.gone()
                        }
                    }

                    //车辆信息
                    if (it.base_info?.sg_add_way == 2 || it.base_info?.sg_add_way == 3) {
                        if (it.carrier_info?.capacity_carrier_type == 1) {
                            vb.tvText.text = "承运商类型"
                            vb.tvCarrierCar.text = "车队"
                        } else if (it.carrier_info?.capacity_carrier_type == 2) {
                            vb.tvText.text = "承运商类型"
                            vb.tvCarrierCar.text = "运输企业"
                        } else {
                            vb.llCarrierCar.visible()
                            val builder = StringBuilder()
                            // Each part adds a comma only when the builder already holds text, so
                            // no separator leads the result.
                            if (DlcTextUtils().isNotEmpty(truck_no))
                                builder.append(truck_no.toString())
                            if (DlcTextUtils().isNotEmpty(truck_class_name)) {
                                if (builder.isNotEmpty()) {
                                    builder.append(",")
                                }
                                builder.append(truck_class_name.toString())
                            }

                            if (DlcTextUtils().isNotEmpty(truck_length)) {
                                if (builder.isNotEmpty()) {
                                    builder.append(",")
                                }
                                builder.append("${truck_length} 米")
                            }

                            if (DlcTextUtils().isNotEmpty(truck_weight)) {
                                if (builder.isNotEmpty()) {
                                    builder.append(",")
                                }
                                builder.append("${truck_weight} 吨")
                            }
                            if (builder.isNotEmpty()) {
                                builder.append(",")
                            }

                            builder.append(
                                when (truck_source) {
                                    1 -> "自有车辆"
                                    2 -> "合作经营车辆"
                                    3 -> "外协车辆"
                                    else -> ""
                                }
                            )
                            vb.tvCarrierCar.text = builder.toString()
                        }
                    } else {
                        vb.llCarrierCar.gone()
                    }

                    // The driver row shows for mode 2, or for mode 3 when order_type is 4 or
                    // capacity_carrier_type is 3. Otherwise the row is hidden.
                    if (it.base_info?.sg_add_way == 2 || (it.base_info?.sg_add_way == 3 && (it.base_info?.order_type == 4 || (it.base_info?.sg_add_way == 3 && it.carrier_info?.capacity_carrier_type == 3)))) {
                        vb.llCarrierDriver.visible()
                        val mContact = StringBuilder()
                        mContact.append("${driver_name} ")

                        // Driver role codes "33", "34" and "35" append an own, cooperative or
                        // outsourced tag. Other codes add nothing.
                        when (driver_role_class) {
                            "33" -> mContact.append("(自有)")
                            "34" -> mContact.append("(合作经营)")
                            "35" -> mContact.append("(外协)")
                        }

                        // The phone is appended last, so the 11-character span computed from the
                        // end covers it.
                        mContact.append("  ")
                        mContact.append(driver_phone)

                        try {
                            val builder = SpannableStringBuilder(mContact.toString())
                            builder.setSpan(
                                TextPrivacy(this@MyNewOrderDetailInfoActivity, driver_phone),
                                mContact.length - 11,
                                mContact.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )

                            vb.tvCarrierDriver.text = builder
                            vb.tvCarrierDriver.movementMethod =
                                LinkMovementMethod.getInstance()
                        } catch (e: Exception) {
                            vb.tvCarrierDriver.text = mContact.toString()
                        }
                    } else {
                        vb.llCarrierDriver.gone()
                    }
                    // Fills the electronic account row from payment_info for every order that
                    // reaches the carrier section.
                    payOnline(it)
                    //押运
                    if ((it.base_info?.sg_add_way == 2 || (it.base_info?.sg_add_way == 3 && it.base_info?.order_type == 4) || (it.base_info?.sg_add_way == 3 && it.carrier_info?.capacity_carrier_type == 3))) {
                        vb.llSupercargo.visible()
                        if (DlcTextUtils().isEmpty(it.carrier_info?.supercargo_name))
                            vb.tvSupercargo.text = "-"
                        else {
                            val mContact = StringBuilder()
                            mContact.append("${it.carrier_info?.supercargo_name} ")

                            // Only role codes "36" and "37" add a tag.
                            when (supercargo_role_class) {
                                "36" -> mContact.append("(自有)")
                                "37" -> mContact.append("(合作经营)")
                            }

                            mContact.append("  ")
                            mContact.append(it.carrier_info?.supercargo_phone)

                            try {
                                val builder =
                                    SpannableStringBuilder(mContact.toString())
                                builder.setSpan(
                                    TextPrivacy(
                                        this@MyNewOrderDetailInfoActivity,
                                        it.carrier_info?.supercargo_phone
                                    ),
                                    mContact.length - 11,
                                    mContact.length,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                vb.tvSupercargo.text = builder
                                vb.tvSupercargo.movementMethod =
                                    LinkMovementMethod.getInstance()
                            } catch (e: Exception) {
                                // The fallback also makes the label visible, in addition to
                                // setting plain text.
                                vb.tvSupercargo.text = mContact.toString()
                                vb.tvSupercargo.visible()
                            }
                        }
                    } else {
                        vb.llSupercargo.gone()
                    }
                }

                //专线
                vb.tvSpecial.visibleOrGone(it.base_info?.order_type == 3)
                vb.llSpecialLine.visibleOrGone(it.base_info?.order_type == 3)
                if (it.base_info?.order_type == 3) {
                    it.carrier_info?.apply {
                        // A missing contact or phone is shown as "-". The dial span is still
                        // placed over the last 11 characters, guarded by the same catch.
                        val mContact = "${dedicated_line_carrier_contact ?: "-"}" + "  " + (dedicated_line_carrier_phone ?: "-")

                        try {
                            val builder = SpannableStringBuilder(mContact)
                            builder.setSpan(
                                TextPrivacy(this@MyNewOrderDetailInfoActivity, dedicated_line_carrier_phone),
                                mContact.length - 11,
                                mContact.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )

                            vb.tvSpecialLine1.text = builder
                            vb.tvSpecialLine1.movementMethod =
                                LinkMovementMethod.getInstance()
                        } catch (e: Exception) {
                            vb.tvSpecialLine1.text = mContact
                        }
                        // The account shown depends on the payment form: card_num for online,
                        // payment_account otherwise. A missing value reads "未添加".
                        vb.tvSpecialLine2.text =  if (it.payment_info?.payment_form == 1) it.payment_info?.card_num ?: "未添加" else it.payment_info?.payment_account ?: "未添加"
                        vb.tvSpecialLine3.text = dedicated_line_carrier_company ?: "-"
                        vb.tvSpecialLine4.text = dedicated_line_carrier_address ?: "-"
                    }
                }
            } else {
                // With no carrier yet, the special-line section is hidden together with the
                // carrier section.
                vb.llCarrier.gone()
                vb.llSpecialLine.gone()
            }

            //货主信息
            if (it.base_info?.sg_add_way == 1) {
                vb.tvTitleMessage.text = "货主"
                val mContact = "${it.base_info?.sg_contact}" + " " + it.base_info?.sg_contact_phone
                try {
                    val builder = SpannableStringBuilder(mContact)
                    builder.setSpan(
                        TextPrivacy(this, it.base_info?.sg_contact_phone),
                        mContact.length - 11,
                        mContact.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    vb.tvMessage.text = builder
                    vb.tvMessage.movementMethod =
                        LinkMovementMethod.getInstance()
                } catch (e: Exception) {
                    vb.tvMessage.text = mContact
                }
            } else {
                vb.tvTitleMessage.text = "录单员"
                val mContact = "${it.base_info?.creator_contact}" + "  " + it.base_info?.creator_phone

                try {
                    val builder = SpannableStringBuilder(mContact)
                    builder.setSpan(
                        TextPrivacy(this, it.base_info?.creator_phone),
                        mContact.length - 11,
                        mContact.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )

                    vb.tvMessage.text = builder
                    vb.tvMessage.movementMethod =
                        LinkMovementMethod.getInstance()
                } catch (e: Exception) {
                    vb.tvMessage.text = mContact
                }
            }

            vb.tvMessage1.text = it.base_info?.order_number.toString()

            vb.tvMessage2.text = it.base_info?.sg_create_time
            vb.llContract.visibleOrGone(dlcIsNotEmpty(it.base_info?.contract_name))
            vb.tvContract.text = it.base_info?.contract_name
            // An empty remark shows "无" instead of a blank label.
            if (DlcTextUtils().isNotEmpty(it.base_info?.remark))
                vb.tvRemake.text = it.base_info?.remark
            else
                vb.tvRemake.text = "无"

            // The bottom action area is hidden only when current_user_type is 10.
            vb.llBelow.visibleOrGone(it.base_info?.current_user_type != 10)

            //底部按钮 根据步骤流程
            when (it.base_info?.sg_add_way) {
                // Published-cargo flow (sg_add_way 1). An ongoing cancellation replaces every
                // other action with the progress button.
                1 -> {
                    if (it.cancel_info?.is_cancelling == "1") {
                        vb.llChick.addView(buttonTextView("查看取消进度", it))
                    } else {
                        when (it.status_info?.order_status) {
                            10 -> {
                                when (it.base_info?.current_user_type) {
                                    3 -> {
                                        // This cancel text is wired directly instead of going
                                        // through chickTextButton. It sends code 1005 with the ids
                                        // from the Intent.
                                        vb.llChick.addView(TextView(this).apply {
                                            text = "取消订单"
                                            textSize = 16f
                                            val dp2px = SizeUtils.dp2px(10f)
                                            setPadding(dp2px, dp2px, dp2px, dp2px)
                                            setOnClickListener {
                                                mViewModel.updateOrderStatus(
                                                    intent.getIntExtra("order_id", 1),
                                                    intent.getIntExtra("current_user_type", 1),
                                                    1005
                                                )
                                            }
                                        })
                                        vb.llChick.addView(buttonTextView("支付运费", it))
                                    }

                                    1 -> vb.llChick.addView(showTextView("等待货主支付运费"))
                                }
                            }

                            20 -> {
                                when (it.base_info?.current_user_type) {
                                    3 -> vb.llChick.addView(showTextView("运输中"))
                                    1 -> vb.llChick.addView(buttonTextView("我已送达", it))
                                }
                            }

                            40 -> {
                                when (it.base_info?.current_user_type) {
                                    3 -> vb.llChick.addView(buttonTextView("确认支付", it))
                                    1 -> vb.llChick.addView(showTextView("等待货主确认支付"))
                                }
                            }

                            // On completion, online payment shows the trade-proof button only when
                            // the config's trade_proof is 1, so the config must already be loaded.
                            // Offline payment shows a completed text.
                            50 -> {
                                if (it.payment_info?.payment_form == 1) {
                                    if (mViewModel.tradeConfigLiveData.value?.trade_proof == 1) {//交易凭证上传开关打开才有这个按钮
                                        vb.llChick.addView(buttonTextView("交易凭证", it))
                                    }
                                } else {
                                    vb.llChick.addView(showTextView("已完成"))
                                }
                            }

                            // Statuses 60, 70 and 80 offer deletion. Its code depends on
                            // current_user_type and is chosen in chickTextButton.
                            60, 70, 80 -> {
                                vb.llChick.addView(buttonTextView("删除订单", it))
                            }
                        }
                    }
                }

                // Dispatch flow (sg_add_way 2).
                2 -> {
                    when (it.status_info?.order_status) {
                        // Statuses 10 and 15 share one block. Inside, user types 4 and 5 tell them
                        // apart again.
                        10, 15 -> {
                            when (it.base_info?.current_user_type) {
                                3 -> {
                                    // For user type 3 on order_type 2, the action depends on how
                                    // assistance info is entered. Example: enter way 2,
                                    // assistance_driver_enter "1", audit "0", settlement 1 and
                                    // unpaid shows the pay button. Once paid, the reject and
                                    // confirm buttons appear.
                                    if (it.base_info?.order_type == 2) {
                                        if (it.base_info?.assistance_enter_way == 1) {
                                            vb.llChick.addView(buttonTextView("提醒出车", it))
                                        } else if (!DlcTextUtils().isEmpty(it.base_info?.assistance_driver_enter) && it.base_info?.assistance_driver_enter != "0") {
                                            when (it.base_info?.assistance_info_audit_status) {
                                                "0" -> {
                                                    if (it.payment_info?.settlement_method == 1 && it.payment_info?.is_paid != 1) {
                                                        vb.llChick.addView(buttonTextView("支付运费", it))
                                                    } else {
                                                        vb.llChick.addView(buttonTextView("驳回信息", it))
                                                        vb.llChick.addView(buttonTextView("确认信息", it))
                                                    }
                                                }

                                                "3" -> vb.llChick.addView(buttonTextView("提醒出车", it))
                                                else -> vb.llChick.addView(showTextView("等待驾驶员录入信息"))
                                            }
                                        } else if (it.base_info?.assistance_enter_way == 3) {
                                            vb.llChick.addView(showTextView("等待驾驶员出车"))
                                        } else {
                                            vb.llChick.addView(showTextView("等待驾驶员录入信息"))
                                        }
                                    } else {
                                        vb.llChick.addView(buttonTextView("提醒出车", it))
                                    }
                                }

                                1, 2 -> {
                                    // For types 1 and 2 on order_type 2, "0" asks for carrier info
                                    // first. Enter ways 1 and 3 allow departure immediately. Other
                                    // enter ways wait on the audit status, where "3" allows
                                    // departure and anything except "0" shows the rejection
                                    // reason.
                                    if (it.base_info?.order_type == 2) {
                                        if (it.base_info?.assistance_driver_enter == "0") {
                                            vb.llChick.addView(buttonTextView("去添加承运信息", it))
                                        } else {
                                            when (it.base_info?.assistance_enter_way) {
                                                1, 3 -> vb.llChick.addView(buttonTextView("出车", it))
                                                else -> {
                                                    when (it.base_info?.assistance_info_audit_status) {
                                                        "0" -> vb.llChick.addView(showTextView("等待货主确认信息"))
                                                        "3" -> vb.llChick.addView(buttonTextView("出车", it))
                                                        else -> vb.llChick.addView(buttonTextView("查看驳回理由", it))
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        vb.llChick.addView(buttonTextView("出车", it))
                                    }
                                }

                                4, 5 -> {
                                    // For types 4 and 5 on order_type 2, when the driver has
                                    // entered info and the order is not waiting on a
                                    // pay-on-delivery payment, no status text is added.
                                    if (it.status_info?.order_status == 10) {
                                        if (it.base_info?.order_type == 2) {
                                            if (it.base_info?.assistance_driver_enter == "0") {
                                                vb.llChick.addView(showTextView("等待驾驶员录入信息"))
                                            } else if (it.payment_info?.settlement_method == 2 && it.payment_info?.is_paid != 1) {
                                                vb.llChick.addView(showTextView("等待货主确认并支付运费"))
                                            }
                                        } else {
                                            vb.llChick.addView(showTextView("等待货主确认信息"))
                                        }
                                    } else if (it.status_info?.order_status == 15) {
                                        if (it.base_info?.order_type == 2) {
                                            if (it.base_info?.assistance_driver_enter == "0") {
                                                vb.llChick.addView(showTextView("等待驾驶员录入信息"))
                                            } else if (it.payment_info?.settlement_method == 2 && it.payment_info?.is_paid != 1) {
                                                vb.llChick.addView(showTextView("等待货主确认并支付运费"))
                                            }
                                        } else {
                                            vb.llChick.addView(showTextView("等待驾驶员出车"))
                                        }
                                    } else {
                                        vb.llChick.addView(showTextView("等待驾驶员出车"))
                                    }
                                }

                                6 -> vb.llChick.addView(showTextView("等待驾驶员出车"))
                            }
                        }

                        // At status 20, an ongoing cancellation turns types 1 to 3 into a progress
                        // button. Types 4 and 5 instead show who started the cancellation, chosen
                        // by cancel_info.current_user_type "1", "2" or "3".
                        20 -> {
                            when (it.base_info?.current_user_type) {
                                3 -> {
                                    if (it.cancel_info?.is_cancelling == "1") {
                                        vb.llChick.addView(buttonTextView("查看取消进度", it))
                                    } else {
                                        vb.llChick.addView(showTextView("未完成装货"))
                                    }
                                }

                                1, 2 -> {
                                    if (it.cancel_info?.is_cancelling == "1") {
                                        vb.llChick.addView(buttonTextView("查看取消进度", it))
                                    } else {
                                        vb.llChick.addView(buttonTextView("装货完成", it))
                                    }
                                }

                                4, 5 -> {
                                    if (it.cancel_info?.is_cancelling == "1") {
                                        when (it.cancel_info?.current_user_type) {
                                            "1" -> vb.llChick.addView(showTextView("驾驶员取消详情"))
                                            "2" -> vb.llChick.addView(showTextView("押运员取消详情"))
                                            "3" -> vb.llChick.addView(showTextView("货主取消详情"))
                                        }
                                    } else {
                                        vb.llChick.addView(showTextView("未装货完成"))
                                    }
                                }

                                6 -> vb.llChick.addView(showTextView("未完成装货"))
                            }
                        }

                        // At status 30, only types 1 and 2 get the unloading-complete button.
                        // Other types see status text or the cancellation progress.
                        30 -> {
                            when (it.base_info?.current_user_type) {
                                3 -> {
                                    if (it.cancel_info?.is_cancelling == "1") {
                                        vb.llChick.addView(buttonTextView("查看取消进度", it))
                                    } else {
                                        vb.llChick.addView(showTextView("运输中未卸货"))
                                    }
                                }

                                1, 2 -> {
                                    if (it.cancel_info?.is_cancelling == "1") {
                                        vb.llChick.addView(buttonTextView("查看取消进度", it))
                                    } else {
                                        vb.llChick.addView(buttonTextView("卸货完成", it))
                                    }
                                }

                                4, 5 -> vb.llChick.addView(showTextView("运输中未卸货"))
                                6 -> vb.llChick.addView(showTextView("运输中未卸货"))
                            }
                        }

                        // Status 40 is the receipt stage, branching on is_receipt.
                        40 -> {
                            when (it.base_info?.current_user_type) {
                                3 -> {
                                    if (it.cancel_info?.is_cancelling == "1") {
                                        vb.llChick.addView(buttonTextView("查看取消进度", it))
                                    } else {
                                        // For type 3, is_receipt 0 offers confirmation, combined
                                        // with payment when settlement is pay-on-delivery (2).
                                        // Value 2 offers payment only for period settlement (3).
                                        // Any other value waits for the uploader, which is the
                                        // special-line contact for order_type 3.
                                        when (it.base_info?.is_receipt) {
                                            0 -> {
                                                if (it.payment_info?.settlement_method == 2) {
                                                    vb.llChick.addView(buttonTextView("确认回单并支付运费", it))
                                                } else {
                                                    vb.llChick.addView(buttonTextView("确认回单", it))
                                                }
                                            }

                                            2 -> {
                                                if (it.payment_info?.settlement_method == 3) {
                                                    vb.llChick.addView(buttonTextView("支付运费", it))
                                                }
                                            }

                                            else -> {
                                                vb.llChick.addView(showTextView(if (it.base_info?.order_type == 3) "等待专线联系人上传回单" else "等待驾驶员上传回单"))
                                            }
                                        }
                                    }
                                }

                                // For types 1 and 2, special-line orders only offer sharing to the
                                // line contact. Other orders follow is_receipt: 0 waits, 1 shows
                                // the rejection reason, 2 waits or offers a payment reminder for
                                // settlement 3, and any other value offers upload.
                                1, 2 -> {
                                    if (it.cancel_info?.is_cancelling == "1") {
                                        vb.llChick.addView(buttonTextView("查看取消进度", it))
                                    } else if (it.base_info?.order_type == 3) {
                                        vb.llChick.addView(buttonTextView("分享至专线联系人", it))
                                    } else {
                                        when (it.base_info?.is_receipt) {
                                            0 -> {
                                                if (it.payment_info?.is_paid == 0) {
                                                    if (it.payment_info?.settlement_method == 2) {
                                                        vb.llChick.addView(showTextView("等待货主确认回单并支付运费"))
                                                    } else {
                                                        vb.llChick.addView(showTextView("等待货主确认回单"))
                                                    }
                                                } else {
                                                    vb.llChick.addView(showTextView("等待货主确认回单"))
                                                }
                                            }

                                            1 -> vb.llChick.addView(buttonTextView("查看驳回理由", it))

                                            2 -> {
                                                if (it.payment_info?.is_paid == 0) {
                                                    when (it.payment_info?.settlement_method) {
                                                        2 -> vb.llChick.addView(showTextView("等待货主确认回单并支付运费"))
                                                        3 -> vb.llChick.addView(buttonTextView("提醒支付", it))
                                                        else -> vb.llChick.addView(showTextView("等待货主确认回单"))
                                                    }
                                                }
                                            }

                                            else -> vb.llChick.addView(buttonTextView("上传回单", it))
                                        }
                                    }
                                }

                                4, 5 -> {
                                    if (it.base_info?.is_receipt == 2) {
                                        if (it.payment_info?.is_paid == 1) {
                                            vb.llChick.addView(showTextView("等待货主确认回单"))
                                        } else {
                                            vb.llChick.addView(showTextView("等待货主确认回单并支付运费"))
                                        }
                                    } else {
                                        vb.llChick.addView(showTextView("等待驾驶员上传回单"))
                                    }
                                }

                                // Type 6 follows the receipt flow without a cancellation check or
                                // special-line branch, and always offers a payment reminder when
                                // is_receipt is 2.
                                6 -> {
                                    when (it.base_info?.is_receipt) {
                                        0 -> {
                                            if (it.payment_info?.settlement_method == 2) {
                                                vb.llChick.addView(showTextView("等待货主确认回单并支付运费"))
                                            } else {
                                                vb.llChick.addView(showTextView("等待货主确认回单"))
                                            }
                                        }

                                        1 -> vb.llChick.addView(buttonTextView("查看驳回理由", it))
                                        2 -> vb.llChick.addView(buttonTextView("提醒支付", it))
                                        else -> vb.llChick.addView(buttonTextView("上传回单", it))
                                    }
                                }
                            }
                        }

                        // Completion here uses the same trade_proof rule as the published-cargo
                        // flow.
                        50 -> {
                            if (it.payment_info?.payment_form == 1) {
                                if (mViewModel.tradeConfigLiveData.value?.trade_proof == 1) {//交易凭证上传开关打开才有这个按钮
                                    vb.llChick.addView(buttonTextView("交易凭证", it))
                                }
                            } else {
                                vb.llChick.addView(showTextView("已完成"))
                            }
                        }

                        60 -> {
                            vb.llChick.addView(showTextView("已失效"))
                        }
                    }
                }

                // Contract flow (sg_add_way 3), which uses order types 4 and 5 and weight slips.
                3 -> {
                    when (it.status_info?.order_status) {
                        10, 15 -> {
                            // Type 3 can remind the driver to depart. Type 1, or type 2 on
                            // order_type 4, can depart, and for order_type 5 only when
                            // capacity_carrier_type is 3. Everyone else waits.
                            if (it.base_info?.current_user_type == 3) {
                                vb.llChick.addView(buttonTextView("提醒出车", it))
                            } else if (it.base_info?.current_user_type == 1 || (it.base_info?.order_type == 4 && it.base_info?.current_user_type == 2)) {
                                when (it.base_info?.order_type) {
                                    4 -> vb.llChick.addView(buttonTextView("出车", it))
                                    5 -> {
                                        if (it.carrier_info?.capacity_carrier_type == 3) {
                                            vb.llChick.addView(buttonTextView("出车", it))
                                        }
                                    }
                                }
                            } else {
                                vb.llChick.addView(showTextView("等待驾驶员出车"))
                            }
                        }

                        20 -> {
                            if (it.cancel_info?.is_cancelling == "1") {
                                vb.llChick.addView(buttonTextView("查看取消进度", it))
                            } else if (it.base_info?.current_user_type == 1 || (it.base_info?.order_type == 4 && it.base_info?.current_user_type == 2)) {
                                if (it.base_info?.current_user_type == 3) {
                                    when (it.base_info?.order_type) {
                                        4 -> vb.llChick.addView(showTextView("未完成装货"))
                                        5 -> {
                                            if (it.carrier_info?.capacity_carrier_type == 3) {
                                                vb.llChick.addView(showTextView("未完成装货"))
                                            } else {
                                                vb.llChick.addView(showTextView("货物正在运输中"))
                                            }
                                        }
                                    }
                                } else {
                                    when (it.base_info?.order_type) {
                                        4 -> vb.llChick.addView(buttonTextView("装货完成", it))
                                        5 -> {
                                            if (it.carrier_info?.capacity_carrier_type == 3) {
                                                vb.llChick.addView(buttonTextView("装货完成", it))
                                            } else {
                                                vb.llChick.addView(buttonTextView("我已送达", it))
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Users outside the driver condition see text chosen by carrier
                                // type: type 1 reads as in transit, others as loading not
                                // finished.
                                if (it.carrier_info?.capacity_carrier_type == 1) {
                                    vb.llChick.addView(showTextView("货物正在运输中"))
                                } else {
                                    vb.llChick.addView(showTextView("未完成装货"))
                                }
                            }
                        }

                        30 -> {
                            if (it.cancel_info?.is_cancelling == "1") {
                                vb.llChick.addView(buttonTextView("查看取消进度", it))
                            } else if (it.base_info?.current_user_type == 1 || (it.base_info?.order_type == 4 && it.base_info?.current_user_type == 2)) {
                                if (it.base_info?.current_user_type == 3) {
                                    when (it.base_info?.order_type) {
                                        4 -> vb.llChick.addView(showTextView("运输中未卸货"))
                                        5 -> {
                                            if (it.carrier_info?.capacity_carrier_type == 3) {
                                                vb.llChick.addView(showTextView("运输中未卸货"))
                                            } else {
                                                vb.llChick.addView(showTextView("货物正在运输中"))
                                            }
                                        }
                                    }
                                } else {
                                    when (it.base_info?.order_type) {
                                        4 -> vb.llChick.addView(buttonTextView("卸货完成", it))
                                        5 -> {
                                            if (it.carrier_info?.capacity_carrier_type == 3) {
                                                vb.llChick.addView(buttonTextView("卸货完成", it))
                                            } else {
                                                vb.llChick.addView(buttonTextView("我已送达", it))
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (it.carrier_info?.capacity_carrier_type == 1) {
                                    vb.llChick.addView(showTextView("货物正在运输中"))
                                } else {
                                    vb.llChick.addView(showTextView("运输中未卸货"))
                                }
                            }
                        }

                        // Status 40 for contracts branches on is_receipt. Value -1 means no weight
                        // slip has been uploaded yet.
                        40 -> {
                            if (it.cancel_info?.is_cancelling == "1") {
                                vb.llChick.addView(buttonTextView("查看取消进度", it))
                            } else {
                                when (it.base_info?.is_receipt) {
                                    -1 -> {//没上传磅单
                                        when (it.base_info?.current_user_type) {
                                            // User types 3, 8 and 9 only wait at this stage.
                                            // Others may upload a slip, or on order_type 5 with a
                                            // non-type-3 carrier report delivery instead.
                                            3, 8, 9 -> vb.llChick.addView(showTextView("等待驾驶员上传磅单"))
                                            else -> {
                                                when (it.base_info?.order_type) {
                                                    4 -> vb.llChick.addView(buttonTextView("上传磅单", it))
                                                    5 -> {
                                                        if (it.carrier_info?.capacity_carrier_type == 3) {
                                                            vb.llChick.addView(buttonTextView("上传磅单", it))
                                                        } else {
                                                            vb.llChick.addView(buttonTextView("我已送达", it))
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    0 -> {
                                        when (it.base_info?.current_user_type) {
                                            3 -> {
                                                // Type 3 may confirm the slip only when
                                                // order_approval_staff is 1. Type 8 always may, and
                                                // type 9 sees a wait for the named approver.
                                                if (it.base_info?.order_approval_staff == 1) {
                                                    vb.llChick.addView(buttonTextView("确认磅单", it))
                                                } else {
                                                    vb.llChick.addView(showTextView("等待${it.base_info?.order_approval_staff_name}确认磅单"))
                                                }
                                            }

                                            8 -> vb.llChick.addView(buttonTextView("确认磅单", it))
                                            9 -> vb.llChick.addView(showTextView("等待${it.base_info?.order_approval_staff_name}确认磅单"))
                                            else -> vb.llChick.addView(showTextView("等待货主支付运费"))
                                        }
                                    }

                                    1 -> {
                                        when (it.base_info?.current_user_type) {
                                            3, 8, 9 -> vb.llChick.addView(showTextView("等待驾驶员上传磅单"))
                                            else -> vb.llChick.addView(buttonTextView("查看驳回理由", it))
                                        }
                                    }

                                    2 -> {
                                        when (it.base_info?.current_user_type) {
                                            3 -> {
                                                // Payment mirrors the approval rule: type 3 pays
                                                // only when order_pay_staff is 1, type 9 always may,
                                                // and type 8 waits for the named payer.
                                                if (it.base_info?.order_pay_staff == 1) {
                                                    vb.llChick.addView(buttonTextView("确认支付", it))
                                                } else {
                                                    vb.llChick.addView(showTextView("等待${it.base_info?.order_pay_staff_name}支付运费"))
                                                }
                                            }

                                            8 -> vb.llChick.addView(showTextView("等待${it.base_info?.order_pay_staff_name}支付运费"))
                                            9 -> vb.llChick.addView(buttonTextView("确认支付", it))
                                            else -> vb.llChick.addView(showTextView("等待货主支付运费"))
                                        }
                                    }
                                }
                            }
                        }

                        50 -> {
                            // Order type 4 never gets the trade-proof button. Other contracts need
                            // trade_proof 1 in the loaded config.
                            if (it.base_info?.order_type != 4 && mViewModel.tradeConfigLiveData.value?.trade_proof == 1) {//交易凭证上传开关打开才有这个按钮
                                vb.llChick.addView(buttonTextView("交易凭证", it))
                            }
                        }

                        60, 70, 80 -> {
                            vb.llChick.addView(buttonTextView("删除订单", it))
                        }
                    }
                }
            }


            //圆点控制
            if (it.base_info?.current_user_type == 8 || it.base_info?.current_user_type == 9) {
                vb.ivDian.invisible()

            } else {
                vb.ivDian.visible()
            }

        }

        //订单状态改变刷新界面
        mViewModel.updateOrderStatus.observe(this) {
            // Every status update result triggers a fresh detail fetch first, so the whole screen,
            // including the bottom bar, is rebuilt from server data.
            mViewModel.getOrderDetail(intent.getIntExtra("order_id",1), intent.getIntExtra("current_user_type",1))
            // Only some result codes get extra handling. 2043 confirms a payment reminder. 1060,
            // 2006 and 2060 are deletions, which close the screen and signal the order list. 1030
            // confirms and also signals the list. Any other code only reloads.
            when (it) {
                2043 -> {
                    "提醒支付成功".toast()
                }
                1060,2006,2060 -> {
                    "订单删除成功".toast()
                    finish()
                    // The event is set after finish. Observers elsewhere, and this activity's own
                    // refreshOrderList observer while it is still active, react to it.
                    eventViewModel.refreshOrderList.value = ""
                }
                1030 -> {
                    "确认成功".toast()
                    eventViewModel.refreshOrderList.value = ""
                }
            }
        }

        // A work-fragment refresh dismisses any open rejection dialog and restarts the
        // config-then-detail load.
        eventViewModel.refreshWorkFragment.observe(this) {
            mRejectedDialog?.dismiss()
            initData()
        }

        // This activity also sets refreshOrderList itself after a confirmation, so that path
        // reloads the detail a second time through here.
        eventViewModel.refreshOrderList.observe(this) {
            mRejectedDialog?.dismiss()
            initData()
        }

        //承运商佣金配置
        appViewModel.mMasterCommissionConfig.observe(this) {
            // Only status 1 with a positive value can show the fee note. It is shown only when
            // payment_info exists, the settlement method is not 4, and payment_channel is 1. Every
            // other case hides the note.
            when (it.status) {

                1 -> {
                    if ((it.value ?: 0.0) > 0.0) {
                        // Example: value 3.0 with unit 1 reads "线上支付平台将收取3.0%的技术服务费". Any other
                        // unit reads "元".
                        vb.tvATip.text = "线上支付平台将收取${it.value}${if (it.unit == 1) "%" else "元"}的技术服务费"
                        if ((mViewModel.orderDetail.value?.payment_info == null) || mViewModel.orderDetail.value?.payment_info?.settlement_method == 4) {
                            vb.tvATip.gone()
                        } else if (mViewModel.orderDetail.value?.payment_info?.payment_channel == 1) {
                            vb.tvATip.visible()
                        } else {
                            vb.tvATip.gone()
                        }
                    } else {
                        vb.tvATip.gone()
                    }
                }
                else -> {
                    vb.tvATip.gone()
                }
            }
        }

        mViewModel.elecReceiptLiveData.observe(this) {
            // The result is a map. receipt_type "2" is shown as an image, and any other type opens
            // InvoiceActivity with receipt_url. Both values are read through toString, so a
            // missing key becomes the text "null".
            if (it["receipt_type"].toString() == "2") {
                PhotoViewerActivity.startPhotoViewerActivity(this,
                    arrayListOf(it["receipt_url"].toString()),
                    0)
            }else{
                val intent = Intent(this, InvoiceActivity::class.java)
                intent.putExtra("url",it["receipt_url"].toString())
                startActivity(intent)
            }
        }

        mViewModel.userInTransitOrderLiveDate.observe(this) {
            // Confirming the popup finishes this activity. The popup shows a title, a message and
            // two button labels.
            val confirmNewDialog: () -> Unit = {
                finish()
            }
            TipPopupTitleNewWindow(this, "系统提示", "您当前存在运输中的订单，请完成后再试", confirmNewDialog, "立即处理", "下次再说").showPopupWindow()
        }

        // Sums net_weight across unloading slips (list) and loading slips (load_list). Non-numeric
        // weights count as 0.
        mViewModel.orderPoundNumLiveDate.observe(this) {
            var loadWeight = 0.0
            var unloadWeight = 0.0
            it.list?.forEach { i ->
                unloadWeight += (i.net_weight?.toDoubleOrNull() ?: 0.0)
            }

            it.load_list?.forEach { i ->
                loadWeight += (i.net_weight?.toDoubleOrNull() ?: 0.0)
            }


            // The loss is unload minus load. Each double goes through its string form into
            // BigDecimal, so the result prints without binary rounding noise from the subtraction.
            // Example: load 30.5 and unload 30.2 give "-0.3吨".
            vb.tvLoss.text = "${BigDecimal(unloadWeight.toString()).subtract(BigDecimal(loadWeight.toString()))}吨"
            // Loading slips without any unloading slip change the receipt label and return early,
            // so the loss row's visibility is left unchanged in that case.
            if ((it.load_list?.size ?: 0) > 0 && (it.list?.size ?: 0) <= 0) {
                vb.tvReceiptState.text = "查看(未上传卸货磅单)"
                return@observe
            }
            vb.tvReceiptState.text = "查看"

            // The loss row is hidden for order_type 5 and shown for every other type.
            vb.llLoss.visibleOrGone(mViewModel.orderDetail.value?.base_info?.order_type != 5)
        }
    }


    /**
     * 支付
     */
    private fun payOffline(order: OrderListBean) {
        // Online payment orders delegate to payOnline. Otherwise the account or "-" is shown, and
        // the QR link is visible only when an account exists. The click listener is set in both
        // cases.
        if (order.payment_info?.payment_form == 1){
            payOnline(order)
        }else{
            vb.tvCarrierCard.text = (if (DlcTextUtils().isNotEmpty(order.payment_info?.payment_account)) order.payment_info?.payment_account else "-").toString()
            vb.tvOpenQc.visibleOrGone(DlcTextUtils().isNotEmpty(order.payment_info?.payment_account))
            vb.tvOpenQc.setOnClickListener {
                PhotoViewerActivity.startPhotoViewerActivity(this, arrayListOf(order.payment_info?.payment_qrCode), 0)
            }
        }
    }

    /**
     * 电子账户
     */
    private fun payOnline(order: OrderListBean) {
        // With no virtual account number, the whole card row is hidden and nothing else is set.
        if (order.payment_info?.card_virlAcctNo.isNullOrEmpty()) {
            vb.rlCarrierCard.gone()
            return
        }

        // Masks the account by keeping the first and last four characters. Example:
        // "6222001234567890" shows as "电子账户6222****7890".
        vb.tvCarrierCard.text = "电子账户${
            order.payment_info!!.card_virlAcctNo!!.subSequence(
                0, 4
            )
        }****${
            order.payment_info!!.card_virlAcctNo!!.subSequence(
                order.payment_info!!.card_virlAcctNo!!.length - 4, order.payment_info!!.card_virlAcctNo!!.length
            )
        }"
        vb.rlCarrierCard.visible()
    }
    /**
     * 显示菜单
     */
    @SuppressLint("InflateParams")
    private fun showCancelOrder(v: View, type: String) {
        // Builds the menu popup for the dot icon. Mode "0" offers cancelling, mode "1" offers
        // deleting, and mode "2" or any other value hides the action button and switches the
        // bubble background.
        val contentView: View = this.layoutInflater.inflate(R.layout.layout_pop, null)
        // The last argument makes the window focusable, so it takes touches and a tap outside
        // dismisses it.
        val mPopupWindow = PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        mPopupWindow.isOutsideTouchable = true
        //设置可以获取焦点
        mPopupWindow.isFocusable = true
        val btnDone = contentView.findViewById<TextView>(R.id.btn_order_done)
        when (type) {
            "0" -> {
                btnDone.visibility = View.VISIBLE
                btnDone.text = "取消订单"
                contentView.findViewById<LinearLayout>(R.id.ll_pop)?.setBackgroundResource(R.mipmap.ic_qipao1)
            }

            "1" -> {
                btnDone.visibility = View.VISIBLE
                btnDone.text = "删除订单"
                contentView.findViewById<LinearLayout>(R.id.ll_pop)?.setBackgroundResource(R.mipmap.ic_qipao1)
            }

            "2" -> {
                btnDone.visibility = View.GONE
                contentView.findViewById<LinearLayout>(R.id.ll_pop)?.setBackgroundResource(R.mipmap.ic_pop_s)
            }

            else -> {
                btnDone.visibility = View.GONE
                contentView.findViewById<LinearLayout>(R.id.ll_pop)?.setBackgroundResource(R.mipmap.ic_pop_s)
            }

        }
        // Mode "1" sends delete code 1060. Mode "2" sends 1005. Any other mode opens
        // CancelOrderDialog.
        btnDone.setOnClickListener {
            if (type == "1") {
                mViewModel.updateOrderStatus(intent.getIntExtra("order_id", 1), intent.getIntExtra("current_user_type", 1), 1060)
            } else if (type == "2") {
                mViewModel.updateOrderStatus(intent.getIntExtra("order_id", 1), intent.getIntExtra("current_user_type", 1), 1005)
            } else {
                // User type 3 cancels with code 1050 and names the driver as the counterpart.
                // Everyone else uses 2050 and names the order creator.
                if (mViewModel.orderDetail.value?.base_info?.current_user_type == 3){
                    CancelOrderDialog().newInstance(
                        intent.getIntExtra("order_id", 1),
                        intent.getIntExtra("current_user_type", 1), 1050,
                        mViewModel.orderDetail.value?.carrier_info?.driver_name!!,
                        mViewModel.orderDetail.value?.carrier_info?.driver_phone!!,
                        if (mViewModel.orderDetail.value?.base_info?.sg_add_way == 3 && mViewModel.orderDetail.value?.status_info?.order_status == 15) ""
                    else if (mViewModel.orderDetail.value?.status_info?.order_status == 10) ""
                    else "ok", mViewModel.orderDetail.value?.payment_info?.bank_account_id!!
                    ).show(supportFragmentManager, "CancelOrderDialog")
                }else{
                    CancelOrderDialog().newInstance(
                        intent.getIntExtra("order_id", 1),
                        intent.getIntExtra("current_user_type", 1), 2050,
                        mViewModel.orderDetail.value?.base_info?.creator_contact!!,
                        mViewModel.orderDetail.value?.base_info?.creator_phone!!,
                        if (mViewModel.orderDetail.value?.base_info?.sg_add_way == 3 && mViewModel.orderDetail.value?.status_info?.order_status == 15) ""
                        else if (mViewModel.orderDetail.value?.status_info?.order_status == 10) ""
                        else "ok", mViewModel.orderDetail.value?.payment_info?.bank_account_id!!
                    ).show(supportFragmentManager, "CancelOrderDialog")
                }

            }
            // Dismissed after every action so the popup never stays over a dialog it opened.
            mPopupWindow.dismiss()
        }
        // This view in the popup calls WxUtils.wx with the activity, separately from the cancel or
        // delete action.
        contentView.findViewById<TextView>(R.id.iv_order_lose_efficacy_omit_action).setOnClickListener {
            WxUtils.wx(this)
        }
        // measure(0, 0) measures with unspecified width and height, which gives the popup's
        // natural height before it is shown.
        contentView.measure(0, 0)
        val popHeight = contentView.measuredHeight
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        // Places the popup above the anchor: its y is the anchor's screen top minus the popup
        // height plus 40 px. Example: anchor top 200 and height 120 give y 120. x stays at the
        // screen's left edge.
        mPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, location[1] - popHeight + 40)
    }

    /**
     * 底部状态文案
     */
    private fun showTextView(content: String): TextView {
        // Plain status text with no click handler.
        return TextView(this).apply {
            text = content
            textSize = 14F
            setTextColor(ContextCompat.getColor(context, R.color.c_FF9526))
        }
    }

    /**
     * 底部菜单按钮
     */
    private fun buttonTextView(content: String, item: OrderListBean): TextView {
        //文案
        return TextView(this).apply {
            text = content
            textSize = 14F
            setTextColor(ContextCompat.getColor(context, R.color.c_333333))
            // Only "驳回信息" gets the grey style; every other label uses the yellow one.
            if (content.equals("驳回信息")) {
                setBackgroundResource(R.drawable.bg_log_rounded_666666_30)
            } else {
                setBackgroundResource(R.drawable.bg_log_rounded_ffe500_30)
            }
            setPadding(SizeUtils.dp2px(23F), SizeUtils.dp2px(9F), SizeUtils.dp2px(23F), SizeUtils.dp2px(9F))
            //点击事件
            setOnClickListener {
                chickTextButton(content, item)
            }
        }
    }

    /**
     * 底部菜单按钮
     */
    private fun buttonRefuseTextView(content: String, item: OrderListBean): TextView {

        //加载自己单独写的布局
        val inflate = LayoutInflater.from(this).inflate(R.layout.view_refuse_text, vb.llChick, false)
        //点击事件
        inflate.setOnClickListener {
            chickTextButton(content, item)
        }
        return inflate as TextView
    }


    /**
     * Maps a button label to its action. A label with no branch here does nothing. Many branches
     * clear handle_record on the bean before putting it in an Intent.
     */
    private fun chickTextButton(content: String, item: OrderListBean) {
        when (content) {
            "支付运费" -> {
                // Pay freight: the dispatch flow at statuses 10 and 15 uses dialog type 1015 for
                // online payment. Offline payment uses the driver (order types 1 and 2) or the
                // special-line contact (type 3) as payee, with empty strings for other types.
                if (item.base_info?.sg_add_way == 2) {
                    when (item.status_info?.order_status) {
                        10, 15 -> {
                            if (item.payment_info?.payment_form == 1) { //线上支付
                                if (item.base_info?.sg_add_way == 2) {
                                    PaymentOnlineDialog().newInstance(
                                        null,
                                        item.payment_info?.card_name,
                                        item.payment_info?.card_tel_no,
                                        item.payment_info!!.freight.toString(),
                                        type = 1015,
                                        orderId = item.base_info!!.order_id,
                                        currentUserType = item.base_info!!.current_user_type,
                                        orderStatus = 10,
                                        payee_channel = item.payment_info?.payee_channel,
                                        payee_bank_account_id = item.payment_info?.payee_bank_account_id
                                    ).show(supportFragmentManager, "PaymentOnlineDialog")
                                } else {
                                    PaymentOnlineDialog().newInstance(
                                        null,
                                        item.payment_info?.card_name,
                                        item.payment_info?.card_tel_no,
                                        item.payment_info!!.freight.toString(),
                                        type = 1020,
                                        orderId = item.base_info!!.order_id,
                                        currentUserType = item.base_info!!.current_user_type,
                                        orderStatus = 10,
                                        payee_channel = item.payment_info?.payee_channel,
                                        payee_bank_account_id = item.payment_info?.payee_bank_account_id
                                    ).show(supportFragmentManager, "PaymentOnlineDialog")
                                }
                            } else {
                                var name = ""
                                var phone = ""
                                when (item.base_info?.order_type) {
                                    1, 2 -> {
                                        name = item.carrier_info?.driver_name!!
                                        phone = item.carrier_info?.driver_phone!!
                                    }
                                    3 -> { // 专线运单
                                        name = item.carrier_info?.dedicated_line_carrier_contact!!
                                        phone = item.carrier_info?.dedicated_line_carrier_phone!!
                                    }
                                    else -> {}
                                }
                                PaymentOfflineDialog().newInstance(
                                    null,
                                    item.payment_info?.payment_channel!!,
                                    name,
                                    phone,
                                    item.payment_info?.freight!!,
                                    item.payment_info?.payment_qrCode!!,
                                    item.payment_info?.payment_account!!,
                                    orderId = item.base_info?.order_id,
                                    currentUserType = item.base_info?.current_user_type,
                                    type = if (item.base_info?.sg_add_way == 2) 1015 else 1020
                                ).show(supportFragmentManager, "PaymentOfflineDialog")
                            }
                        }
                        // At status 40 the dispatch flow always uses type 1020 and passes
                        // orderStatus 40. Any other status returns without acting.
                        40 -> {
                            if (item.payment_info?.payment_form == 1) { //线上支付
                                PaymentOnlineDialog().newInstance(
                                    null,
                                    item.payment_info?.card_name,
                                    item.payment_info?.card_tel_no,
                                    item.payment_info!!.freight.toString(),
                                    type = 1020,
                                    orderId = item.base_info!!.order_id,
                                    currentUserType = item.base_info!!.current_user_type,
                                    orderStatus = 40,
                                    payee_channel = item.payment_info?.payee_channel,
                                    payee_bank_account_id = item.payment_info?.payee_bank_account_id
                                ).show(supportFragmentManager, "PaymentOnlineDialog")
                            } else {
                                var name = ""
                                var phone = ""
                                when (item.base_info?.order_type) {
                                    1, 2 -> {
                                        name = item.carrier_info?.driver_name!!
                                        phone = item.carrier_info?.driver_phone!!
                                    }
                                    3 -> {   // 专线运单
                                        name = item.carrier_info?.dedicated_line_carrier_contact!!
                                        phone = item.carrier_info?.dedicated_line_carrier_phone!!
                                    }
                                    else -> {}
                                }
                                PaymentOfflineDialog().newInstance(
                                    null,
                                    item.payment_info?.payment_channel!!,
                                    name,
                                    phone,
                                    item.payment_info?.freight!!,
                                    item.payment_info?.payment_qrCode!!,
                                    item.payment_info?.payment_account!!,
                                    orderId = item.base_info?.order_id,
                                    currentUserType = item.base_info?.current_user_type,
                                    type = 1020
                                ).show(supportFragmentManager, "PaymentOfflineDialog")
                            }
                        }
                        else -> return
                    }
                } else {
                    // Outside the dispatch flow, contracts go to the freight configuration screen
                    // in pay mode. Others use the Alipay popup when both the Alipay name and
                    // account are set, and otherwise the online dialog with type 1020.
                    if (item.base_info?.sg_add_way == 3) {
                        val intent = Intent(this, ConfigurationFreightActivity::class.java)
                        item.handle_record = null
                        intent.putExtra("OrderListBean", item as Serializable)
                        intent.putExtra("payType", true)
                        startActivity(intent)
                    } else if (item.payment_info?.aliPay_name.dlcIsNotEmpty() && item.payment_info?.aliPay_account.dlcIsNotEmpty()) {
                        appViewModel.alipayPop(this, item)
                    } else {
                        PaymentOnlineDialog().newInstance(
                            null,
                            item.payment_info?.card_name,
                            item.payment_info?.card_tel_no,
                            item.payment_info!!.freight.toString(),
                            type = 1020,
                            orderId = item.base_info!!.order_id,
                            currentUserType = item.base_info!!.current_user_type,
                            orderStatus = 10,
                            payee_channel = item.payment_info?.payee_channel,
                            payee_bank_account_id = item.payment_info?.payee_bank_account_id
                        ).show(supportFragmentManager, "PaymentOnlineDialog")
                    }
                }
            }
            "确认支付" -> {
                // Contracts confirm payment through the online dialog using freight_final at
                // status 40. Other orders show a confirmation popup whose confirm button sends
                // 1030.
                if (item.base_info?.sg_add_way == 3) {
                    PaymentOnlineDialog().newInstance(
                        null,
                        item.payment_info?.card_name,
                        item.payment_info?.card_tel_no,
                        item.payment_info!!.freight_final.toString(),
                        type = 1020,
                        orderId = item.base_info!!.order_id,
                        currentUserType = item.base_info!!.current_user_type,
                        orderStatus = 40,
                        payee_channel = item.payment_info?.payee_channel,
                        payee_bank_account_id = item.payment_info?.payee_bank_account_id
                    ).show(supportFragmentManager, "PaymentOnlineDialog")
                } else {
                    TipPopupTitleNewWindow(this, "确认付款", "请确认货物已送达后支付，确认后将无法退款，是否立即确认？",  {
                        mViewModel.updateOrderStatus(
                            item.base_info!!.order_id!!,
                            item.base_info!!.current_user_type!!,
                            1030
                        )
                    }, "立即确认", "暂不确认").showPopupWindow()

                }
            }
            "查看驳回理由" -> {
                // Chooses the rejection dialog by order_type. Type 2 with receipt state 1 shows
                // the receipt reason in mode 1, while other type 2 orders open
                // RejectedMessageDialog. Type 3 uses mode 1 with the bean, types 4 and 5 use mode
                // 2 with the bean, and any other type uses mode 1.
                when (item.base_info?.order_type) {
                    2 -> {
                        if (item.base_info?.is_receipt == 1) {
                            mRejectedDialog = RejectedDialog().newInstance(
                                item.base_info?.order_id!!,
                                item.base_info?.current_user_type!!,
                                1,
                                item.base_info?.receipt_refuse_reason
                            )
                            mRejectedDialog?.show(supportFragmentManager, "RejectedDialog")
                        } else {
                            item.handle_record = null
                            RejectedMessageDialog().newInstance(item).show(supportFragmentManager, "RejectedDialog")
                        }
                    }
                    3 -> {
                        item.handle_record = null
                        mRejectedDialog = RejectedDialog().newInstance(item.base_info?.order_id!!,
                            item.base_info?.current_user_type!!,
                            1, item.base_info?.receipt_refuse_reason, null, item)
                        mRejectedDialog?.show(supportFragmentManager, "RejectedDialog")
                    }
                    4,5 -> {
                        mRejectedDialog = RejectedDialog().newInstance(item.base_info?.order_id!!,
                            item.base_info?.current_user_type!!,
                            2, item.base_info?.receipt_refuse_reason, null, item)
                        mRejectedDialog?.show(supportFragmentManager, "RejectedDialog")
                    }
                    else -> {
                        mRejectedDialog = RejectedDialog().newInstance(
                            item.base_info?.order_id!!,
                            item.base_info?.current_user_type!!,
                            1, item.base_info?.receipt_refuse_reason
                        )
                        mRejectedDialog?.show(supportFragmentManager, "RejectedDialog")
                    }
                }
            }
            "我已送达" -> {
                // Delivery is reported with code 2030, the same code used by the unloading action
                // for non-type-4 orders.
                mViewModel.updateOrderStatus(
                    item.base_info?.order_id!!,
                    item.base_info?.current_user_type!!,
                    2030
                )
            }
            "拒绝" -> {
                mViewModel.updateOrderStatus(
                    item.base_info!!.order_id!!,
                    item.base_info!!.current_user_type!!,
                    1005
                )
            }
            "确认信息" -> {
                // The confirmation dialog is built with the bean and kept in mConfirmDialog.
                mConfirmDialog = ConfirmDialog(item)
                mConfirmDialog?.show(supportFragmentManager, "")
            }
            "提醒出车" -> {
                // Sends 1013. Like every status code, its result returns through the
                // updateOrderStatus observer, which reloads the detail.
                mViewModel.updateOrderStatus(
                    item.base_info!!.order_id!!,
                    item.base_info!!.current_user_type!!,
                    1013
                )
            }
            "提醒支付" -> {
                // Sends 2043. The observer shows a toast for this code after reloading.
                mViewModel.updateOrderStatus(
                    item.base_info!!.order_id!!,
                    item.base_info!!.current_user_type!!,
                    2043
                )
            }
            "交易凭证" -> {
                // The receipt arrives in elecReceiptLiveData, whose observer opens either the
                // image viewer or InvoiceActivity.
                mViewModel.getElecReceipt("${item.base_info?.order_id}")
            }
            "装货完成" -> {
                // Order type 4 records loading through the own-capacity weight slip screen. Other
                // types send 2020 directly.
                if (item.base_info?.order_type == 4) {
                    val intent = Intent(this, PoundOwnCapacityActivity::class.java)
                    item.handle_record = null
                    intent.putExtra("OrderListBean", item as Serializable)
                    startActivity(intent)
                } else {
                    mViewModel.updateOrderStatus(
                        item.base_info!!.order_id!!,
                        item.base_info!!.current_user_type!!,
                        2020
                    )
                }
            }
            "卸货完成" -> {
                // Unloading follows the same split: the weight slip screen for order type 4, and
                // code 2030 otherwise.
                if (item.base_info?.order_type == 4) {
                    val intent = Intent(this, PoundOwnCapacityActivity::class.java)
                    item.handle_record = null
                    intent.putExtra("OrderListBean", item as Serializable)
                    startActivity(intent)
                } else {
                    mViewModel.updateOrderStatus(
                        item.base_info!!.order_id!!,
                        item.base_info!!.current_user_type!!,
                        2030
                    )
                }
            }
            "上传磅单" -> {
                // Both slip screens receive the whole bean as a Serializable extra named
                // "OrderListBean".
                val intent = Intent(this, PoundListUploadActivity::class.java)
                item.handle_record = null
                intent.putExtra("OrderListBean", item as Serializable)
                startActivity(intent)
            }
            "确认磅单" -> {
                val intent = Intent(this, ConfigurationFreightActivity::class.java)
                item.handle_record = null
                intent.putExtra("OrderListBean", item as Serializable)
                startActivity(intent)
            }
            "出车" -> {
                // Departure requires the departure check flag to be anything other than 0; a null
                // flag also passes. When an MSDS id exists and the reminder flag is 1, the
                // reminder dialog runs first and calls the procedure from its callback. Otherwise
                // the procedure runs at once.
                if (item.carrier_info?.is_submit_check_driving != 0) {
                    if (item.base_info?.msds_id.dlcIsNotEmpty() && item.base_info?.order_remind_before_driving == 1) {
                        DepartureReminderBottomDialog(item.base_info?.msds_id, item.base_info?.sg_name) {
                            chickTextButtonProcedure(item, this)
                        }.show(supportFragmentManager, "DepartureReminderBottomDialog")
                    }else{
                        chickTextButtonProcedure(item, this)
                    }
                } else {
                    // 出车检查尚未提交时先打开出车检查页面
                    val intent = Intent(this, WebActivity::class.java)
                    val token = AuthController.Instance().getToken()
                    val tid = item.carrier_info?.tid
                    val staffId = appViewModel.mUserInfo.value?.roleInfo?.staff_id
                    intent.putExtra("Url", "jump_url/departure_inspection?version=4.7.18&token=$token&tid=$tid&staff_id=$staffId")
                    startActivity(intent)
                }
            }
            "上传回单" -> {
                // User type 6 uploads through the special screen with the whole bean. Everyone
                // else uses the standard screen with separate ids and type 2040.
                if (item.base_info?.current_user_type == 6) {
                    val intent = Intent(this, UploadReceiptSpecialActivity::class.java)
                    item.handle_record = null
                    intent.putExtra("data", item as Serializable)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, UploadReceiptNewActivity::class.java)
                    intent.putExtra("order_id", item.base_info?.order_id!!)
                    intent.putExtra("current_user_type", item.base_info?.current_user_type!!)
                    intent.putExtra("type", 2040)
                    startActivity(intent)
                }
            }
            "删除订单" -> {
                // Deletion uses 1060 for user type 3 and 2060 for others. The status observer
                // finishes the screen on either code.
                mViewModel.updateOrderStatus(
                    item.base_info?.order_id!!,
                    item.base_info?.current_user_type!!,
                    if (item.base_info?.current_user_type == 3) 1060 else 2060
                )
            }
            "审批回单" -> {
                // The receipt approval dialog mode is 0 for offline payment (form 2) or period
                // settlement (3) with no amount, 1 with the freight amount for pay-on-delivery
                // (2), and 4 with the amount otherwise. Every case uses type 1030.
                if (item.payment_info?.payment_form == 2) {
                    ConfirmReceiptDialog().newInstance(
                        0,
                        receipt = item.base_info?.receipt!!,
                        amount = null,
                        orderId = item.base_info?.order_id!!,
                        currentUserType = item.base_info?.current_user_type!!,
                        type = 1030,
                        mOrderListBean = item
                    ).show(supportFragmentManager, "ConfirmReceiptDialog")
                } else if (item.payment_info?.settlement_method == 3) {
                    ConfirmReceiptDialog().newInstance(
                        0,
                        receipt = item.base_info?.receipt!!,
                        amount = null,
                        orderId = item.base_info?.order_id!!,
                        currentUserType = item.base_info?.current_user_type!!,
                        type = 1030,
                        mOrderListBean = item
                    ).show(supportFragmentManager, "ConfirmReceiptDialog")
                } else if (item.payment_info?.settlement_method == 2) {
                    ConfirmReceiptDialog().newInstance(
                        1,
                        receipt = item.base_info?.receipt!!,
                        amount = item.payment_info?.freight?.toFloat() ?: 0f,
                        orderId = item.base_info?.order_id!!,
                        currentUserType = item.base_info?.current_user_type!!,
                        type = 1030,
                        mOrderListBean = item
                    ).show(supportFragmentManager, "ConfirmReceiptDialog")
                } else {
                    ConfirmReceiptDialog().newInstance(
                        4,
                        receipt = item.base_info?.receipt!!,
                        amount = item.payment_info?.freight?.toFloat() ?: 0f,
                        orderId = item.base_info?.order_id!!,
                        currentUserType = item.base_info?.current_user_type!!,
                        type = 1030,
                        mOrderListBean =item
                    ).show(supportFragmentManager, "ConfirmReceiptDialog")
                }
            }
            "查看取消进度" -> {
                // Passes the cancellation info, both ids and the bank account id to the progress
                // screen.
                val intent = Intent(this, CancelOrderActivity::class.java)
                intent.putExtra("data", item.cancel_info as Serializable?)
                intent.putExtra("order_id", item.base_info?.order_id)
                intent.putExtra("current_user_type", item.base_info?.current_user_type)
                intent.putExtra("bankAccountId", item.payment_info?.bank_account_id)
                startActivity(intent)
            }
            "去添加承运信息" -> {
                // Opens carrier-info entry with type 2005. The driver, freight and the whole bean
                // are passed as extras.
                val intent = Intent(this, EnterOneActivity::class.java)
                intent.putExtra("type", 2005)
                intent.putExtra("order_id", item.base_info!!.order_id)
                intent.putExtra("current_user_type", item.base_info!!.current_user_type)
                intent.putExtra("driver_name", item.carrier_info!!.driver_name)
                intent.putExtra("driver_phone", item.carrier_info!!.driver_phone)
                intent.putExtra("freight", item.payment_info!!.freight)
                item.handle_record = null
                intent.putExtra("OrderListBean", item as Serializable)
                startActivity(intent)
            }
            "驳回信息" -> {
                // Mode 0 with extra code 1016 distinguishes this from the receipt rejections
                // above.
                mRejectedDialog = RejectedDialog().newInstance(
                    item.base_info?.order_id!!, item.base_info?.current_user_type!!, 0, item.base_info?.receipt_refuse_reason, 1016)
                mRejectedDialog?.show(supportFragmentManager, "RejectedDialog")
            }
            "分享至专线联系人" -> {
                // The shared path embeds the order id and the user type as query parameters.
                ShareUtils.showShare(this, "/sgOrders/orderDetails/orderDetails?order_id=${item.base_info?.order_id}&current_user_type=${item.base_info?.current_user_type}", "分享至专线联系人")
            }
            "确认回单并支付运费" -> {
                // Offline payment uses mode 3 with no amount. Period settlement opens nothing. Any
                // other case uses mode 2 with the freight amount.
                if (item.payment_info?.payment_form == 2) {
                    ConfirmReceiptDialog().newInstance(
                        3,
                        receipt = item.base_info?.receipt!!,
                        amount = null,
                        orderId = item.base_info?.order_id!!,
                        currentUserType = item.base_info?.current_user_type!!,
                        type = 1030,
                        mOrderListBean = item
                    ).show(supportFragmentManager, "ConfirmReceiptDialog")
                } else if (item.payment_info?.settlement_method == 3) {
                    // 无需支付，不弹框
                } else {
                    ConfirmReceiptDialog().newInstance(
                        2,
                        receipt = item.base_info?.receipt!!,
                        amount = item.payment_info?.freight?.toFloat() ?: 0f,
                        orderId = item.base_info?.order_id!!,
                        currentUserType = item.base_info?.current_user_type!!,
                        type = 1030,
                        mOrderListBean = item
                    ).show(supportFragmentManager, "ConfirmReceiptDialog")
                }
            }
        }
    }


    /**
     * Stops the countdown and releases the map after the base class has finished its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        vb.aMap.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The map view has to receive its resume and pause calls along with the activity to keep
        // drawing correctly.
        vb.aMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        vb.aMap.onPause()
    }


    //标注位置
    private fun addMarker(
        mLatLng: LatLng?,
        mOrderListBean: OrderListBean,
        titile: String?
    ) {
        // Builds a point marker through the marker library at the given position. The icon bitmap
        // is decoded from resources again on each call.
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
        // The info window shows titile in a small inflated layout, which is why the markers
        // display their city or stage names.
        markerView.bindInfoWindowView(object : BaseMarkerView.BaseInfoWindowView<OrderListBean>() {
            override fun getInfoWindowView(context: Context): View? {
                val view: View =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_info_window_layout, null)
                val mContent = view.findViewById<TextView>(R.id.content)
                mContent.text = titile
                return view
            }
        })
        markerView.addToMap()
        // Adds the marker to the map first, then opens its info window bound to the order bean.
        markerView.showInfoWindow(mOrderListBean)
    }

    /**
     * Draws a 10 px line through the points in list order, in the app's blue colour.
     */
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
            var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))
            startActivity(intent)
        }

        /**
         * Drops the default link underline and colours the number blue, so only the colour marks
         * it as tappable.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(context, R.color.c_5576fa)
        }
    }


}
