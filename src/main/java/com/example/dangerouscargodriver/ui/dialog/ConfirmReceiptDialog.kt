/*
 * Shows an order's receipt image and lets the user reject it or confirm it, and in some modes pay
 * the freight; the "mod" argument sets the labels and which path the pay button takes. newInstance
 * packs every input into the arguments bundle, and the click handlers read them back from it.
 * Modes 0, 1 and 4 confirm through the view model, and the result comes back through
 * updateOrderStatusLiveData, which refreshes the order list and closes the dialog. Modes 2 and 3
 * hand off to an online or offline payment dialog instead. Asking for an SMS code starts a
 * 60-second countdown on the verification button and shows a hint with the phone number masked.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.databinding.DialogConfirmReceiptBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.KtxFlowUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity
import com.example.dangerouscargodriver.viewmodel.ConfirmReceiptViewModel
import java.util.Objects

class ConfirmReceiptDialog :
    BaseDialogFragment<ConfirmReceiptViewModel, DialogConfirmReceiptBinding>(
        DialogConfirmReceiptBinding::inflate) {

    /**
     * Runs each time the dialog starts, after its window exists. The window is stretched to the
     * full screen width while its current height is kept, and the background is made transparent
     * so only the layout's own background shows.
     */
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        //获取屏幕宽、高用
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        dialog!!.window!!
            .setLayout((dm.widthPixels), dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Called on a throwaway instance to build the real one, and all state travels in the bundle.
     * The amount is stored only when it is non-null, and reading it back with getFloat gives 0 if
     * it was never stored.
     */
    fun newInstance(
        mod: Int, receipt: String, amount: Float? = null, orderId: Int,
        currentUserType: Int, type: Int, mOrderListBean: OrderListBean? = null,
    ): ConfirmReceiptDialog {
        val args = Bundle()
        args.putInt("mod", mod)
        args.putString("receipt", receipt)
        if (amount != null) {
            args.putFloat("amount", amount)
        }
        args.putInt("order_id", orderId)
        args.putInt("current_user_type", currentUserType)
        args.putInt("type", type)
        // Every pay-button mode casts this back to a non-null OrderListBean, so callers that use
        // those modes must pass one.
        args.putSerializable("OrderListBean", mOrderListBean)
        val fragment = ConfirmReceiptDialog()
        fragment.arguments = args
        return fragment
    }

    /**
     * The dialog can't be cancelled, ignores touches outside, and swallows the back key, so the
     * user has to pick reject or pay.
     */
    override fun initView(savedInstanceState: Bundle?) {
        Objects.requireNonNull(dialog)?.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        // The listener returns true for the back key, for both its down and up events, which
        // consumes it. Every other key returns false and is passed on.
        dialog!!.setOnKeyListener { dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK// 是否是返回键,true表示拦截事件;false表示向下传递
        }
        val mod = arguments?.getInt("mod")
        // Modes 0 and 4 get the same plain confirm labels, and 1, 2 and 3 get the pay labels. Each
        // listed mode hides llCode, and any other value leaves the layout's defaults.
        when (mod) {
            0 -> {
                vb.tvTitle.text = "确认回单"
                vb.tvPay.text = "确认回单"
                vb.llCode.gone()
            }
            1, 2, 3 -> {
                vb.tvTitle.text = "确认回单并支付运费"
                vb.tvPay.text = "支付运费"
                vb.llCode.gone()

            }
            4 -> {
                vb.tvTitle.text = "确认回单"
                vb.tvPay.text = "确认回单"
                vb.llCode.gone()
            }
        }
        // The receipt string is given to Glide as the image source and cached on disk. Tapping the
        // image opens the viewer with a single-item list at index 0.
        Glide.with(requireContext()).load(arguments?.getString("receipt"))
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(vb.ivReceipt)
        vb.ivReceipt.setOnClickListener {
            PhotoViewerActivity.startPhotoViewerActivity(
                requireContext(), arrayListOf(arguments?.getString("receipt")), 0)
        }
        // The dialog is dismissed, then RejectedDialog opens for the same order and user type.
        // Type 1030 is sent on as 1035, and any other type passes through unchanged.
        vb.tvRejected.setOnClickListener {
            dialog?.dismiss()
            if (arguments?.getInt("type") == 1030) {
                RejectedDialog().newInstance(arguments?.getInt("order_id")!!,
                    arguments?.getInt("current_user_type")!!, 0, null, 1035).show(
                    parentFragmentManager, "RejectedDialog")
            } else {
                RejectedDialog().newInstance(arguments?.getInt("order_id")!!,
                    arguments?.getInt("current_user_type")!!, 0, null,
                    arguments?.getInt("type")!!).show(parentFragmentManager, "RejectedDialog")
            }
        }
        vb.tvPay.setOnClickListener {
            //快捷支付更改状态=----------------------------------------
            when (arguments?.getInt("mod")) {
                // These modes confirm directly. Mode 0 sends no verification code, while 1 and 4
                // send the text typed in etVerification. The dialog stays open here and closes
                // only when the observer in createObserver receives true.
                0, 1, 4 -> {
                    val mOrderListBean =
                        arguments?.getSerializable("OrderListBean") as OrderListBean
                    mViewModel.updateOrderStatus(arguments?.getInt("order_id")!!,
                        arguments?.getInt("current_user_type")!!, arguments?.getInt("type")!!,
                        if (arguments?.getInt("mod") == 0) {
                            null
                        } else {
                            vb.etVerification?.text.toString()
                        }, mOrderListBean.payment_info?.bank_account_id)
                }
                // Freight is passed as a string with type 1030. The !! on payment_info and
                // base_info means both must be present, and this dialog closes once the payment
                // dialog is shown.
                2 -> {
                    val mOrderListBean =
                        arguments?.getSerializable("OrderListBean") as OrderListBean
                    PaymentOnlineDialog().newInstance(null,
                        mOrderListBean.payment_info?.card_name,
                        mOrderListBean.payment_info?.card_tel_no,
                        mOrderListBean.payment_info!!.freight.toString(),
                        null,
                        type = 1030,
                        mOrderListBean.base_info!!.order_id,
                        mOrderListBean.base_info!!.current_user_type, 0, false,
                        mOrderListBean.base_info?.sg_add_way,
                        payee_channel = mOrderListBean.payment_info?.payee_channel,
                        payee_bank_account_id = mOrderListBean.payment_info?.payee_bank_account_id).show(
                        parentFragmentManager, "PaymentOnlineDialog")
                    dialog?.dismiss()
                }
                // The contact depends on order_type: the driver for 1 or 2, the dedicated line
                // carrier for 3. Any other type leaves contact and phone as empty strings.
                3 -> {
                    val mOrderListBean =
                        arguments?.getSerializable("OrderListBean") as OrderListBean
                    var contact = ""
                    var phone = ""
                    when (mOrderListBean.base_info?.order_type) {
                        1, 2 -> {
                            contact = mOrderListBean.carrier_info?.driver_name!!
                            phone = mOrderListBean.carrier_info?.driver_phone!!
                        }
                        3 -> {
                            contact = mOrderListBean.carrier_info?.dedicated_line_carrier_contact!!
                            phone = mOrderListBean.carrier_info?.dedicated_line_carrier_phone!!
                        }
                    }
                    PaymentOfflineDialog().newInstance(
                        null,
                        mOrderListBean.payment_info?.payment_channel!!,
                        contact,
                        phone,
                        mOrderListBean.payment_info?.freight!!,
                        mOrderListBean.payment_info?.payment_qrCode!!,
                        mOrderListBean.payment_info?.payment_account!!,
                        approvalId = null,
                        orderId = mOrderListBean.base_info?.order_id,
                        mOrderListBean.base_info?.current_user_type, 1030).show(
                        parentFragmentManager, "PaymentOfflineDialog")
                    dialog?.dismiss()
                }
            }
        }
        // The request fires only while the label reads exactly "发送验证码". During the countdown the
        // label shows "Ns", so taps are ignored until it resets. If bank_account_id is null,
        // nothing is sent.
        vb.tvVerification.setOnClickListener {
            when (vb.tvVerification.text) {
                "发送验证码" -> {
                    val mOrderListBean =
                        arguments?.getSerializable("OrderListBean") as OrderListBean
                    mOrderListBean.payment_info?.bank_account_id?.let { it1 ->
                        mViewModel.getRkPayMsgOrderConfirm(it1, arguments?.getFloat("amount")!!)
                    }
                }
            }
        }


    }


    override fun createObserver() {
        mViewModel.mRkPayMsgOrderModel.observe(viewLifecycleOwner) {
            // The label counts down from 60 in seconds and goes back to "发送验证码" at the end. The
            // countdown runs in the fragment's lifecycleScope.
            KtxFlowUtils.countDownCoroutines(60, { time ->
                vb.tvVerification.text = "${time}s"
            }, {
                vb.tvVerification.text = "发送验证码"
            }, lifecycleScope)
            vb.tvHit.visible()
            val strBuilder = StringBuilder()
            // The mask keeps characters 0–2 and 7–10, so 13812345678 becomes "138****5678". It
            // expects a phone string of at least 11 characters.
            val phoneHead = it.phone?.subSequence(0, 3)
            val phoneTail = it.phone?.subSequence(7, 11)
            strBuilder.append("请输入${phoneHead}****${phoneTail}接受到的短信验证码")
            // The identification code is added in brackets only when dlcIsNotEmpty accepts it.
            if (it.valNum.dlcIsNotEmpty()) {
                strBuilder.append("(识别码${it.valNum})")
                //识别码
            }
            vb.tvHit.text = strBuilder
        }
        // Mode 4 logs a success message whatever the result. On true, refreshOrderList is set so
        // that observers elsewhere reload, and the dialog closes. On false it stays open so the
        // user can try again.
        mViewModel.updateOrderStatusLiveData.observe(viewLifecycleOwner) {
            if (arguments?.getInt("mod") == 4) {
                "回单确认成功".logd()
            }
            if (it) {
                eventViewModel.refreshOrderList.value = ""
                dialog?.dismiss()
            }
        }
    }
}
