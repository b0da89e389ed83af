package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import coil.load
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.SizeUtils
import com.drake.spannable.replaceSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityMyOrderDetailInfoBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.invisible
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.dialog.RejectedDialog
import com.example.dangerouscargodriver.ui.html.InvoiceActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.KtxFlowUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.OrderManagerViewModel
import java.math.BigDecimal
import kotlinx.coroutines.Job

/**
 * The order detail screen. The sections and bottom buttons are chosen by sg_add_way (1, 2 or 3),
 * then order_status, then current_user_type, with cancellation state checked first where it
 * applies.
 */
class MyNewOrderDetailInfoActivity : BaseAmazingActivity<ActivityMyOrderDetailInfoBinding, OrderManagerViewModel>() {

    /**
     * Holds the countdown started for the expiry time.
     */
    private var job: Job? = null

    //驳回原因
    private var mRejectedDialog: RejectedDialog? = null

    /**
     * Registers every observer for this screen, each bound to the activity lifecycle. The
     * orderDetail observer rebuilds all sections and buttons from scratch on each emission.
     */
    override fun createObserver() {

        //支付成功刷新界面数据
        appViewModel.mOrderPayStatusSuccessful.observe(this) {
            // A successful payment reloads the detail with the same intent extras. If an extra is
            // missing, both order_id and current_user_type fall back to 1.
            mViewModel.getOrderDetail(intent.getIntExtra("order_id",1), intent.getIntExtra("current_user_type",1))
        }

        // Re-fetching the detail once the trade config arrives matters because the trade-proof
        // buttons read tradeConfigLiveData.value while rendering. Without this refresh, a detail
        // rendered before the config loaded would keep the button hidden.
        mViewModel.tradeConfigLiveData.observe(this) {
            mViewModel.getOrderDetail(intent.getIntExtra("order_id",1), intent.getIntExtra("current_user_type",1))
        }


        //订单信息数据回显
        mViewModel.orderDetail.observe(this) {
            //根据状态展示对应UI

            if (it.status_info?.order_status  in 10..15)
                // Coordinates that are null or do not parse fall back to 30.0 / 120.0. Statuses 10
                // to 15 get a single marker at the loading point, labelled with the loading city.
                // A null status is not in the range and is not 20, so it takes the three-point
                // branch below.
                addMarker(LatLng(it.address_info?.get(0)?.from_lat?.toDoubleOrNull() ?: 30.0, it.address_info?.get(0)?.from_lng?.toDoubleOrNull() ?: 120.0),it,it.address_info?.get(0)?.from_city)
            else {
                if (it.status_info?.order_status == 20) {
                    // Status 20 draws the dispatch point and the loading point, joined by a line.
                    addMarker(LatLng(it.address_info?.get(0)?.dispatch_lat?.toDoubleOrNull() ?: 30.0, it.address_info?.get(0)?.dispatch_lng?.toDoubleOrNull() ?: 120.0),it,"出车")
                    addMarker(LatLng(it.address_info?.get(0)?.from_lat?.toDoubleOrNull() ?: 30.0, it.address_info?.get(0)?.from_lng?.toDoubleOrNull() ?: 120.0),it,"装货")
                    onLine(
                        arrayListOf(
                                LatLng(it.address_info?.get(0)?.dispatch_lat?.toDoubleOrNull() ?: 30.0,it.address_info?.get(0)?.dispatch_lng?.toDoubleOrNull() ?: 120.0),
                                LatLng(it.address_info?.get(0)?.from_lat?.toDoubleOrNull() ?: 30.0, it.address_info?.get(0)?.from_lng?.toDoubleOrNull() ?: 120.0),
                        ))
                }else {
                    // Every other status draws dispatch, loading and unloading points and a line
                    // through all three, in that order.
                    addMarker(LatLng(it.address_info?.get(0)?.dispatch_lat?.toDoubleOrNull() ?: 30.0, it.address_info?.get(0)?.dispatch_lng?.toDoubleOrNull() ?: 120.0),it,"出车")
                    addMarker(LatLng(it.address_info?.get(0)?.from_lat?.toDoubleOrNull() ?: 30.0, it.address_info?.get(0)?.from_lng?.toDoubleOrNull() ?: 120.0),it,"装货")
                    addMarker(LatLng(it.address_info?.get(0)?.to_lat?.toDoubleOrNull() ?: 30.0, it.address_info?.get(0)?.to_lng?.toDoubleOrNull() ?: 120.0),it,"卸货")
                    onLine(
                        arrayListOf(
                            LatLng(it.address_info?.get(0)?.dispatch_lat?.toDoubleOrNull() ?: 30.0,it.address_info?.get(0)?.dispatch_lng?.toDoubleOrNull() ?: 120.0),
                            LatLng(it.address_info?.get(0)?.from_lat?.toDoubleOrNull() ?: 30.0, it.address_info?.get(0)?.from_lng?.toDoubleOrNull() ?: 120.0),
                            LatLng(it.address_info?.get(0)?.to_lat?.toDoubleOrNull() ?: 30.0, it.address_info?.get(0)?.to_lng?.toDoubleOrNull() ?: 120.0),
                        ))
                }
            }


            if (it.base_info?.sg_add_way == 3) {
                // Only sg_add_way 3 loads the pound list. The pound-list result is handled by the
                // orderPoundNumLiveData observer below.
                mViewModel.getOrderPoundList(it.base_info?.order_id)
            }
            // The documents title and block are hidden only for sg_add_way 1. A null sg_add_way
            // keeps them visible.
            vb.tvDocuments.visibleOrGone(it.base_info?.sg_add_way != 1)
            vb.llDocuments.visibleOrGone(it.base_info?.sg_add_way != 1)

            // The observer runs on every refresh, so the tag and button containers are emptied
            // first. Otherwise each reload would append duplicate tags and buttons.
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
                        // The suffix follows order_type 1, 2 or 3. Any other value adds nothing.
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
                    // Only sg_add_way 3 renames the receipt title, and nothing in this observer
                    // sets it back.
                    vb.tvTitleReceipt.text = "磅单"
                }

            }
            vb.tvOrderStatus.text = it.status_info?.order_status_name

