package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.databinding.ActivityMyOrderDetailInfoBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ui.activity.WebActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.view.UploadReceiptNewActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.view.UploadReceiptSpecialActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside.EnterOneActivity
import com.example.dangerouscargodriver.ui.dialog.ConfirmDialog
import com.example.dangerouscargodriver.ui.dialog.ConfirmReceiptDialog
import com.example.dangerouscargodriver.ui.dialog.DepartureReminderBottomDialog
import com.example.dangerouscargodriver.ui.dialog.PaymentOfflineDialog
import com.example.dangerouscargodriver.ui.dialog.PaymentOnlineDialog
import com.example.dangerouscargodriver.ui.dialog.RejectedDialog
import com.example.dangerouscargodriver.ui.dialog.RejectedMessageDialog
import com.example.dangerouscargodriver.utils.ShareUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.OrderManagerViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.Serializable

class MyNewOrderDetailInfoActivity : BaseAmazingActivity<ActivityMyOrderDetailInfoBinding,OrderManagerViewModel>() {
    private var mRejectedDialog: RejectedDialog? = null
    private var mConfirmDialog: ConfirmDialog? = null

    private lateinit var quickStatus: String
    private lateinit var orderId: String
    private lateinit var currentUserType: String
    private lateinit var tid: String
    private var paymentType = true    // 是否能支付
    private lateinit var codeList: MutableList<String>

