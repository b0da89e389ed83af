/*
 * Collects an SMS verification code and uses it to finish one of several wallet or payment
 * operations, chosen by the intent's "type" and "startingPlace" extras. All extras are read
 * lazily, and tv_next sends each case to a different VerificationCodeViewModel call. The
 * order-centre and approval path instead posts to eventViewModel.bankPaymentOnlineDialog, which
 * this same activity observes. That observer then picks a call from keys in the shared
 * eventViewModel.paymentOnlineDialogData map. Result observers finish the screen, signal a list
 * refresh, close the named dialog through namedCloseActivity and clear that shared map, so the
 * next payment starts from empty state.
 */
package com.example.dangerouscargodriver.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.AcctTradeMsgModel
import com.example.dangerouscargodriver.databinding.ActivityVerificationCodeBinding
import com.example.dangerouscargodriver.databinding.VVerificationCodeTipsBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.bank.lian.LianLianPayWalletActivity
import com.example.dangerouscargodriver.ui.activity.reimbursement.ExamineApproveModelList
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.fragment.OrderListBeanList
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.own.DispatchSuccessActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.KtxFlowUtils
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.viewmodel.VerificationCodeViewModel
import com.google.gson.reflect.TypeToken
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.io.Serializable

/**
 * Screen for the SMS code step, bound through ActivityVerificationCodeBinding::inflate, with
 * VerificationCodeViewModel available as mViewModel.
 */