            //计算过期时间
            if (it.base_info?.sg_add_way == 1 && it.status_info?.order_status == 10 && it.status_info?.time_left != null && (it.status_info?.time_left != 0)) {
                // The countdown runs only for sg_add_way 1, status 10 and a non-null, non-zero
                // time_left, so the !! cannot fail. It is bound to lifecycleScope and stops when
                // the activity is destroyed.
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
            // For sg_add_way 1 the loading firm and contact rows are hidden. Every other value
            // shows them.
            if (it.base_info?.sg_add_way == 1) {
                vb.tvStartFirm.gone()
                vb.tvStartNamePhone.gone()
            } else {
                vb.tvStartFirm.visibleOrGone(
                    DlcTextUtils().isNotEmpty(it.address_info?.get(0)?.from_load_co_name)
                )
                vb.tvStartNamePhone.visible()
                vb.tvStartFirm.text = it.address_info?.get(0)?.from_load_co_name
                // A space goes between contact and phone only when the contact is non-empty. This
                // gives "(Li 13812345678)" or "(13812345678)".
                val sequence =
                    "(" + it.address_info?.get(0)?.from_load_contact + "${if(DlcTextUtils().isNotEmpty(it.address_info?.get(0)?.from_load_contact)) " " else ""}" + it.address_info?.get(0)?.from_load_phone + ")"

                val builder = SpannableStringBuilder(sequence)
                // replaceSpan finds the phone text wherever it occurs in the sequence and wraps
                // it, so this row does not depend on the 11-character offset used by the other
                // contact rows.
                vb.tvStartNamePhone.text = builder.replaceSpan(
                    it.address_info?.get(0)?.from_load_phone ?: "",
                ) {
                    TextPrivacy(this@MyNewOrderDetailInfoActivity, it.address_info?.get(0)?.from_load_phone)
                }
                vb.tvStartNamePhone.movementMethod = LinkMovementMethod.getInstance()
            }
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
                // With neither time present, tvStartTime keeps whatever text it had before.
                if (DlcTextUtils().isNotEmpty(it.base_info?.load_start_time)) {
                    vb.tvStartTime.text = DlcTextUtils().timeToString(
                        it.base_info?.load_start_time!!,
                        "yyyy-MM-dd HH:mm",
                        "MM月dd日 HH:mm"
                    )
                }
            }
            if (it.base_info?.sg_add_way == 1) {
                vb.tvEndFirm.gone()
                vb.tvEndNamePhone.gone()
            } else {
                vb.tvEndFirm.visibleOrGone(
                    DlcTextUtils().isNotEmpty(it.address_info?.get(0)?.to_load_co_name)
                )
                vb.tvEndNamePhone.visible()
                vb.tvEndFirm.text = it.address_info?.get(0)?.to_load_co_name
                // The unloading contact is built the same way as the loading one. Its link uses
                // fixed offsets rather than replaceSpan.
                val sequence =
                    "(" + it.address_info?.get(0)?.to_load_contact + "${if(DlcTextUtils().isNotEmpty(it.address_info?.get(0)?.to_load_contact)) " " else ""}" + it.address_info?.get(0)?.to_load_phone + ")"

                val builder = SpannableStringBuilder(sequence)
                // 文本过短时不设置号码点击
                if (builder.length >= 12) {
                    // The span runs from length - 12 to length - 1, so it covers the last 11
                    // characters before the closing bracket. For "(Li 13812345678)", which is 16
                    // characters long, it covers indices 4 to 14, exactly the 11-digit number, and
                    // leaves ")" out. The check on the line above keeps the start index from going
                    // negative.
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

            // Looping 0..3 through a when fixes the tag order: truck classes, cargo name, cargo
            // class, then weight. Each step is skipped when its field is empty.
            for (i in 0..3) {
                when (i) {
                    0 -> {
                        if (!it.base_info?.truck_class_name.isNullOrEmpty()) {
                        // Each comma-separated truck class becomes its own tag, so "A,B" yields
                        // two tags.
                        val list = it.base_info?.truck_class_name?.split(",")
                        if (!list.isNullOrEmpty()) {
                            for (i in list) {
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
            vb.tvMsds.visibleOrGone(dlcIsNotEmpty(it.base_info?.msds_id))
            vb.tvSgClassName.text = it.base_info?.sg_class_name
            // The class icon is shown and loaded only when both the class name and the icon URL
            // are non-empty.
            vb.ivSgClassName.visibleOrGone(dlcIsNotEmpty(it.base_info?.sg_class_name) && dlcIsNotEmpty(it.base_info?.sg_class_icon))
            if (dlcIsNotEmpty(it.base_info?.sg_class_name))
                if (dlcIsNotEmpty(it.base_info?.sg_class_icon))
                    vb.ivSgClassName.load(it.base_info?.sg_class_icon)
            vb.tvSgWeight.text = it.base_info?.sg_weight.toString() + "吨"

            vb.llSignBoard.visibleOrGone(dlcIsNotEmpty(it.base_info?.sign_board))
            // The sign-board image is loaded only when its URL is non-empty. The same check hides
            // the whole row otherwise.
            if (dlcIsNotEmpty(it.base_info?.sign_board)) vb.ivSignBoard.load(it.base_info?.sign_board)
            //运费信息
            it.payment_info?.apply {
                // sg_add_way 1 shows only the payment form. Other ways show the settlement method
                // and then derive the online/offline tag from it.
                if (it.base_info?.sg_add_way == 1) {
                    when (payment_form) {
                        1 -> vb.tvIsOl.text = "线上支付"
                        2 -> vb.tvIsOl.text = "电议"
                    }
                    vb.tvIsOl.visible()
                } else {
                    vb.tvPayWay.text = when (settlement_method) {
                        1 -> "现付"
                        2 -> "到付"
                        3 -> "账期结算"
                        4 -> "工资结算"
                        else -> ""
                    }
                    // Settlement methods outside 1..4 leave an empty label, so the label is
                    // hidden.
                    vb.tvPayWay.visibleOrGone(settlement_method in 1..4)
                    // Settlement method 4 hides the online/offline tag whatever the payment form.
                    if (settlement_method == 4) {
                        vb.tvIsOl.gone()
                    } else if (payment_form == 1) {
                        vb.tvIsOl.text = "线上支付"
                        vb.tvIsOl.visible()
                    } else if (payment_form == 2) {
                        // An offline payment is labelled only for channels 2 and 3. Any other
                        // channel leaves empty text, which hides the tag on the next line.
                        vb.tvIsOl.text = when (payment_channel) {
                            2 -> "线下支付(支付宝)"
                            3 -> "线下支付(微信)"
                            else -> ""
                        }
                        vb.tvIsOl.visibleOrGone(DlcTextUtils().isNotEmpty(vb.tvIsOl.text))
                    }
                }

                vb.tvMoneyWay.text = if (is_paid == 1) "已支付" else "待支付"
                // The paid/unpaid state is hidden for settlement method 4.
                if (settlement_method == 4){
                    vb.tvMoneyWay.gone()
                }else{
                    vb.tvMoneyWay.visible()
                }

                if (it.base_info?.sg_add_way == 1) {
                    //线上支付并且有佣金配置才显示佣金
                    if (it.payment_info?.payment_form == 1 && (it.payment_info?.commission_rate?.toDoubleOrNull()
                            ?: 0.0) > 0.0
                    ) {
                        vb.tvMoney.text = "¥${freight_netting}"
                        vb.tvATip.text =
                                "已收取${commission_rate}${if (commission_unit == 1) "%" else "元"}技术服务费"
                        vb.tvATip.visible()
                    } else {
                        vb.tvMoney.text = "¥${freight}"
                        vb.tvATip.gone()
                    }
                } else if (it.base_info?.sg_add_way == 3) {
                    // For sg_add_way 3, order_type 4 shows only the wage label. Money and the
                    // commission tip are left untouched.
                    if (it.base_info?.order_type == 4) {
                        vb.tvPayWay.text = "工资结算"
                        vb.tvPayWay.visible()
                    } else {
                        vb.tvPayWay.text = "到付"
                        vb.tvPayWay.visible()
                        vb.tvIsOl.text = "线上支付"
                        vb.tvIsOl.visible()
                        // freight_unit is compared as the string "2". Any other value is treated
                        // as a per-ton price. The paid total then moves into tvMoneyWay, using
                        // freight_netting when shipper_carrier is 2 and a rate exists, and
                        // freight_final otherwise.
                        if (it.payment_info?.freight_unit == "2") {
                            vb.tvMoney.text =
                                if (it.base_info?.shipper_carrier == 2 && dlcIsNotEmpty(it.payment_info?.commission_rate))
                                    "¥${it.payment_info?.freight_netting}"
                                else
                                    "¥${it.payment_info?.freight_final}"
                        } else {
                            vb.tvMoney.text = "${freight}元/吨"
                            vb.tvMoneyWay.text =
                                    if (is_paid == 1) {
                                        //是否有佣金
                                        val isHaveCommission =
                                            if (dlcIsNotEmpty(
                                                    commission_rate
                                                ) && it.base_info?.shipper_carrier == 2
                                            ) freight_netting
                                            else freight_final
                                        "实付 ¥${isHaveCommission}"
                                    } else {
                                        "待支付"
                                    }
                        }
                        // The tip wording depends on shipper_carrier. Value 1 says the platform
                        // will take the fee. Any other value with a positive rate says the fee was
                        // already taken.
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
                    // This branch covers sg_add_way 2 and any other value, null included.
                    // Settlement method 4 only hides the commission tip.
                    if (settlement_method != 4) {
                        // A payment_channel of -1 or 0 shows the gross freight and requests the
                        // commission config. That result is handled by the mMasterCommissionConfig
                        // observer below.
                        if (payment_channel != -1 && payment_channel != 0) {
                            if (!freight.isNullOrEmpty()) {
                                vb.tvMoney.visible()
                                // The netted amount is shown only when shipper_carrier is 2 and
                                // the rate is above zero.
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
                            appViewModel.getMasterCommissionConfig(intent.getIntExtra("order_id", 1))
                        }
                    } else {
                        vb.tvATip.gone()
                    }
                }

            }

            //运单号
            if (it.base_info?.sg_add_way == 1) {
                // The waybill row is hidden only for sg_add_way 1.
                vb.llWaybill.visibleOrGone(false)
            } else {
                vb.llWaybill.visibleOrGone(true)
            }

            //承运司机
            if (DlcTextUtils().isNotEmpty(it.carrier_info?.driver_uid) || DlcTextUtils().isNotEmpty(it.base_info?.unload_start_time)) {
                vb.llCarrier.visible()
                if (dlcIsNotEmpty(it.base_info?.receipt)) {
                    vb.tvReceiptState.text = "查看"
                    vb.tvReceiptState.setTextColor(ContextCompat.getColor(this, R.color.c_5576fa))
                } else {
                    vb.tvReceiptState.text = "暂未上传"
                    vb.tvReceiptState.setTextColor(ContextCompat.getColor(this, R.color.c_5e6c7c))
                }
                it.carrier_info?.apply {
                    //资质
                    if (driver_license.isNullOrEmpty()
                        && qualification_license.isNullOrEmpty()
                        && id_card_front.isNullOrEmpty()
                        && id_card_back.isNullOrEmpty()
                        && vehicle_license.isNullOrEmpty()
                        && road_transport_license.isNullOrEmpty()
                    ) {
                        // The qualification entry is hidden only when all six licence images are
                        // empty.
                        vb.tvQualification.gone()
                    }

                    //联系人
                    when (it.base_info?.sg_add_way) {
                        1 -> {
                            vb.llContactPerson.visible()
                            val mContact = "${creator_contact}" + "  " + creator_phone
                            try {
                                val builder = SpannableStringBuilder(mContact)
                                // The clickable span always covers the last 11 characters of the
                                // text. The text must therefore end in an 11-digit number. If it
                                // is shorter than 11 characters, setSpan throws, and the catch
                                // below shows the plain text without a link.
                                builder.setSpan(
                                    TextPrivacy(this@MyNewOrderDetailInfoActivity, driver_phone),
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
                            // For sg_add_way 3, the contact row appears only for
                            // capacity_carrier_type 1 or 2. The capacity row depends only on
                            // capacity_name being non-empty.
                            if (capacity_carrier_type == 1 || capacity_carrier_type == 2) {
                                vb.llContactPerson.visible()
                                val mContact = "${creator_contact}" + "  " + creator_phone
                                try {
                                    val builder = SpannableStringBuilder(mContact)
                                    builder.setSpan(
                                        TextPrivacy(this@MyNewOrderDetailInfoActivity, driver_phone),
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
                        // For capacity_carrier_type 1 or 2, the vehicle row is relabelled as
                        // carrier type and does not list vehicle details. Its visibility is not
                        // changed on this path.
                        if (it.carrier_info?.capacity_carrier_type == 1) {
                            vb.tvText.text = "承运商类型"
                            vb.tvCarrierCar.text = "车队"
                        } else if (it.carrier_info?.capacity_carrier_type == 2) {
                            vb.tvText.text = "承运商类型"
                            vb.tvCarrierCar.text = "运输企业"
                        } else {
                            vb.llCarrierCar.visible()
                            // The vehicle parts are joined with commas, skipping empty fields. For
                            // example: "A123,X,12 米,30 吨,自有车辆".
                            val builder = StringBuilder()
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

                    // The driver row shows for sg_add_way 2, or for sg_add_way 3 when order_type
                    // is 4 or capacity_carrier_type is 3. The supercargo row below uses the same
                    // condition.
                    if (it.base_info?.sg_add_way == 2 || (it.base_info?.sg_add_way == 3 && (it.base_info?.order_type == 4 || (it.base_info?.sg_add_way == 3 && it.carrier_info?.capacity_carrier_type == 3)))) {
                        vb.llCarrierDriver.visible()
                        val mContact = StringBuilder()
                        mContact.append("${driver_name} ")

                        // driver_role_class is compared as a string. An unmatched code appends no
                        // label.
                        when (driver_role_class) {
                            "33" -> mContact.append("(自有)")
                            "34" -> mContact.append("(合作经营)")
                            "35" -> mContact.append("(外协)")
                        }

                        mContact.append("  ")
                        mContact.append(driver_phone)

                        try {
                            val builder = SpannableStringBuilder(mContact.toString())
                            // The offsets come from the StringBuilder length. That length equals
                            // the SpannableStringBuilder length because both hold the same text.
                            // The span covers the trailing 11 characters where driver_phone was
                            // appended.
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
                    payOnline(it)
                    //押运
                    if ((it.base_info?.sg_add_way == 2 || (it.base_info?.sg_add_way == 3 && it.base_info?.order_type == 4) || (it.base_info?.sg_add_way == 3 && it.carrier_info?.capacity_carrier_type == 3))) {
                        vb.llSupercargo.visible()
                        // An empty supercargo name shows "-" with no link.
                        if (DlcTextUtils().isEmpty(it.carrier_info?.supercargo_name))
                            vb.tvSupercargo.text = "-"
                        else {
                            val mContact = StringBuilder()
                            mContact.append("${it.carrier_info?.supercargo_name} ")

                            when (supercargo_role_class) {
                                "36" -> mContact.append("(自有)")
                                "37" -> mContact.append("(合作经营)")
                            }

                            mContact.append("  ")
                            mContact.append(it.carrier_info?.supercargo_phone)

                            try {
                                val builder =
                                    SpannableStringBuilder(mContact.toString())
                                // The span relies on supercargo_phone being the last 11
                                // characters. A shorter value makes setSpan throw, and the catch
                                // falls back to plain text.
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
                        // A missing contact or phone becomes "-". With the phone missing, the text
                        // can fall below 11 characters. setSpan then throws and the catch shows it
                        // unlinked.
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
                        // Payment form 1 shows the card number. Any other form shows the payment
                        // account. Either falls back to "未添加" when null.
                        vb.tvSpecialLine2.text =  if (it.payment_info?.payment_form == 1) it.payment_info?.card_num ?: "未添加" else it.payment_info?.payment_account ?: "未添加"
                        vb.tvSpecialLine3.text = dedicated_line_carrier_company ?: "-"
                        vb.tvSpecialLine4.text = dedicated_line_carrier_address ?: "-"
                    }
                }
            } else {
                vb.llCarrier.gone()
                vb.llSpecialLine.gone()
            }

            //货主信息
            if (it.base_info?.sg_add_way == 1) {
                vb.tvTitleMessage.text = "货主"
                val mContact = "${it.base_info?.sg_contact}" + " " + it.base_info?.sg_contact_phone
                try {
                    val builder = SpannableStringBuilder(mContact)
                    // The span covers the trailing 11 characters, which are the contact phone
                    // appended after one space. A shorter phone makes setSpan throw and falls back
                    // to plain text.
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
                    // The same 11-character tail rule applies here, with two spaces between the
                    // name and creator_phone.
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
            if (DlcTextUtils().isNotEmpty(it.base_info?.remark))
                vb.tvRemake.text = it.base_info?.remark
            else
                vb.tvRemake.text = "无"

            // The bottom action bar is hidden for current_user_type 10. Here the type comes from
            // the loaded detail, not from the intent extra.
            vb.llBelow.visibleOrGone(it.base_info?.current_user_type != 10)

            //底部按钮 根据步骤流程
            when (it.base_info?.sg_add_way) {
                1 -> {
                    // For sg_add_way 1, a cancellation in progress replaces every status-specific
                    // button.
                    if (it.cancel_info?.is_cancelling == "1") {
                        vb.llChick.addView(buttonTextView("查看取消进度", it))
                    } else {
                        when (it.status_info?.order_status) {
                            10 -> {
                                when (it.base_info?.current_user_type) {
                                    3 -> {
                                        // The cancel button is built inline rather than through
                                        // buttonTextView. It sends status code 1005 for the order
                                        // and user type from the intent extras, and the result
                                        // arrives in the updateOrderStatus observer.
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

                            50 -> {
                                if (it.payment_info?.payment_form == 1) {
                                    // With no trade config loaded yet, value is null and no button
                                    // is added. The tradeConfigLiveData observer above re-renders
                                    // once the config arrives.
                                    if (mViewModel.tradeConfigLiveData.value?.trade_proof == 1) {//交易凭证上传开关打开才有这个按钮
                                        vb.llChick.addView(buttonTextView("交易凭证", it))
                                    }
                                } else {
                                    vb.llChick.addView(showTextView("已完成"))
                                }
                            }

                            60, 70, 80 -> {
                                vb.llChick.addView(buttonTextView("删除订单", it))
                            }
                        }
                    }
                }

                2 -> {
                    when (it.status_info?.order_status) {
                        10, 15 -> {
                            when (it.base_info?.current_user_type) {
                                3 -> {
                                    if (it.base_info?.order_type == 2) {
                                        // For order_type 2, the button depends on
                                        // assistance_enter_way first. It then depends on
                                        // assistance_driver_enter being non-empty and not "0", and
                                        // then on the audit status string.
                                        if (it.base_info?.assistance_enter_way == 1) {
                                            vb.llChick.addView(buttonTextView("提醒出车", it))
                                        } else if (!DlcTextUtils().isEmpty(it.base_info?.assistance_driver_enter) && it.base_info?.assistance_driver_enter != "0") {
                                            when (it.base_info?.assistance_info_audit_status) {
                                                "0" -> {
                                                    // An unpaid order with settlement method 1 must be
                                                    // paid before the info can be rejected or confirmed.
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
                                    if (it.base_info?.order_type == 2) {
                                        // An assistance_driver_enter of "0" means carrier info
                                        // must still be added before any further step.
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
                                    } else if (it.status_info?.order_status == 10) {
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
                                        // This branch reads the cancel info's own
                                        // current_user_type string, not the one in base_info.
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

                        40 -> {
                            when (it.base_info?.current_user_type) {
                                3 -> {
                                    if (it.cancel_info?.is_cancelling == "1") {
                                        vb.llChick.addView(buttonTextView("查看取消进度", it))
                                    } else {
                                        // For user type 3, is_receipt 0 offers receipt
                                        // confirmation, combined with payment for settlement
                                        // method 2. is_receipt 2 offers payment only for
                                        // settlement method 3. Any other value shows a waiting
                                        // text.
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
                                                // The waiting text names the special-line contact
                                                // for order_type 3 and the driver otherwise.
                                                vb.llChick.addView(showTextView(if (it.base_info?.order_type == 3) "等待专线联系人上传回单" else "等待驾驶员上传回单"))
                                            }
                                        }
                                    }
                                }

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

                3 -> {
                    when (it.status_info?.order_status) {
                        10, 15 -> {
                            // In sg_add_way 3, user type 3 reminds the driver. User type 1, or
                            // user type 2 on order_type 4, may act. For order_type 5 that applies
                            // only with capacity_carrier_type 3.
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

                        40 -> {
                            if (it.cancel_info?.is_cancelling == "1") {
                                vb.llChick.addView(buttonTextView("查看取消进度", it))
                            } else {
                                when (it.base_info?.is_receipt) {
                                    -1 -> {//没上传磅单
                                        when (it.base_info?.current_user_type) {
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
                                                // User type 3 confirms the pound slip only when
                                                // order_approval_staff is 1. Otherwise the approving
                                                // staff member's name is shown.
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
                                                // Likewise, payment is offered to user type 3 only
                                                // when order_pay_staff is 1.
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
                            // In sg_add_way 3 the trade-proof button also needs order_type other
                            // than 4.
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
                // invisible rather than gone keeps the dot's space in the layout for user types 8
                // and 9.
                vb.ivDian.invisible()

            } else {
                vb.ivDian.visible()
            }

        }

        //订单状态改变刷新界面
        mViewModel.updateOrderStatus.observe(this) {
            // Every status-change result reloads the detail. Only the codes below add a toast or
            // further action.
            mViewModel.getOrderDetail(intent.getIntExtra("order_id",1), intent.getIntExtra("current_user_type",1))
            when (it) {
                2043 -> {
                    "提醒支付成功".toast()
                }
                // These codes close the screen and post an order-list refresh.
                1060,2006 -> {
                    "订单删除成功".toast()
                    finish()
                    eventViewModel.refreshOrderList.value = ""
                }
                // This code posts a list refresh but keeps the screen open.
                1030 -> {
                    "确认成功".toast()
                    eventViewModel.refreshOrderList.value = ""
                }
            }
        }

        // Both refresh events close an open rejection dialog before reloading, so it does not stay
        // over stale data.
        eventViewModel.refreshWorkFragment.observe(this) {
            mRejectedDialog?.dismiss()
            initData()
        }

        eventViewModel.refreshOrderList.observe(this) {
            mRejectedDialog?.dismiss()
            initData()
        }

        //承运商佣金配置
        appViewModel.mMasterCommissionConfig.observe(this) {
            when (it.status) {

                1 -> {
                    if ((it.value ?: 0.0) > 0.0) {
                        vb.tvATip.text = "线上支付平台将收取${it.value}${if (it.unit == 1) "%" else "元"}的技术服务费"
                        // The fee tip shows only when the config status is 1, the value is above
                        // zero, a payment_info is loaded, the settlement method is not 4, and
                        // payment_channel is 1. It reads the detail current at the moment the
                        // config arrives.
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
            // A receipt_type of "2" opens the URL in the photo viewer. Any other type, including a
            // missing key, loads it as a page in InvoiceActivity.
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
            val confirmNewDialog: () -> Unit = {
                finish()
            }
            // Only the confirm action has a handler, and it closes this screen.
            TipPopupTitleNewWindow(this, "系统提示", "您当前存在运输中的订单，请完成后再试", confirmNewDialog, "立即处理", "下次再说").showPopupWindow()
        }

        mViewModel.orderPoundNumLiveDate.observe(this) {
            var loadWeight = 0.0
            var unloadWeight = 0.0
            // list holds the unload pound slips and load_list the load slips. A net_weight that is
            // null or does not parse counts as 0.0.
            it.list?.forEach { i ->
                unloadWeight += (i.net_weight?.toDoubleOrNull() ?: 0.0)
            }

            it.load_list?.forEach { i ->
                loadWeight += (i.net_weight?.toDoubleOrNull() ?: 0.0)
            }


            // The difference is taken with BigDecimal built from the double's string form. This
            // keeps binary rounding out of the display. For example, unload 10.1 and load 10.0
            // show "0.1吨" instead of 0.09999999999999964. The result is unload minus load, so it
            // is negative when less was unloaded than loaded.
            vb.tvLoss.text = "${BigDecimal(unloadWeight.toString()).subtract(BigDecimal(loadWeight.toString()))}吨"
            // A load slip with no unload slip marks the state as missing the unload slip. The
            // early return then leaves llLoss visibility as it was.
            if ((it.load_list?.size ?: 0) > 0 && (it.list?.size ?: 0) <= 0) {
                vb.tvReceiptState.text = "查看(未上传卸货磅单)"
                return@observe
            }
            vb.tvReceiptState.text = "查看"

            // The loss row is hidden only for order_type 5. A null detail or order_type still
            // shows it.
            vb.llLoss.visibleOrGone(mViewModel.orderDetail.value?.base_info?.order_type != 5)
        }
    }
}