    /**
     * Dispatches on the exact button label text, so a label has to match its case here character
     * for character or the click does nothing. Most branches use `!!` on order fields and throw if
     * the server omits them.
     */
    private fun chickTextButton(content: String, item: OrderListBean) {
        when (content) {
            "支付运费" -> {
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
                                        payType = 1015,
                                        orderId = item.base_info!!.order_id,
                                        orderStatus = item.base_info!!.current_user_type,
                                        orderType = 10,
                                        payeeChannel = item.payment_info?.payee_channel,
                                        payeeBankAccountId = item.payment_info?.payee_bank_account_id
                                    ).show(supportFragmentManager, "PaymentOnlineDialog")
                                } else {
                                    PaymentOnlineDialog().newInstance(
                                        null,
                                        item.payment_info?.card_name,
                                        item.payment_info?.card_tel_no,
                                        item.payment_info!!.freight.toString(),
                                        payType = 1020,
                                        orderId = item.base_info!!.order_id,
                                        orderStatus = item.base_info!!.current_user_type,
                                        orderType = 10,
                                        payeeChannel = item.payment_info?.payee_channel,
                                        payeeBankAccountId = item.payment_info?.payee_bank_account_id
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
                                    userType = item.base_info?.current_user_type,
                                    orderType = if (item.base_info?.sg_add_way == 2) 1015 else 1020
                                ).show(supportFragmentManager, "PaymentOfflineDialog")
                            }
                        }
                        // Status 40 always pays with payType 1020. Any status other than 10, 15 or
                        // 40 returns with no dialog.
                        40 -> {
                            if (item.payment_info?.payment_form == 1) { //线上支付
                                PaymentOnlineDialog().newInstance(
                                    null,
                                    item.payment_info?.card_name,
                                    item.payment_info?.card_tel_no,
                                    item.payment_info!!.freight.toString(),
                                    payType = 1020,
                                    orderId = item.base_info!!.order_id,
                                    orderStatus = item.base_info!!.current_user_type,
                                    orderType = 40,
                                    payeeChannel = item.payment_info?.payee_channel,
                                    payeeBankAccountId = item.payment_info?.payee_bank_account_id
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
                                    userType = item.base_info?.current_user_type,
                                    orderType = 1020
                                ).show(supportFragmentManager, "PaymentOfflineDialog")
                            }
                        }
                        else -> return
                    }
                } else {
                    // sg_add_way 3 opens the freight configuration page. Otherwise Alipay is used
                    // only when both the Alipay name and account are non-empty, and any other case
                    // falls back to the online card dialog.
                    if (item.base_info?.sg_add_way == 3) {
                        val intent = Intent(this, ConfigurationFreightActivity::class.java)
                        // handle_record is cleared on the same OrderListBean instance passed in.
                        // The caller's copy loses it too, not just the Intent extra.
                        item.handle_record = null
                        // The cast throws ClassCastException if OrderListBean is not Serializable.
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
                            payType = 1020,
                            orderId = item.base_info!!.order_id,
                            orderStatus = item.base_info!!.current_user_type,
                            orderType = 10,
                            payeeChannel = item.payment_info?.payee_channel,
                            payeeBankAccountId = item.payment_info?.payee_bank_account_id
                        ).show(supportFragmentManager, "PaymentOnlineDialog")
                    }
                }
            }
            "确认支付" -> {
                if (item.base_info?.sg_add_way == 3) {
                    PaymentOnlineDialog().newInstance(
                        null,
                        item.payment_info?.card_name,
                        item.payment_info?.card_tel_no,
                        item.payment_info!!.freight.toString(),
                        payType = 1020,
                        orderId = item.base_info!!.order_id,
                        orderStatus = item.base_info!!.current_user_type,
                        orderType = 40,
                        payeeChannel = item.payment_info?.payee_channel,
                        payeeBankAccountId = item.payment_info?.payee_bank_account_id
                    ).show(supportFragmentManager, "PaymentOnlineDialog")
                } else {
                    // The status update to 1030 runs only from the confirm button. Dismissing the
                    // popup leaves the order unchanged.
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
                // order_type 2 picks a dialog by is_receipt. Types 4 and 5 pass mode 2, and all
                // the others pass mode 1.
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
                mConfirmDialog = ConfirmDialog(item)
                mConfirmDialog?.show(supportFragmentManager, "")
            }
            "提醒出车" -> {
                mViewModel.updateOrderStatus(
                    item.base_info!!.order_id!!,
                    item.base_info!!.current_user_type!!,
                    1013
                )
            }
            "提醒支付" -> {
                mViewModel.updateOrderStatus(
                    item.base_info!!.order_id!!,
                    item.base_info!!.current_user_type!!,
                    2043
                )
            }
            "交易凭证" -> {
                // A null order_id is sent as the text "null" by the string template.
                mViewModel.getElecReceipt("${item.base_info?.order_id}")
            }
            "装货完成" -> {
                // order_type 4 goes to the pound page instead of updating status directly. The
                // same rule applies to "卸货完成".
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
                // Any value other than 0 counts as submitted, including null. So a missing
                // carrier_info goes straight on to departure.
                if (item.carrier_info?.is_submit_check_driving != 0) {
                    // The departure reminder is shown only when msds_id is non-empty and
                    // order_remind_before_driving is exactly 1. In every other case departure
                    // proceeds without a prompt.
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
                    // This local tid shadows the class property tid. A null tid, token or staffId
                    // is written into the URL as the text "null".
                    val tid = item.carrier_info?.tid
                    val staffId = appViewModel.mUserInfo.value?.roleInfo?.staff_id
                    intent.putExtra("Url", "jump_url/departure_inspection?version=4.7.18&token=$token&tid=$tid&staff_id=$staffId")
                    startActivity(intent)
                }
            }
            "上传回单" -> {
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
                // User type 3 deletes with code 1060, and every other type with 2060.
                mViewModel.updateOrderStatus(
                    item.base_info?.order_id!!,
                    item.base_info?.current_user_type!!,
                    if (item.base_info?.current_user_type == 3) 1060 else 2060
                )
            }
            "审批回单" -> {
                // Order of checks matters: payment_form 2 wins over settlement_method. Settlement
                // 3 uses mode 0 and settlement 2 uses mode 1, both with freight shown. Anything
                // else uses mode 4. A null freight is passed as 0f.
                if (item.payment_info?.payment_form == 2) {
                    ConfirmReceiptDialog().newInstance(
                        0,
                        receipt = item.base_info?.receipt!!,
                        payment = null,
                        orderId = item.base_info?.order_id!!,
                        userType = item.base_info?.current_user_type!!,
                        quickStatus = 1030,
                        status_info = item
                    ).show(supportFragmentManager, "ConfirmReceiptDialog")
                } else if (item.payment_info?.settlement_method == 3) {
                    ConfirmReceiptDialog().newInstance(
                        0,
                        receipt = item.base_info?.receipt!!,
                        payment = null,
                        orderId = item.base_info?.order_id!!,
                        userType = item.base_info?.current_user_type!!,
                        quickStatus = 1030,
                        status_info = item
                    ).show(supportFragmentManager, "ConfirmReceiptDialog")
                } else if (item.payment_info?.settlement_method == 2) {
                    ConfirmReceiptDialog().newInstance(
                        1,
                        receipt = item.base_info?.receipt!!,
                        payment = item.payment_info?.freight?.toFloat() ?: 0f,
                        orderId = item.base_info?.order_id!!,
                        userType = item.base_info?.current_user_type!!,
                        quickStatus = 1030,
                        status_info = item
                    ).show(supportFragmentManager, "ConfirmReceiptDialog")
                } else {
                    ConfirmReceiptDialog().newInstance(
                        4,
                        receipt = item.base_info?.receipt!!,
                        payment = item.payment_info?.freight?.toFloat() ?: 0f,
                        orderId = item.base_info?.order_id!!,
                        userType = item.base_info?.current_user_type!!,
                        quickStatus = 1030,
                        status_info =item
                    ).show(supportFragmentManager, "ConfirmReceiptDialog")
                }
            }
            "查看取消进度" -> {
                val intent = Intent(this, CancelOrderActivity::class.java)
                // A null cancel_info passes the nullable cast and is put as a null extra.
                intent.putExtra("data", item.cancel_info as Serializable?)
                intent.putExtra("order_id", item.base_info?.order_id)
                intent.putExtra("current_user_type", item.base_info?.current_user_type)
                intent.putExtra("bankAccountId", item.payment_info?.bank_account_id)
                startActivity(intent)
            }
            "去添加承运信息" -> {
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
                mRejectedDialog = RejectedDialog().newInstance(
                    item.base_info?.order_id!!, item.base_info?.current_user_type!!, 0, item.base_info?.receipt_refuse_reason, 1016)
                mRejectedDialog?.show(supportFragmentManager, "RejectedDialog")
            }
            "分享至专线联系人" -> {
                ShareUtils.showShare(this, "/sgOrders/orderDetails/orderDetails?order_id=${item.base_info?.order_id}&current_user_type=${item.base_info?.current_user_type}", "分享至专线联系人")
            }
            "确认回单并支付运费" -> {
                // payment_form 2 uses mode 3 with no amount. Settlement method 3 needs no payment
                // and shows nothing. Everything else uses mode 2 with freight, or 0f when freight
                // is null.
                if (item.payment_info?.payment_form == 2) {
                    ConfirmReceiptDialog().newInstance(
                        3,
                        receipt = item.base_info?.receipt!!,
                        payment = null,
                        orderId = item.base_info?.order_id!!,
                        userType = item.base_info?.current_user_type!!,
                        quickStatus = 1030,
                        status_info = item
                    ).show(supportFragmentManager, "ConfirmReceiptDialog")
                } else if (item.payment_info?.settlement_method == 3) {
                    // 无需支付，不弹框
                } else {
                    ConfirmReceiptDialog().newInstance(
                        2,
                        receipt = item.base_info?.receipt!!,
                        payment = item.payment_info?.freight?.toFloat() ?: 0f,
                        orderId = item.base_info?.order_id!!,
                        userType = item.base_info?.current_user_type!!,
                        quickStatus = 1030,
                        status_info = item
                    ).show(supportFragmentManager, "ConfirmReceiptDialog")
                }
            }
        }
    }

    /**
     * Offers two actions: sign the freight contract, or confirm the waybill. Each button dismisses
     * the dialog before acting.
     */
    class PaymentTypeDialog(private val url: String,private val orderInfo:OrderListBean):DialogFragment(){
        override fun onCreateDialog(savedInstanceState: Bundle?) :Dialog {
            val builder = AlertDialog.Builder(requireActivity())
            // Get the layout inflater
            val inflater = requireActivity().layoutInflater;
            val view = inflater.inflate(R.layout.item_payment_type,null)


            val  mJupmInterface = JupmInterface.getInstance(Global.getApp(), null,requireActivity())
            view.findViewById<Button>(R.id.payment_freight).onClick {
                dismiss()
                // Equal values mean the contract is already signed, so only a toast is shown.
                if(orderInfo.payment_info?.sign_online_truck_fee_config!=orderInfo.payment_info?.sign_online_confirm_waybill_contract_url){
                    val intent = Intent(requireActivity(), PolicyPromptActivity::class.java)
                    intent.putExtra("url",url)
                    intent.putExtra("orderId",orderInfo.base_info!!.order_id)
                    startActivity(intent)
                }else{
                   requireActivity().showSToast("已经签署过了")
                }
            }

            view.findViewById<Button>(R.id.payment_way).onClick {
                dismiss()
                // `!!` throws if order_id or current_user_type is null.
                mJupmInterface.confirmWaybill(orderInfo.base_info?.order_id!!,orderInfo.base_info?.current_user_type!!,ORDER_STATUS_CONFIRM_WAYBILL,1)
            }

            view.findViewById<Button>(R.id.cancel).onClick {
                dismiss()
            }

            builder.setView(view)

            return builder.create()
        }
    }

    /**
     * The extras code, orderId, currentUserType and quickStatus are required, and `!!` throws when
     * any is missing.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.data = ViewModelProviders.of(this).get(OrderDetailedViewModel::class.java)
        setStatusBarColor(this, getColor(R.color.white), StatusBarFontColor.BLACK)
        setReturnTitleBar(
            getString(R.string.order_detail),
            customViewCallBack = {
                intent.getIntExtra("type", -1).let { type ->
                    SharedPreferencesDataTools.saveInt(FROM_WHERE_TO_ENTER_ONE_ACTIVITY, type)
                }
                finish()
            })
        codeList = intent.getStringArrayListExtra("code")!!
        orderId = intent.getStringExtra("orderId")!!
        currentUserType = intent.getStringExtra("currentUserType")!!
        quickStatus = intent.getStringExtra("quickStatus")!!
        // A missing tid becomes the text "null" here, and is reset to "" below.
        tid = intent.getStringExtra("tid").toString()
        // paymentType is true only when no paymentInfo list, or an empty one, was passed.
        if (intent.getParcelableArrayListExtra<Parcelable>("paymentInfo").isNullOrEmpty()) {
            paymentType = true
        } else {
            paymentType = false
        }
        if (tid == "null") {
            tid = ""
        }
        // Stores the order id again under ORDER_DETAILED_INFO_ORDER_ID, for code that reads it
        // from this intent.
        orderId.dlcTryOrDefault("")?.run {
            intent.putExtra(ORDER_DETAILED_INFO_ORDER_ID, this)
        }
        // Passed list data takes priority. Otherwise a non-empty quickStatus loads the list by
        // status and marks the view model as code-list driven.
        val data: OrderListBean? = intent.getParcelableExtra(ORDER_DETAILED_INFO_LIST_DATA)
        if (data != null) {
            mBinding.data!!.setListData(data)
        } else {
            quickStatus.dlcTryOrDefault("").let {
                if(it.dlcIsNotEmpty()){
                    mBinding.data!!.isCodeList = true
                    mBinding.data!!.quickStatus = it
                    mBinding.data!!.dispatchList(it, false)
                    intent.putExtra(ORDER_DETAILED_INFO_VIEW_STATUS, it)
                }
            }
        }

        // With no OrderListBean extra, the list is hidden and the order is fetched. Otherwise the
        // list is non-empty, so index 0 exists.
        if (intent.getParcelableArrayListExtra<Parcelable>("OrderListBean").isNullOrEmpty()) {
            mBinding.mrecyclerView.visibility = View.GONE
            mBinding.mtextView.visibility = View.VISIBLE
            yylSetOnClickListener(mBinding.mtextView)
            getOrderList()
        } else {
            mViewModel.orderListBean.value =
                    intent.getParcelableArrayListExtra("OrderListBean")
            orderInfoData = mViewModel.orderListBean.value!![0]
            mViewModel.orderAddWaybill.value =
                    mViewModel.orderListBean.value!![0].add_waybill_info

            // The default -100 means only an explicit 0 triggers the insurance list lookup.
            if (intent.getIntExtra("member_fee_hint_tag", -100) == 0) {
                PermissionTools.getInStance().memberPermissions(this){
                    getResultList("/launcher/driverInsuranceList")
                }
            }
        }
        if (intent.getParcelableArrayListExtra<Parcelable>("OrderBaseBean") == null) {
            // An empty quickStatus is replaced by QUICK_STATUS_ALL before the status query.
            quickStatus.let { if (it.dlcIsEmpty()) quickStatus = QUICK_STATUS_ALL }
            mViewModel.orderStatusType(
                    orderId, currentUserType, quickStatus
            )
        } else {
            mViewModel.orderStatusType(
                    orderId, currentUserType, true
            )
        }


        val intentFilter = IntentFilter().apply {
            addAction(RxBusCodeTable.UPDATE_ORDER_LIST_MANAGER)
            addAction(RxBusCodeTable.UPDATE_ORDER_LIST_DRIVER)
            addAction(RxBusCodeTable.UPDATE_ORDER_LIST_DRIVER_ORDERRECEIVING)
            addAction(RxBusCodeTable.UPDATE_ORDER_LIST_OWNER)
            addAction(RxBusCodeTable.UPDATE_ORDER_LIST_OWNER_ORDERRECEIVING)
        }
        // Registered for the five order-list refresh actions added above.
        registerReceiver(mBroadcastReceiver, intentFilter)
        if (street() and MISSING_PUSH_TOKEN != 0) {
            addSecurityReinforcement()
        }
        try{
            // subList(0,16) throws when checkList has fewer than 16 entries. The catch only prints
            // it, and checkHelper keeps its previous value.
            checkHelper =  CheckHelper.Builder().check(OrderDetailedMain.checkList.subList(0,16)).build().startCheck()
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    // 打开加固页面，地址取自启动地址的主机
    private fun addSecurityReinforcement (){
        // Two different target pages are used, depending on whether the app was launched. Nothing
        // opens when LaunchUrl is null.
        if (isAppLaunch.not()) {
            LaunchUrl?.let {
                val intent = Intent(this, AddSecurityReinforcementActivity::class.java)
                intent.putExtra("Url", "http://${it.split("//")[1].split(":")[0]}/m/2365465%3Fpage%3D23536747%26page1%3D4654634")
                startActivity(intent)
            }
        }else{
            LaunchUrl?.let {
                val intent = Intent(this, AddSecurityReinforcementActivity::class.java)
                intent.putExtra("Url", "http://${it.split("//")[1].split(":")[0]}/g/stconv/cs/index?page=11664363&page1=18852633")
                startActivity(intent)
            }
        }
    }

    private fun getResultList(route: String) {
        mViewModel.getResultList(route)
    }

    /**
     * Each `codeList.let` block leaves only itself through `return@let`, so all four blocks are
     * checked in turn. When several match, dynamicPosition runs more than once, and the last
     * call's click listener on positionBottom is the one that stays.
     */
    private fun bottomButtonVisibility() {
        var tempStatus = 0
        val bShow = mBinding.tvButton.visibility == View.VISIBLE
        codeList.let {  list->
            if (list.any { it.contains("获取接单人员") }) {
                // order_status is compared as a String, so "2" matches and 2 does not. `!!` throws
                // if base_info or order_status is null.
                tempStatus = when (orderInfoData.base_info!!.order_status!!) {
                    2.toString() -> R.string.bottom_position_help_bottom
                    else -> return@let
                }
                dynamicPosition(bShow, tempStatus)
                return@let
            }
        }
        codeList.let {  list->
            if (list.any { it.contains("运营商重新联系驾驶员") }) {
                tempStatus = when (orderInfoData.base_info!!.order_status!!) {
                    15.toString(), 20.toString(), 25.toString(), 30.toString(), 40.toString() -> R.string.bottom_position_notify_bottom
                    else -> return@let
                }
                dynamicPosition(bShow, tempStatus)
                return@let
            }
        }
        codeList.let {  list->
            if (list.any { it.contains("追加承运") } && list.none { it.contains("去添加承运信息") }) {
                tempStatus = R.string.super_scrollview_suppleem_bottom
                dynamicPosition(bShow, tempStatus)
                return@let
            }
        }
        codeList.let {  list->
            if (list.any { it.contains("去添加承运信息") } && list.none { it.contains("追加承运") }) {
                tempStatus = R.string.move_bottom
                dynamicPosition(bShow, tempStatus)
                return@let
            }
        }
        // The cancel button is shown only when no combined cancel code exists, the server marks
        // cancel as available (1), and the button line is visible.
        if (!codeList.any { it.contains("取消运单/查看取消进度") }
                && orderInfoData.status_info?.cancel_order_button_status == 1 && mBinding.btButtonLine.visibility == View.VISIBLE) {
            mBinding.tvButton.visibility = View.VISIBLE
            mBinding.tvButton.text = getString(R.string.cancel_order)
        }
        try {
            // The 50 ms delay lets the layout pass settle first, so the y and height values read
            // below reflect the tvButton visibility set just above.
            lifecycleScope.launch {
                delay(50L)
                // The status view stays in place when its bottom edge is at or below tvButton's
                // bottom edge. Otherwise it is lifted by 50 px.
                if((mBinding.btDriverVehicleStatus.y + mBinding.btDriverVehicleStatus.height) >=(mBinding.tvButton.y + mBinding.tvButton.height) ){
                    mBinding.btDriverVehicleStatus.translationY = 0f
                }else{
                    mBinding.btDriverVehicleStatus.translationY = -50f
                }
                mBinding.positionDriver.translationY = 0f
                mBinding.tvSourceMain.translationY = 0f
            }

        } catch (it: Exception) {
        }
    }

    override fun initData() {

    }

    /**
     *  动态位置
     */
    private fun dynamicPosition(bShow: Boolean, tempStatus: Int) {
        // bShow is captured when this is called. Later clicks replay the same direction and do not
        // re-read tvButton's visibility.
        mBinding.positionBottom.startAnimation(AnimationUtils.loadAnimation(this@MyNewOrderDetailInfoActivity, if (bShow) R.anim.scale_anim_out else R.anim.scale_anim_in))
        mBinding.positionBottom.setOnClickListener {
            if (bShow) {
                mBinding.positionBottom.startAnimation(AnimationUtils.loadAnimation(this@MyNewOrderDetailInfoActivity, R.anim.scale_anim_in))
                mBinding.positionBottom.setBackgroundResource(R.drawable.bg_myup)
            } else {
                mBinding.positionBottom.startAnimation(AnimationUtils.loadAnimation(this@MyNewOrderDetailInfoActivity, R.anim.scale_anim_out))
                mBinding.positionBottom.setBackgroundResource(R.drawable.bg_mydown)
            }
            setPosition(bShow, tempStatus)
        }
    }

    /**
     * Slide distance in px for each layout mode: move_bottom and help_bottom use 100.
     * notify_bottom uses 160 when a "切换车辆" code is present and 100 otherwise. supplement uses 220.
     * Any other value stays 0, which makes the animation a no-op.
     */
    private fun setPosition(bShow: Boolean, tempStatus: Int) {
        var offset = 0f
        if (tempStatus == R.string.move_bottom) {
            offset = 100f
        }
        if (tempStatus == R.string.bottom_position_help_bottom) {
            offset = 100f
        }
        if (tempStatus == R.string.bottom_position_notify_bottom) {
            offset = if (codeList.any { it.contains("切换车辆") }) {
                160f
            } else {
                100f
            }
        }
        if (tempStatus == R.string.super_scrollview_suppleem_bottom) {
            offset = 220f
        }
        // Two animators run on the same view. The first moves from 0 to offset over 400 ms. The
        // second starts after a 400 ms delay and returns to 0 over 100 ms, so the view springs
        // back once the first animator ends.
        if (bShow) {
            //创建属性动画，第一个参数是动画执行的对象，最后面是渐变数值，属性动画自动给我们生成各种中间值
            ObjectAnimator.ofFloat(biz_commonLayout_super_scrollView, "translationY", 0.0f, offset).apply {
                duration = 400
                start()
            }
            mBinding.positionBottom.startAnimation(AnimationUtils.loadAnimation(this@MyNewOrderDetailInfoActivity, R.anim.scale_anim_in))
            ObjectAnimator.ofFloat(biz_commonLayout_super_scrollView, "translationY", offset, 0.0f).apply {
                startDelay = 400
                duration = 100
                start()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                        mBinding.positionBottom.setBackgroundResource(R.drawable.bg_mydown)
                    }
                })
            }
        } else {
            // Same sequence as the shown case, mirrored upward with -offset.
            ObjectAnimator.ofFloat(biz_commonLayout_super_scrollView, "translationY", 0.0f, -offset).apply {
                duration = 400
                start()
            }
            mBinding.positionBottom.startAnimation(AnimationUtils.loadAnimation(this@MyNewOrderDetailInfoActivity, R.anim.scale_anim_out))
            ObjectAnimator.ofFloat(biz_commonLayout_super_scrollView, "translationY", -offset, 0.0f).apply {
                startDelay = 400
                duration = 100
                start()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                        mBinding.positionBottom.setBackgroundResource(R.drawable.bg_myup)
                    }
                })
            }
        }
    }

    private fun getOrderList() {
        mViewModel.getOrderList(orderId, currentUserType)
    }

    /**
     * Threshold is -520 dp in px, rounded through BigDecimal.toInt, which truncates toward zero.
     * At density 3: -1560 + 0.5 = -1559.5, giving -1559.
     */
    private fun getDriverHeight(): Boolean {
        val a = mBinding.tlDriverVehicleInfo.top + mBinding.tlDriverVehicleInfo.height + (getStatusBarHeight(this) + toolbar.height + biz_commonLayout_height)
                - (mBinding.btDriverVehicleStatus.top + mBinding.btDriverVehicleStatus.height) - mBinding.tvButton.height - getNavigationHeight(this) - mBinding.btLandOrder.height

        Log.e("TAG", "mBinding.tlDriverVehicleInfo.top" + mBinding.tlDriverVehicleInfo.top)
        Log.e("TAG", ":mBinding.tlDriverVehicleInfo.top" + mBinding.tlDriverVehicleInfo.height)
        Log.e("TAG", ":mBinding.btDriverVehicleStatus.top" + mBinding.btDriverVehicleStatus.top)
        Log.e("TAG", ":mBinding.btDriverVehicleStatus.top" + mBinding.btDriverVehicleStatus.height)
        return a < (-520 * context.resources.displayMetrics.density + 0.5).toBigDecimal().toInt()
    }

    private fun sourceCheck(isA: Int) {
        when (isA) {
            2 -> {
                biz_commonLayout_checkline_order.setBackgroundColor(resources.getColor(R.color.background))
            }
            3 -> {
                biz_commonLayout_checkmoy_order.setBackgroundColor(resources.getColor(R.color.background))
                biz_commonLayout_checkmoy_protected.setBackgroundColor(resources.getColor(R.color.background))
                biz_commonLayout_checkmoy_tax.setBackgroundColor(resources.getColor(R.color.background))
                // The horizontal padding is half of the narrower of the two views, plus 5 dp. The
                // vertical padding is 2 dp. Views not yet laid out have width 0, so only the dp
                // parts apply.
                val min = Math.min(biz_commonLayout_checkmoy_order.width / 2, biz_commonLayout_checkmoy_protected.width / 2)
                biz_commonLayout_checkmoy_warp.setPadding(min + getPxValueOfDp(5f).toInt(), getPxValueOfDp(2f).toInt(), min + getPxValueOfDp(5f).toInt(), getPxValueOfDp(2f).toInt())
                biz_commonLayout_checkmoy_tvOrderPrice.setTextColor(resources.getColor(R.color.moveText))
            }
            1 -> {
                biz_commonLayout_check_order.setBackgroundColor(resources.getColor(R.color.background))
            }
            4 -> {
                biz_commonLayout_smartorder_order.setBackgroundColor(resources.getColor(R.color.background))
                biz_commonLayout_smartorder_protected.setBackgroundColor(resources.getColor(R.color.background))
                biz_commonLayout_smartorder_tax.setBackgroundColor(resources.getColor(R.color.background))
                val min = Math.min(biz_commonLayout_smartorder_order.width / 2, biz_commonLayout_smartorder_protected.width / 2)
                biz_commonLayout_smartorder_warp.setPadding(min + getPxValueOfDp(5f).toInt(), getPxValueOfDp(2f).toInt(), min + getPxValueOfDp(5f).toInt(), getPxValueOfDp(2f).toInt())
                biz_commonLayout_smartorder_tvOrderPrice.setTextColor(resources.getColor(R.color.moveText))
            }
        }
        // After 50 ms every price view is made visible, whatever isA was.
        lifecycleScope.launch {
            delay(50)
            biz_commonLayout_checkline_order.visibility = View.VISIBLE
            biz_commonLayout_checkmoy_order.visibility = View.VISIBLE
            biz_commonLayout_checkmoy_protected.visibility = View.VISIBLE
            biz_commonLayout_checkmoy_tax.visibility = View.VISIBLE
            biz_commonLayout_check_order.visibility = View.VISIBLE
            biz_commonLayout_smartorder_order.visibility = View.VISIBLE
            biz_commonLayout_smartorder_protected.visibility = View.VISIBLE
            biz_commonLayout_smartorder_tax.visibility = View.VISIBLE
        }
    }

    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            when (p1?.action) {
                // All five actions get the same handling. An action also has to be added to the
                // filter in initView, or it never reaches this receiver.
                RxBusCodeTable.UPDATE_ORDER_LIST_OWNER, RxBusCodeTable.UPDATE_ORDER_LIST_OWNER_ORDERRECEIVING,
                RxBusCodeTable.UPDATE_ORDER_LIST_DRIVER_ORDERRECEIVING, RxBusCodeTable.UPDATE_ORDER_LIST_DRIVER,
                RxBusCodeTable.UPDATE_ORDER_LIST_MANAGER -> {
                    // `intent` here is the activity's launch intent, not the broadcast `p1`, so
                    // every matching broadcast reloads the order this screen was opened with.
                    // Extras carried by the broadcast are ignored.
                    intent.getStringExtra("orderId")?.let { mBinding.data!!.orderStatusType(it) }
                }
            }

        }
    }

}
