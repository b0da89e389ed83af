/*
 * Collects payment for an online order in a bottom sheet. Its arguments carry a goods id, a total
 * price and a serializable order model. The view model loads the payer's bank accounts and the
 * payee's details, and the first account is preselected until the user picks another in a bank
 * chooser. Confirming copies the payee account number into the order model, stores it as a map on
 * the shared event view model and opens a cipher keyboard dialog for the password. A shared close
 * event naming this dialog dismisses it.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseBottomDialogFragment
import com.example.dangerouscargodriver.databinding.DialogPaymentOnlineBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.bank.lian.CipherKeyboardDialog
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.PaymentOnlineViewModel
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job

/**
 * 线上订单付款
 */
class PaymentOnlineOrderDialog :
    BaseBottomDialogFragment<PaymentOnlineViewModel, DialogPaymentOnlineBinding>(DialogPaymentOnlineBinding::inflate) {

    var job: Job? = null

    /**
     * Read from the arguments on first access; it is null when no arguments were set or the key is
     * absent.
     */
    val mPayOrderMsgModel: PayOrderMsgModel? by lazy {
        arguments?.getSerializable("PayOrderMsgModel") as PayOrderMsgModel?
    }


    /**
     * This is an instance method, so callers build a throwaway instance to obtain the configured
     * one; goodsId is stored only when dlcIsNotEmpty accepts it.
     */
    fun newInstance(
        goodsId: Int?,
        totalPrice: String?,
        mPayOrderMsgModel: PayOrderMsgModel?
    ): PaymentOnlineOrderDialog {
        val args = Bundle()
        if (dlcIsNotEmpty(goodsId)) {
            args.putInt("goodsId", goodsId!!)
        }
        args.putString("totalPrice", totalPrice)
        args.putSerializable("PayOrderMsgModel", mPayOrderMsgModel)
        val fragment = PaymentOnlineOrderDialog()
        fragment.arguments = args
        return fragment
    }

    /**
     * Stretches the window to the full display width while keeping its current height, and makes
     * the window background transparent.
     */
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val window = dialog!!.window
        window!!.setLayout(dm.widthPixels, window.attributes.height)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    /**
     * Cancelling and outside touches are disabled and the key listener consumes the back key, so
     * the close icon, the confirm flow or the close event are the ways the dialog is dismissed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        dialog?.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setOnKeyListener { _, keyCode: Int, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        // The account list arrives asynchronously through mBankAccountModel, which createObserver
        // handles.
        mViewModel.getBankAccount(1)
        if (dlcIsNotEmpty(arguments?.getInt("goodsId"))) {
            // getInt returns 0 for a missing key, so this check skips the payee lookup when
            // newInstance stored no goods id.
            if (arguments?.getInt("goodsId") != 0) {
                mViewModel.vMallPayeeInfo(goodsId = arguments?.getInt("goodsId"))
            }
        }
        vb.tvMoney.text = arguments?.getString("totalPrice")
        vb.ivClose.setOnClickListener {
            dismiss()
        }
        vb.tvPayer.setOnClickListener {
            ChooseBankBottomDialog.show(
                this,
                { bank ->
                    // Show the chosen account and use it for the payment
                    vb.tvPayer.text =
                        "${bank?.user_account_name} ${DlcTextUtils().getEncryptionPhone(bank?.reg_phone)}"
                    vb.tvBalance.text = "可用余额 ${bank?.user_account_avi_balance}"
                    mViewModel.clickBankAccountModel = bank
                },
                mViewModel.mBankAccountModel.value,
                1
            )
        }
        vb.tvAgree.setOnClickListener {
            // The selected account is set either by the first-account observer or by the chooser;
            // until one exists, the user is asked to wait.
            if (dlcIsNotEmpty(mViewModel.clickBankAccountModel)) {
                mPayOrderMsgModel?.apply {
                    payee_user_account_no =
                        mViewModel.vMallPayeeInfoLiveData.value?.payee_user_account_no
                }
                // A JSON round trip converts the order model into a HashMap of its fields for the
                // shared event view model.
                eventViewModel.paymentOnlineDialogData = GsonUtils.fromJson(
                    GsonUtils.toJson(mPayOrderMsgModel),
                    object : TypeToken<HashMap<String, Any>>() {}.type
                )
                logd("支付弹窗的所有数据 ${GsonUtils.toJson(eventViewModel.paymentOnlineDialogData)}")
                CipherKeyboardDialog().newInstance(
                    mViewModel.clickBankAccountModel,
                    arguments?.getString("totalPrice")?.toDoubleOrNull(),
                    null,
                    type = 6,
                    starting_place = "PaymentOnlineOrderDialog"
                ).show(childFragmentManager, "CipherKeyboardDialog")
            } else {
                toast("请等待钱包加载完成")
            }
        }
    }

    override fun createObserver() {
        // Each non-empty emission shows the first account, flags it as firstSelect and makes it
        // the selected account, replacing any earlier choice.
        mViewModel.mBankAccountModel.observe(viewLifecycleOwner, {
            if (it != null && it.list != null && it.list!!.size > 0) {
                val stringBuilder = StringBuilder()
                stringBuilder.append(it?.list?.get(0)?.user_account_name + " ")
                stringBuilder.append(DlcTextUtils().getEncryptionPhone(it?.list?.get(0)?.reg_phone))
                vb.tvPayer.text = stringBuilder
                vb.tvBalance.text =
                    "可用余额 ${it?.list?.get(0)?.user_account_avi_balance}"
                it?.list?.get(0)?.firstSelect = true
                mViewModel.clickBankAccountModel = it?.list?.get(0)
            }
        })

        mViewModel.vMallPayeeInfoLiveData.observe(
            viewLifecycleOwner,
            Observer {
                vb.tvName.setText(it.payee_user_account_no)
                vb.tvUserName.setText(it.payee_name)
                vb.tvPaymentType.setText(it.amount_info)
                vb.tvPaymentMethod.setText(it.payee_method)
            },
        )


        // Other screens close this dialog by posting its name to the shared close event.
        eventViewModel.namedCloseActivity.observe(viewLifecycleOwner, {
            if (it == "PaymentOnlineOrderDialog") {
                dismiss()
            }
        })
    }

}