class VerificationCodeActivity :
    BaseAmazingActivity<ActivityVerificationCodeBinding, VerificationCodeViewModel>(
        ActivityVerificationCodeBinding::inflate
    ) {

    /**
     * 短信验证码弹窗返回
     */
    val acctTradeMsgModel by lazy {
        // Nullable cast, so a missing extra gives null, and every acctTradeMsgModel?.field use
        // below then passes null for txn_seqno, user_account_no and token.
        intent.getSerializableExtra("acctTradeMsgModel") as AcctTradeMsgModel?
    }

    /**
     * 钱
     */
    val money by lazy {
        // Defaults to 0.0 when absent; it is sent as text, so 100.0 goes out as "100.0".
        intent.getDoubleExtra("money", 0.0)
    }

    /**
     * 手机号
     */
    val phone by lazy {
        // Falls back to an empty string, which is still passed to getEncryptionPhone in initView.
        intent.getStringExtra("phone") ?: ""
    }

    /**
     * 充值1 提现2 线上支付6
     */
    val type by lazy {
        // Defaults to 1, so a missing extra is treated as recharge; any value other than 1, 2 or 6
        // makes tv_next do nothing after the empty-code check.
        intent.getIntExtra("type", 1)
    }

    /**
     * 银行卡id
     */
    val bankCardId by lazy {
        // Defaults to 1 when absent and is forwarded to both acctRecharge and acctWithdraw.
        intent.getIntExtra("bank_card_id", 1)
    }

    /**
     * 分别 派单页点击发送验证码按钮的到验证码界面标识:"AssignPaymentOnlineDialog",
     * 订单中心页点击发送验证码按钮跳到验证码界面标识:"PaymentOnlineDialog",
     * 客户下单线上支付获取验证码to验证页面标识:"PaymentOnlineOrderDialog"
     */
    val startingPlace by lazy {
        // A null or unlisted value matches no branch of the type-6 switch in onClick, so the tap
        // does nothing.
        intent.getStringExtra("startingPlace")
    }


    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "短信验证码"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.tvPhone.text = "短信验证码已发送至" + DlcTextUtils().getEncryptionPhone(phone)

        //验证码倒计时重发
        KtxFlowUtils.countDownCoroutines(60, {
            vb.tvVerificationCode.text = "$it s"
        }, {
            vb.tvVerificationCode.text = "获取验证码"
        }, lifecycleScope)
    }

    override fun initListener() {
        // All three views share the single onClick below, which switches on the view id.
        setOnClick(vb.tvTips, vb.tvVerificationCode, vb.tvNext)
    }

    override fun createObserver() {
        //获取短信验证码返回
        mViewModel.acctTradeMsgLiveData.observe(this) {
            toast("验证码发送成功")
            it.v_mall_order_id?.let { id -> eventViewModel.paymentOnlineDialogData.put("v_mall_order_id", id) }

            //验证码倒计时重发
            KtxFlowUtils.countDownCoroutines(60, {
                vb.tvVerificationCode.text = "$it s"
            }, {
                vb.tvVerificationCode.text = "获取验证码"
            }, lifecycleScope)
        }

        //charge充值返回成功
        mViewModel.acctRechargeLiveData.observe(this) {
            // Recharge success opens the wallet screen without finishing this one.
            startActivity(Intent(this, LianLianPayWalletActivity::class.java))
        }

        //提交派单返回成功
        mViewModel.addAppointSg.observe(this) {
            // The cast to Serializable? selects the Serializable overload of putExtra; a null bean
            // puts null under "order_id".
            finish()
            val intent = Intent(this, DispatchSuccessActivity::class.java)
            intent.putExtra("order_id", it?.order_id as Serializable?)
            startActivity(intent)
        }


        //订单中心、报销审核线上支付提交验证码
        eventViewModel.bankPaymentOnlineDialog.observe(this) {

            //多单支付
            if (!(eventViewModel.paymentOnlineDialogData.get("mOrderListBeanList") as OrderListBeanList?)?.newList.isNullOrEmpty()) {
                // Runs after tv_next posts for "PaymentOnlineDialog". The shared map is checked in
                // a fixed order: a non-empty order list goes first, then the approval flow, then
                // the type switch. For example, orders 5, 8 and 9 are sent as "5,8,9".
                mViewModel.orderBatchPay(
                    (eventViewModel.paymentOnlineDialogData.get("mOrderListBeanList") as OrderListBeanList?)?.newList?.map { bean -> bean.base_info?.order_id }
                            ?.joinToString(","),
                    "",
                    acctTradeMsgModel?.user_account_no
                )
                return@observe
            }

            //审批支付
            if (eventViewModel.paymentOnlineDialogData.get("type") == null || eventViewModel.paymentOnlineDialogData.get("type") == 0) {
                if (!(eventViewModel.paymentOnlineDialogData.get("mExamineApproveModelList") as ExamineApproveModelList?)?.newList.isNullOrEmpty()) {
                    // Joins the approval ids the same way as order ids, for example "12,15".
                    mViewModel.approvalBatchHandle(
                        (eventViewModel.paymentOnlineDialogData.get("mExamineApproveModelList") as ExamineApproveModelList?)?.newList?.map { bean -> bean?.approval_id }
                                ?.joinToString(","),
                        "",
                        acctTradeMsgModel?.user_account_no
                    )
                    return@observe
                }

                // Single approval: the id and remark come from the shared map, and the code the
                // user typed is read from etCode at the time this runs.
                mViewModel.approvalHandle(
                    eventViewModel.paymentOnlineDialogData.get("approval_id") as Int,
                    3,
                    eventViewModel.paymentOnlineDialogData.get("remark") as String?,
                    vb.etCode.text.toString(),
                    null,
                    acctTradeMsgModel?.user_account_no
                )
                return@observe
            }
            // Other types dispatch on the stored code, and the code itself is passed on as the
            // status argument; any value besides 1020, 1030 and 1015 sends nothing.
            when (eventViewModel.paymentOnlineDialogData.get("type")) {
                //订单支付
                1020 -> {
                    //  1020运单指派
                    mViewModel.updateOrderStatus(
                        eventViewModel.paymentOnlineDialogData.get("order_id") as Int,
                        eventViewModel.paymentOnlineDialogData.get("current_user_type") as Int,
                        eventViewModel.paymentOnlineDialogData.get("type") as Int,
                        vb.etCode.text.toString(),
                        acctTradeMsgModel?.user_account_no
                    )
                }
                // Same call as 1020; only the forwarded type value differs.
                1030 -> {
                    // 1030 运单装货
                    mViewModel.updateOrderStatus(
                        eventViewModel.paymentOnlineDialogData.get("order_id") as Int,
                        eventViewModel.paymentOnlineDialogData.get("current_user_type") as Int,
                        eventViewModel.paymentOnlineDialogData.get("type") as Int,
                        vb.etCode.text.toString(),
                        acctTradeMsgModel?.user_account_no
                    )
                }
                // Same call again, forwarding 1015.
                1015 -> {
                    //  1015 运单买票
                    mViewModel.updateOrderStatus(
                        eventViewModel.paymentOnlineDialogData.get("order_id") as Int,
                        eventViewModel.paymentOnlineDialogData.get("current_user_type") as Int,
                        eventViewModel.paymentOnlineDialogData.get("type") as Int,
                        vb.etCode.text.toString(),
                        acctTradeMsgModel?.user_account_no
                    )
                }
            }
        }

        //单订单支付返回
        mViewModel.updateOrderStatus.observe(this) {
            // A false result does nothing, so the user stays on this screen and can enter the code
            // again.
            if (it) {
                toast("支付成功")
                finish()
                eventViewModel.refreshOrderList.value = ""
                // postValue delivers on a later main-thread pass, while the other result observers
                // set value directly.
                eventViewModel.namedCloseActivity.postValue("PaymentOnlineDialog")
                // Clearing stops a leftover non-empty list from sending the next payment down the
                // batch branch of the bankPaymentOnlineDialog observer.
                eventViewModel.paymentOnlineDialogData.clear()
            }
        }

        //报销批量审核返回
        mViewModel.mApprovalBatchHandleLiveData.observe(this) {
            // Like the single-payment results, this batch result finishes this screen itself.
            if (it) {
                toast("支付成功")
                finish()
                // Only the refresh event differs from the other success handlers; here the
                // examine-details screen is signalled.
                eventViewModel.refreshExamineDetailsEvent.value = ""
                eventViewModel.namedCloseActivity.value = "PaymentOnlineDialog"
                eventViewModel.paymentOnlineDialogData.clear()
            }
        }

        //报销审核返回
        mViewModel.approvalHandleState.observe(this) {
            if (it) {
                toast("支付成功")
                finish()
                // Signals the approval list to reload, then closes the same named dialog.
                eventViewModel.refreshApprovalList.value = ""
                eventViewModel.namedCloseActivity.value = "PaymentOnlineDialog"
                eventViewModel.paymentOnlineDialogData.clear()
            }
        }

        //订单中心批量支付返回
        mViewModel.mOrderBatchPayLiveData.observe(this){
            if (it) {
                toast("支付成功")
                finish()
                // Same cleanup as single-order payment, because both come from the order centre.
                eventViewModel.refreshOrderList.value = ""
                eventViewModel.namedCloseActivity.value =  "PaymentOnlineDialog"
                eventViewModel.paymentOnlineDialogData.clear()
            }
        }

        //客户线上支付短信验证码返回成功
        mViewModel.vMallPayWalletLiveData.observe(this) {
            // Has no boolean check, so any emitted value counts as success.
            toast("支付成功")
            finish()
            eventViewModel.orderCreationActivityPaymentSuccess.value =
                it.apply { v_mall_order_amount = "¥ $v_mall_order_amount" }
            // Closes the dialog named for the customer-order flow, not "PaymentOnlineDialog".
            eventViewModel.namedCloseActivity.value = "PaymentOnlineOrderDialog"
            eventViewModel.paymentOnlineDialogData.clear()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Builds a new tips dialog on each tap from v_verification_code_tips, dims the
            // background with black30, and dismisses it from the "我知道了" button.
            R.id.tv_tips -> CustomDialog(object : OnBindView<CustomDialog>(R.layout.v_verification_code_tips) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    //点击"我知道了"关闭提示弹窗
                    VVerificationCodeTipsBinding.bind(v).letIKnow.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }).apply {
                maskColor = ContextCompat.getColor(this@VerificationCodeActivity, R.color.black30)
            }.show()
            R.id.tv_verification_code -> {
                // The "shortMessage" extra must hold a JSON object, because the parsed map is
                // asserted non-null before it is sent again through acctTradeMsg.
                val params: Map<String, Any>? = GsonUtils.fromJson(
                    intent.getStringExtra("shortMessage"), object : TypeToken<Map<String, Any>>() {}.type
                )
                mViewModel.acctTradeMsg(params!!)
            }
            R.id.tv_next ->
                if (vb.etCode.text.dlcIsEmpty()) {
                    toast("请输入验证码")
                } else
                    when (type) {
                        1 -> { //充值
                            // Recharge combines the first-code reply fields with the amount, the
                            // typed code and the card id; acctRechargeLiveData handles the result.
                            mViewModel.acctRecharge(
                                acctTradeMsgModel?.txn_seqno,
                                acctTradeMsgModel?.user_account_no,
                                money.toString(),
                                acctTradeMsgModel?.token,
                                vb.etCode.text.toString(),
                                bankCardId
                            )
                        }
                        2 -> { //提现
                            // Withdraw takes the same argument list as recharge.
                            mViewModel.acctWithdraw(
                                acctTradeMsgModel?.txn_seqno,
                                acctTradeMsgModel?.user_account_no,
                                money.toString(),
                                acctTradeMsgModel?.token,
                                vb.etCode.text.toString(),
                                bankCardId
                            )
                        }
                        6 -> { //客户下单线上支付
                            // startingPlace picks which type-6 payment the code completes.
                            when (startingPlace) {
                                "AssignPaymentOnlineDialog" -> {
                                    //如果startingPlace==AssignPaymentOnlineDialog，则从派单进入
                                    appViewModel.mAddAppointSgBean.code = vb.etCode.text.toString()
                                    appViewModel.mAddAppointSgBean.token =
                                        acctTradeMsgModel?.token
                                    appViewModel.mAddAppointSgBean.txn_seqno =
                                        acctTradeMsgModel?.txn_seqno
                                    mViewModel.addAppointSg(acctTradeMsgModel?.user_account_no)
                                }
                                "PaymentOnlineDialog" -> {
                                    //如果startingPlace==PaymentOnlineDialog，则从订单进入
                                    eventViewModel.bankPaymentOnlineDialog.postValue(
                                        acctTradeMsgModel
                                    )
                                }
                                "PaymentOnlineOrderDialog" -> {
                                    //如果startingPlace==PaymentOnlineOrderDialog, 则从客户下单界面进入
                                    mViewModel.vMallPayWallet(
                                        eventViewModel.paymentOnlineDialogData.get("v_mall_order_id")
                                            .toString(),
                                        vb.etCode.text.toString()
                                    )
                                }
                            }
                        }
                    }
            else -> {
            }
        }
    }

}
