/*
 * Shows a payment dialog for an offline transaction that the user cannot cancel. It displays the
 * payee, amount and QR code from its arguments, lets the user save the code or copy the account,
 * and collects a payment voucher image. onActivityResult hands each picked file to the view model
 * for upload. The uploadFileInfo observer then shows the voucher and enables the confirm button.
 * Confirming either updates an order status or submits an approval, chosen by the "type" argument,
 * and the matching observer closes the dialog or finishes the activity.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.drawToBitmap
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.databinding.DialogPaymentOfflineBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.loge
import com.example.dangerouscargodriver.ext.saveToAlbum
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.utils.cardcamera.utils.PermissionUtils
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.viewmodel.PaymentOfflineViewModel
import com.luck.picture.lib.PictureSelector

/**
 * Desc 线下交易付款
 */
class PaymentOfflineDialog : DialogFragment() {

    private val mViewModel by viewModels<PaymentOfflineViewModel>()
    private var vb: DialogPaymentOfflineBinding? = null

    /**
     * Builds and returns a new dialog rather than configuring the receiver. The four nullable ints
     * are put in the bundle only when non-null, so later getInt calls read 0 for any that were
     * left out.
     */
    fun newInstance(
        remark: String? = null,
        payType: Int,
        payeeName: String,
        phone: String,
        costPrice: String,
        payeeQrcode: String,
        payeeAccount: String,
        approvalId: Int? = null,
        orderId: Int? = null,
        currentUserType: Int? = null,
        type: Int? = null
    ): PaymentOfflineDialog {
        val bundle = Bundle().apply {
            putString("remark", remark)
            putInt("pay_type", payType)
            putString("payee_name", payeeName)
            putString("phone", phone)
            putString("cost_price", costPrice)
            putString("payee_qrcode", payeeQrcode)
            putString("payee_account", payeeAccount)
            approvalId?.let { putInt("approval_id", it) } // 如果有值才添加
            orderId?.let { putInt("order_id", it) }
            currentUserType?.let { putInt("current_user_type", it) }
            type?.let { putInt("type", it) }
        }
        val dialog = PaymentOfflineDialog().apply {
            arguments = bundle
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        //适配全面屏
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val window = dialog!!.window!!
        // Width comes from the activity's display metrics and height keeps the window's current
        // layout value, so only the horizontal size changes.
        window.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        // 透明背景
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        // Returning true for KEYCODE_BACK consumes the back key. Together with the two calls
        // above, this means the dialog closes only through the reject button or a successful
        // payment.
        dialog!!.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK }
        vb = DialogPaymentOfflineBinding.inflate(inflater, container, false)
        vb?.tvPayType?.let {
            // A missing pay_type reads as 0 and gets the empty label. For example, 127 shows the
            // Alipay label and 3 shows the WeChat one.
            val payType = when (arguments?.getInt("pay_type")!!) {
                2, 127 -> "支付宝支付"
                128, 3 -> "微信支付"
                else -> ""
            }
            it.text = payType
        }

        vb?.tvName?.let {
            val stringBuilder = StringBuilder()
            // The nullable strings are concatenated directly, so a missing name or phone shows as
            // the text "null".
            stringBuilder.append(arguments?.getString("payee_name") + "  ")
            stringBuilder.append(arguments?.getString("phone"))
            it.text = stringBuilder.toString()

        }

        // Calling toString on a missing account yields the literal "null" rather than an empty
        // field.
        vb?.tvCollectionAccount?.text = arguments?.getString("payee_account").toString()
        vb?.tvMoney?.text = "¥" + arguments?.getString("cost_price")


        loge("HIT ${arguments?.getString("payee_qrcode")}")
        //加载收款码
        vb?.ivPaymentCode?.let { ivPaymentCode ->
            Glide.with(this)
                .load(arguments?.getString("payee_qrcode"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivPaymentCode)

        }
        //长按收款码保存到相册
        vb?.ivPaymentCode?.setOnLongClickListener {

            // The bitmap is saved only when checkPermissionFirst returns true, using request code
            // 18. The file name uses the current millis, so repeated saves get distinct names.
            // Returning false at the end leaves the long press unconsumed.
            if (PermissionUtils.checkPermissionFirst(
                    requireContext(),
                    18,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                )
            ) {
                vb?.ivPaymentCode?.let { ivPaymentCode ->
                    ivPaymentCode.drawToBitmap()
                        .saveToAlbum(requireContext(), "${System.currentTimeMillis()}.jpg")
                }
                toast("已保存到相册")
            }
            false
        }
        //复制收款账号
        vb?.tvCollectionCopy?.setOnClickListener {

            val clipboardManager =
                context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        "Label",
                        arguments?.getString("payee_account")
                    )
                )
            }
            // The toast appears even when no clipboard service was obtained and nothing was
            // copied.
            toast("已复制到剪切板")
        }
        //拒绝
        vb?.tvRejected?.setOnClickListener {
            dialog?.dismiss()
        }

        //上传支付凭证
        vb?.ivPaymentCredentials?.setOnClickListener {
            // Album and camera picks use request codes 10000 and 10001, which onActivityResult
            // checks before uploading.
            ActionSheet.showSheet(requireActivity(), { position ->
                when (position) {
                    ActionSheet.ALBUM -> ImgVideoPickerUtils.openSinglePhotoListFragment(this, 1, 10000)
                    ActionSheet.CAMERA -> ImgVideoPickerUtils.openBaseCamera(this, 10001)
                }
            }, null)
        }

        createObserver()
        return vb?.root
    }

    fun createObserver() {
        // Each upload result reloads the preview, hides the camera icon and reassigns the confirm
        // listener. Until the first upload, confirm has no listener from this code.
        mViewModel.uploadFileInfo.observe(viewLifecycleOwner) {
            vb?.ivPaymentCredentials?.let { ivPaymentCredentials ->
                Glide.with(this@PaymentOfflineDialog)
                    .load(it.path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivPaymentCredentials)
            }

            vb?.ivCamera?.gone()
            vb?.tvAgree?.setBackgroundResource(R.drawable.bg_log_rounded_yellow_18)
            vb?.tvAgree?.setOnClickListener {
                // The path is read when confirm is clicked, so the most recent upload is the one
                // submitted.
                if (mViewModel.uploadFileInfo.value?.path.isNullOrEmpty()) {
                    toast("请上传支付凭证")
                    return@setOnClickListener
                }
                arguments.let {
                    // A missing or zero type takes the approvalHandle branch. Since getInt returns
                    // 0 for keys newInstance omitted, order_id and current_user_type also read 0
                    // when absent.
                    if (it != null && it.getInt("type") != 0) {
                        mViewModel.updateOrderStatus(
                            it.getInt("order_id"),
                            it.getInt("current_user_type"),
                            it.getInt("type"),
                            mViewModel.uploadFileInfo.value?.path!!
                        )
                    } else {
                        mViewModel.approvalHandle(
                            it?.getInt("approval_id")!!,
                            3,
                            it.getString("remark") ?: "",
                            null,
                            mViewModel.uploadFileInfo.value?.path
                        )
                    }

                }
            }
        }

        // A successful approval finishes the hosting activity instead of just dismissing the
        // dialog.
        mViewModel.approvalHandleState.observe(viewLifecycleOwner) {
            if (it) {
                requireActivity().finish()

            }
        }

        mViewModel.updateOrderStatus.observe(viewLifecycleOwner) {

            if (it) {
                //支付成功
                toast("支付成功")
                dialog?.dismiss()

                // Setting the shared refreshOrderList value notifies its observers, and the empty
                // string is the only payload.
                eventViewModel.refreshOrderList.value = ""
            } else {
                //验证码错误
                toast("验证码错误")

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored. Each selected item's compressPath is passed
        // to uploadImage in turn.
        if (requestCode == 10000 || requestCode == 10001) {
            val result = PictureSelector.obtainMultipleResult(data)
            for (media in result) {
                mViewModel.uploadImage(media.compressPath)
            }
        }
    }
}
