/*
 * A bottom-sheet dialog where the user picks a payer bank account, can request an SMS verification
 * code, and confirms a payment by opening a CipherKeyboardDialog. newInstance packs payee details,
 * the amount and context ids into the fragment arguments. initView reads them back, starts account
 * loading through the view model and wires the click handlers. createObserver renders the LiveData
 * results and reacts to success flags by toasting, closing and posting refresh signals on
 * eventViewModel. mViewModel.clickBankAccountModel holds the selected account: the first-account
 * load, the card-detail load or the chooser sets it, and the verification and agree buttons read
 * it.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.fragment.BaseBottomDialogFragment
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.bean.AcctListModel
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.databinding.DialogPaymentOnlineBinding
import com.example.dangerouscargodriver.ext.dismissLoadingExt
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.showLoadingExt
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.bank.lian.CipherKeyboardDialog
import com.example.dangerouscargodriver.ui.activity.reimbursement.ExamineApproveModelList
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.fragment.OrderListBeanList
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.KtxFlowUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.PaymentOnlineViewModel
import java.util.Objects
import kotlinx.coroutines.Job

class PaymentOnlineDialog : BaseBottomDialogFragment<PaymentOnlineViewModel, DialogPaymentOnlineBinding>(DialogPaymentOnlineBinding::inflate) {

    /**
     * Holds the Job of the latest SMS countdown; each new code response replaces it.
     */
    var job: Job? = null

    /**
     * Read once, on first access; it is null when the key is absent, which newInstance allows by
     * skipping null lists.
     */
    private val mOrderListBeanList by lazy {
        arguments?.getSerializable("OrderListBeanList") as OrderListBeanList?
    }

    private val mExamineApproveModelList by lazy {
        arguments?.getSerializable("ExamineApproveModelList") as ExamineApproveModelList?
    }

    private val mOrderListBean by lazy {
        arguments?.getSerializable("orderListBean") as OrderListBean?
    }

    /**
     * Nullable ints are written only when non-null, so a later getInt on a missing key returns 0.
     * For example, a null approvalId makes getInt("approval_id", 0) return 0, which selects the
     * freight-payment label in initView.
     */
    fun newInstance(
        remark: String?=null,
        payeeName: String?,
        payeePhone: String?,
        costPrice: String,
        approvalId: Int?=null,
        type: Int?=null,
        orderId: Int?=null,
        currentUserType: Int?=null,
        orderStatus: Int,
        balanceStatus: Boolean = true,
        sgAddWay: Int?=0,
        orderListBeanList: OrderListBeanList?=null,
        examineApproveModelList: ExamineApproveModelList?=null,
        payee_channel: Int?=null,
        orderListBean: OrderListBean?=null,
        payee_bank_account_id:String?
    ): PaymentOnlineDialog {
        val args = Bundle()
        args.putString("remark",remark)
        args.putString("payee_name",payeeName)
        args.putString("payee_phone",payeePhone)
        args.putString("cost_price",costPrice)
        if (approvalId!=null){
            args.putInt("approval_id",approvalId)
        }
        if (type!=null){
            args.putInt("type",type)
        }
        if (orderId!=null){
            args.putInt("order_id",orderId)
        }
        if (currentUserType!=null){
            args.putInt("current_user_type", currentUserType)
        }

        args.putInt("orderStatus",orderStatus)
        args.putBoolean("balanceStatus",balanceStatus)
        // A null sgAddWay is stored as 0, matching its default.
        args.putInt("sgAddWay",sgAddWay ?:0)
        if (orderListBeanList!=null){
            args.putSerializable("OrderListBeanList",orderListBeanList)
        }

        if (examineApproveModelList!=null){
            args.putSerializable("ExamineApproveModelList",examineApproveModelList)
        }

        if (payee_channel!=null){
            args.putInt("payee_channel",payee_channel)
        }

        // This clears handle_record on the caller's own object before it is serialized, because
        // the same reference is changed.
        if (orderListBean!=null){
            orderListBean.handle_record=null
        }
        // Stored even when null, so the lazy mOrderListBean getter then casts null.
        args.putSerializable("orderListBean",orderListBean)

        // Stored through putSerializable but read back with getString when the agree button builds
        // its map.
        args.putSerializable("payee_bank_account_id",payee_bank_account_id)

        val fragment = PaymentOnlineDialog()
        fragment.arguments = args
        return fragment
    }

    /**
     * The window exists only after super.onStart, and the dialog!! and window!! calls throw if it
     * does not. The width is stretched to the full display width while the current height is kept.
     */
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        dialog!!.window!!
            .setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to apply.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Together with the key listener, this leaves the close and action buttons as the only
        // ways out.
        Objects.requireNonNull(dialog)?.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        // Consume the back key so the dialog can only be closed via its own buttons
        dialog!!.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK }

        // The result arrives in the mUserCommissionConfigModel observer.
        appViewModel.getUserCommissionConfig()

        // An order that already carries payment_info loads that exact card into mBankCardDetail;
        // otherwise the account list for "type" loads into mBankAccountModel. Either observer then
        // sets clickBankAccountModel.
        if (mOrderListBean?.payment_info==null){
            mViewModel.getBankAccount(arguments?.getInt("type"))
        } else{
            mViewModel.getBankCardDetail(mOrderListBean?.payment_info?.bank_account_id)
        }

        // Any non-zero approval_id selects the reimbursement label; a missing or zero one selects
        // the freight label.
        vb.tvPaymentType.text = if (arguments != null && arguments?.getInt("approval_id", 0) != 0){
            "报销结算"
        } else{
            "运费支付"
        }

        // The payee phone is shown in masked form through getEncryptionPhone.
        vb.tvName.text = (DlcTextUtils()).getEncryptionPhone(arguments?.getString("payee_phone"))

        vb.tvUserName.text = arguments?.getString("payee_name")

        vb.tvMoney.text = arguments?.getString("cost_price").toString()

        // The arrow is hidden when sgAddWay is 1 and orderStatus is 40, or when payment_info fixes
        // the payer, which matches the early return in the tvPayer handler.
        if (arguments?.getInt("sgAddWay") == 1 && arguments?.getInt("orderStatus") == 40){
            vb.ivArrow.gone()
        } else if (mOrderListBean?.payment_info!=null) {
            vb.ivArrow.gone()
        } else{
            vb.ivArrow.visible()
        }

        vb.tvVerification.setOnClickListener {
            // While the countdown runs, the label reads "已发送(Ns)", so taps are ignored until the
            // finish callback restores the idle label.
            if (vb.tvVerification.text == "发送验证码"){
                if (mViewModel.clickBankAccountModel?.user_account_no!=null){
                    // Both user_account_no and cost_price must parse as numbers here; nothing
                    // happens if no account is selected yet.
                    mViewModel.getRkPayMsgOrderConfirm(mViewModel.clickBankAccountModel?.user_account_no!!.toInt(),arguments?.getString("cost_price")!!.toFloat())
                }
            }
        }

        vb.ivClose.setOnClickListener {
            dialog?.dismiss()
        }

        // With arguments present, missing int keys appear as 0 rather than null; for example, an
        // omitted order_id is stored as 0.
        vb.tvAgree.setOnClickListener {

            val paymentData = hashMapOf<String, Any?>()

            paymentData["mOrderListBeanList"] = mOrderListBeanList

            paymentData["type"] = arguments?.getInt("type")

            paymentData["order_id"] = arguments?.getInt("order_id")

            paymentData["current_user_type"] = arguments?.getInt("current_user_type")

            paymentData["mExamineApproveModelList"] = mExamineApproveModelList

            paymentData["approval_id"] = arguments?.getInt("approval_id")

            paymentData["remark"] = arguments?.getString("remark")

            paymentData["payee_bank_account_id"] = arguments?.getString("payee_bank_account_id")

            // The map is stored on eventViewModel before the keyboard dialog opens, so it is in
            // place when that dialog is shown.
            eventViewModel.paymentOnlineDialogData = paymentData as HashMap<String, Any>

            logd("支付弹窗的所有数据 ${GsonUtils.toJson(eventViewModel.paymentOnlineDialogData)}")

            val cipherDialog = CipherKeyboardDialog()
            cipherDialog.newInstance(mViewModel.clickBankAccountModel, arguments?.getString("cost_price")?.toDoubleOrNull(), null, type = 6, starting_place = "PaymentOnlineDialog").show(childFragmentManager,"CipherKeyboardDialog")

        }

        // Switching is disabled when payment_info fixes the payer. The callback updates the text
        // and balance and replaces clickBankAccountModel, and the currently loaded account list is
        // passed to the chooser.
        vb.tvPayer.setOnClickListener {
            if (mOrderListBean?.payment_info!=null){
                return@setOnClickListener
            }
            ChooseBankBottomDialog.show(this@PaymentOnlineDialog, { model: AcctListModel ->
                vb.tvPayer.text = buildString {
                    append("${model.user_account_name} ")
                    append(DlcTextUtils().getEncryptionPhone(model.reg_phone))
                }
                vb.tvBalance.text = "可用余额 " + model.user_account_avi_balance
                mViewModel.clickBankAccountModel = model
            }, mViewModel.mBankAccountModel.value,arguments?.getInt("type"))
        }

        // The arrow shows when either the order list or the approval list has entries.
        if (mOrderListBeanList?.newList.isNullOrEmpty()){
            if (mExamineApproveModelList?.newList.isNullOrEmpty()){
                vb.ivNameArrow.gone()
            } else{
                vb.ivNameArrow.visible()
            }
        } else{
            vb.ivNameArrow.visible()
        }

        // The order list takes precedence over the approval list; when both are empty or null, the
        // tap does nothing.
        vb.llPayee.setOnClickListener {
            if (mOrderListBeanList?.newList != null && mOrderListBeanList?.newList!!.isNotEmpty()) {
                PayeeListDialog.show(this@PaymentOnlineDialog, data = mOrderListBeanList?.newList!!)
            } else if (mExamineApproveModelList?.newList != null && mExamineApproveModelList?.newList!!.isNotEmpty()) {
                PayeeListDialog.show(this@PaymentOnlineDialog, examineApproveList = mExamineApproveModelList?.newList!!)
            }
        }

    }

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop once the view is destroyed.
     */
    override fun createObserver() {
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) {
            showLoadingExt()
        }

        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) {
            dismissLoadingExt()
        }

        // The note shows the phone and, when valNum is not empty, an identifier suffix. A
        // 60-second countdown on lifecycleScope then rewrites the button each tick and restores
        // the idle label at the end, which re-enables the check in the tvVerification handler.
        mViewModel.mRkPayMsgOrderModel.observe(viewLifecycleOwner){
            vb.tvNote.visible()
            vb.tvNote.text = "请输入" + it.phone + "接受到的短信验证码${if (it.valNum.dlcIsNotEmpty()) "(识别码${it.valNum})" else ""}"
            job = KtxFlowUtils.countDownCoroutines(60,{
                vb.tvVerification.text = "已发送(${it}s)"
            },{
                vb.tvVerification.text = "发送验证码"
            },lifecycleScope)
        }

        // On approval success, the host activity is finished and the approval-list refresh is
        // posted.
        mViewModel.approvalHandleState.observe(viewLifecycleOwner){
            if (it){
                "支付成功".toast()
                requireActivity().finish()
                eventViewModel.refreshApprovalList.value = ""
            }
        }

        // On order success, the dialog closes, the order list is refreshed and the activity with
        // that name is asked to close.
        mViewModel.updateOrderStatus.observe(viewLifecycleOwner){
            if (it){
                "支付成功".toast()
                dialog?.dismiss()
                eventViewModel.refreshOrderList.value = ""
                eventViewModel.namedCloseActivity.value = "ConfigurationFreightActivity"
            }
        }

        // The balance is made visible only when balanceStatus is true or no arguments exist;
        // otherwise its visibility is left unchanged.
        mViewModel.mBalanceModel.observe(viewLifecycleOwner) {
            vb.tvBalance.text = "可用余额：" + it.balance_amt
            if (arguments==null || arguments?.getBoolean("balanceStatus",true) == true){
                vb.tvBalance.visible()
            }
        }

        appViewModel.mUserCommissionConfigModel.observe(viewLifecycleOwner){
            // The tip appears only for a non-null, non-zero value with status 1. For example,
            // value 2.0 with unit 1 renders a percentage, and any other unit renders the yuan
            // suffix.
            if (it.value!=null && it.value!=0.0 && it.status == 1){
                vb.tvATip.text = "平台收取${it.value}${if (it.unit==1) "%" else "元"}技术服务费"
                vb.tvATip.visible()
            }
        }

        // The first account is auto-selected and flagged firstSelect; an empty or null list leaves
        // the selection unchanged.
        mViewModel.mBankAccountModel.observe(viewLifecycleOwner) {
            if (it!=null && it.list!=null && it.list!!.size > 0 ){
                vb.tvPayer.text = buildString {
                    append("${it.list?.get(0)?.user_account_name} ")
                    append(DlcTextUtils().getEncryptionPhone(it.list?.get(0)?.reg_phone))
                }
                vb.tvBalance.text = "可用余额 " + it.list?.get(0)?.user_account_avi_balance
                it.list?.get(0)?.firstSelect = true
                mViewModel.clickBankAccountModel = it.list?.get(0)
            }
        }

        // On batch order payment success, the dialog closes and the order list is refreshed.
        mViewModel.mOrderBatchPayLiveData.observe(viewLifecycleOwner){
            if (it){
                "支付成功".toast()
                dialog?.dismiss()
                eventViewModel.refreshOrderList.value = ""
            }
        }

        // On batch approval success, the activity with that name is asked to close and the examine
        // details are refreshed; this dialog itself is not dismissed here.
        mViewModel.mApprovalBatchHandleLiveData.observe(viewLifecycleOwner){
            if (it){
                "支付成功".toast()
                eventViewModel.namedCloseActivity.value = "ReimbursementBatchPayActivity"
                eventViewModel.refreshExamineDetailsEvent.value = ""
            }
        }

        // A fixed card from payment_info becomes the selection, and the balance line is hidden
        // even though its text is set.
        mViewModel.mBankCardDetail.observe(viewLifecycleOwner){
            vb.tvPayer.text = buildString {
                append("${it?.user_account_name} ")
                append(DlcTextUtils().getEncryptionPhone(it?.reg_phone))
            }
            vb.tvBalance.text = "可用余额 " + it?.user_account_avi_balance
            it?.firstSelect = true
            mViewModel.clickBankAccountModel = it
            vb.tvBalance.gone()
        }

        // Any component that posts this name on namedCloseActivity dismisses the dialog.
        eventViewModel.namedCloseActivity.observe(viewLifecycleOwner) {
            if (it == "PaymentOnlineDialog") {
                dismiss()
            }
        }

    }

}
