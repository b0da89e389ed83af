/*
 * Bottom payment dialog for an assigned order. It shows the payee, the freight amount and the
 * paying bank account, and opens CipherKeyboardDialog when the user agrees. initView fills the
 * payee and freight from appViewModel.mAddAppointSgBean and starts the bank-account and commission
 * requests. createObserver then fills the payer, balance and fee tip as those results arrive.
 * mViewModel.clickBankAccountModel is shared state: it is set first by the bank-account observer
 * and later by the bank chooser, and read when the agree button is tapped. The addAppointSg result
 * decides which success screen opens, based on the "type" argument.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.fragment.BaseBottomDialogFragment
import com.example.dangerouscargodriver.databinding.DialogPaymentOnlineBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.bank.lian.CipherKeyboardDialog
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside.CarrierSuccessActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.own.DispatchSuccessActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.PaymentOnlineViewModel

class AssignPaymentOnlineDialog : BaseBottomDialogFragment<PaymentOnlineViewModel, DialogPaymentOnlineBinding>(
    DialogPaymentOnlineBinding::inflate
) {

    /**
     * Stores type under "type"; createObserver reads it back, and a null or empty value selects
     * the DispatchSuccessActivity path.
     */
    fun newInstance(type: String): AssignPaymentOnlineDialog {
        val args = Bundle()
        args.putString("type", type)
        val fragment = AssignPaymentOnlineDialog()
        fragment.arguments = args
        return fragment
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied in onCreate because a DialogFragment's style must be set before its
        // dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    /**
     * Sizing happens in onStart, when the dialog window exists: the width becomes the full display
     * width, the height stays as the window already has it, and the transparent background lets
     * the layout's own background show.
     */
    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        dialog!!.window!!
            .setLayout(metrics.widthPixels, dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Touch-outside and cancel are both disabled, and the key listener returns true for the
        // back key so that key is consumed; ivClose is then the only way to dismiss.
        requireNotNull(dialog).setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        //返回键不可关闭
        dialog!!.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }

        //隐藏密码框
        vb.llCode.gone()


        // The account list comes back through mBankAccountModel, observed in createObserver; the
        // same 310 is passed to ChooseBankBottomDialog below.
        mViewModel.getBankAccount(310)
        appViewModel.getUserCommissionConfig()

        val mAddAppointSgBean = appViewModel.mAddAppointSgBean
        // Order type "3" uses the dedicated-line carrier's phone and name, any other type uses the
        // driver's; the phone is masked for display but passed unmasked to checkStaffPhone.
        if (mAddAppointSgBean.order_type == "3") {
            //专线
            vb.tvName.text =
                DlcTextUtils().getEncryptionPhone(mAddAppointSgBean.dedicated_line_carrier_phone)
                    .toString()
            vb.tvUserName.text = mAddAppointSgBean.dedicated_line_carrier_name
            mViewModel.checkStaffPhone(mAddAppointSgBean.dedicated_line_carrier_phone)
        } else {
            vb.tvName.text = DlcTextUtils().getEncryptionPhone(mAddAppointSgBean.driverPhone).toString()
            vb.tvUserName.text = mAddAppointSgBean.driverName
            mViewModel.checkStaffPhone(mAddAppointSgBean.driverPhone)
        }

        vb.tvMoney.text = mAddAppointSgBean.freight.toString()

        vb.ivClose.setOnClickListener {
            dialog?.dismiss()
        }
        // Sends the currently chosen account and the freight as a Double; a freight that cannot be
        // parsed as a number is passed as null.
        vb.tvAgree.setOnClickListener {
            CipherKeyboardDialog().newInstance(
                mViewModel.clickBankAccountModel,
                appViewModel.mAddAppointSgBean.freight?.toDoubleOrNull(),
                null,
                6,
                "AssignPaymentOnlineDialog"
            )
                .show(childFragmentManager, "CipherKeyboardDialog")


        }
        // The chooser receives the loaded account list; its callback replaces the default payer,
        // balance text and clickBankAccountModel picked by the observer.
        vb.tvPayer.setOnClickListener {
            ChooseBankBottomDialog.show(
                this,
                { model ->
                    vb.tvPayer.text = StringBuilder().append(model?.user_account_name + " ")
                        .append(DlcTextUtils().getEncryptionPhone(model?.reg_phone))
                    vb.tvBalance.text = "可用余额 " + model?.user_account_avi_balance
                    mViewModel.clickBankAccountModel = model
                },
                mViewModel.mBankAccountModel.value,
                310
            )
        }


    }

    override fun createObserver() {
        // Without "type", only a non-null result dismisses the dialog, finishes the host and opens
        // DispatchSuccessActivity with "order_id"; with "type", CarrierSuccessActivity is opened
        // with the key "orderId" instead.
        mViewModel.addAppointSg.observe(viewLifecycleOwner) {
            if (arguments?.getString("type").isNullOrEmpty()){
                if (it != null) {
                    dialog?.dismiss()
                    requireActivity().finish()
                    requireActivity().startActivity(Intent(requireActivity(), DispatchSuccessActivity::class.java).apply {
                        putExtra("order_id", it.order_id)
                    })
                }
            }else{
                startActivity(Intent(requireActivity(), CarrierSuccessActivity::class.java).apply {
                    putExtra("orderId", it?.order_id)}
                )
            }
        }

        // This observer writes tvBalance too, so whichever of it and the account selection runs
        // last sets the shown balance.
        mViewModel.mBalanceModel.observe(viewLifecycleOwner) {
            //可用余额
            vb.tvBalance.visible()
            vb.tvBalance.text = "可用余额：" + it.balance_amt
        }
        // The tip shows only for status 1; unit 1 means a percentage, otherwise yuan, e.g. value 5
        // with unit 1 gives "平台收取5%技术服务费".
        appViewModel.mUserCommissionConfigModel.observe(viewLifecycleOwner) {
            vb.tvATip.visibleOrGone(it.status == 1)
            if (it.status == 1) {
                vb.tvATip.text = "平台收取" + it.value + (if (it.unit == 1) "%" else "元") + "技术服务费"
            }

        }

        // For a non-empty list the first account is preselected: it is flagged firstSelect and
        // stored as clickBankAccountModel, so agreeing works without opening the chooser.
        mViewModel.mBankAccountModel.observe(viewLifecycleOwner) {
            if (it.dlcIsNotEmpty()) {
                vb.tvPayer.text =
                    StringBuilder().append(it?.list?.get(0)?.user_account_name + " ")
                        .append(DlcTextUtils().getEncryptionPhone(it?.list?.get(0)?.reg_phone))
                vb.tvBalance.text = "可用余额 " + it?.list?.get(0)?.user_account_avi_balance
                it?.list?.get(0)?.firstSelect = true
                mViewModel.clickBankAccountModel = it?.list?.get(0)
            }
        }

    }
}
