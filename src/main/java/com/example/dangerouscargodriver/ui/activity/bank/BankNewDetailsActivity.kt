/*
 * Shows one bank card's details and its wallets in a RecyclerView, and lets the user cancel the
 * wallet, run a security verification, or open the screens that activate, review, upgrade or
 * change the card. onResume asks the view model for the card detail using the "id" extra. The
 * detail observer rebuilds the list and sets the label of the change button from verify_free and
 * yl_amount.bind_status. onClick then branches on that label text, so the strings set in the
 * observer and the strings matched in onClick must stay identical. Cancellation takes two steps: a
 * verify request whose result opens a confirm popup, then an SMS code dialog that calls
 * cancelBankAccount, whose result closes the screen.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.gone
import com.talmedex.style.citylist.Toast.ToastUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityBankNewDetailsBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.bank.item.ItemBank
import com.example.dangerouscargodriver.ui.activity.bank.item.ItemWallet
import com.example.dangerouscargodriver.ui.dialog.DialogOnlineError
import com.example.dangerouscargodriver.view.VerifyFreeDialog
import com.example.dangerouscargodriver.viewmodel.BankNewDetailsViewModel

/**
 * The base class is given the binding and view model types plus an inflater; vb and mViewModel
 * used below are the binding and view model it provides.
 */
class BankNewDetailsActivity : BaseAmazingActivity<ActivityBankNewDetailsBinding
        , BankNewDetailsViewModel>(BankNewDetailsBindingInflater()) {
    // One adapter is shared by initView and the detail and sort observers; each render replaces or
    // adds items in this same instance.
    val dslAdapter = DslAdapter()
    // Kept in a field so the popup's own click handlers can dismiss it; each call to
    // showCancellationDialog replaces it with a new window.
    private var ePopupWindow: PopupWindow? = null
    // Only the security-verification branch assigns this, so the verifyFree and payMsgVerifyFree
    // observers can reach it; the cancellation dialog is a separate local and is not stored here.
    var dialog: VerifyFreeDialog? = null
    // Both wallet items are created once in init and reused on every render; only their model,
    // index and click handler are refreshed.
    lateinit var mItemWalletTop: ItemWallet
    lateinit var mItemWalletBottom: ItemWallet
    init {
        // isYl true marks the item shown for yl_amount and false the one shown for bh_amount.
        mItemWalletTop = ItemWallet(this).apply {
            this.isYl = true
        }
        mItemWalletBottom = ItemWallet(this).apply {
            this.isYl = false
        }

    }

    // Sets the title and back button, then attaches the adapter with status 2 until the first
    // detail arrives and the observer switches it to status 0.
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "我的银行卡"
        vb.title.ibBack.setOnClickListener {
            finish()
        }

        vb.rvDsl.layoutManager = (LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        vb.rvDsl.adapter = dslAdapter
        dslAdapter.render {
            this.setAdapterStatus(2)
        }
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
    }

    override fun initData() {

    }

    // Refetches on every return to the foreground, so changes made in the bind or status screens
    // launched from here appear. A missing "id" extra sends 0.
    override fun onResume() {
        super.onResume()
        mViewModel.bankCardDetail(intent.getIntExtra("id", 0))
    }


    override fun createObserver() {
        // A successful cancel verification opens the confirm popup with type "2", which leads on
        // to the SMS dialog that performs the cancellation.
        mViewModel.acctCancelVerifyLiveData.observe(this) {
            showCancellationDialog(
                this,
                "确定要注销钱包",
                "取消",
                "注销",
                "2"
            )
        }

        // Shows the server message when there is one, then closes the screen, because the card
        // shown here has just been cancelled.
        mViewModel.cancelBankAccountLiveData.observe(this){
            it.message?.toast()
            finish()
        }

        // Closes the verification dialog held in the field before reporting success.
        mViewModel.verifyFreeLiveData.observe(this){
            dialog?.dismiss()
            "安全验证成功".toast()
            initData()
        }

        mViewModel.getRkPayMsgAcctCancelLiveData.observe(this){
            "验证码已发送！".toast()
        }

        mViewModel.payMsgVerifyFreeLiveData.observe(this){
            // Builds the SMS prompt from the loaded card's mobile_phone and the valNum returned
            // with the code, so the user can match the message to this request.
            dialog?.setVerifyCodeCount("请输入${mViewModel.mBankCardDetailModelLiveData.value?.mobile_phone}接收的短信验证码(识别码${it?.valNum})")
        }

        // Only refresh events carrying this screen's name are handled; other screens' names are
        // ignored.
        eventViewModel.refreshData.observe(this) {
            if (it == "BankNewDetailsActivity") {
                initData()
            }
        }

        // Rebuilds the whole list on each detail: it removes all items, then adds the bank item,
        // each wallet whose amount object is present, and the hint. The order of adding is the
        // order shown.
        mViewModel.mBankCardDetailModelLiveData.observe(this) {
            dslAdapter.render {
                dslAdapter.removeItemFromAll(dslAdapter.adapterItems)
                ItemBank()(BankItemConfig(it))

                if (it.yl_amount != null){
                    this.addLastItem(mItemWalletTop.apply {
                        this.mBankCardDetailModel = it
                        // Every render reads the "index" extra, falling back to 100 when it is
                        // absent.
                        this.index =  intent.getIntExtra("index", 100)
                        this.setDefaultPurseClick = WalletTopPurseClick(this@BankNewDetailsActivity)
                    })
                }

                if (it.bh_amount != null){
                    this.addLastItem(mItemWalletBottom.apply {
                        this.mBankCardDetailModel = it
                        this.index =  intent.getIntExtra("index", 100)
                        this.setDefaultPurseClick = WalletBottomPurseClick(this@BankNewDetailsActivity)
                    })
                }


                dslItem(R.layout.item_bank_hint) {
                    BankHintItemConfig()()
                }

                setAdapterStatus(0)
            }

            // verify_free == 1 overrides bind_status: cancellation is hidden and the button offers
            // security verification. Otherwise the status picks the label. For example,
            // bind_status 3 gives the change-card label, while a null yl_amount or any unlisted
            // status gives the upgrade label.
            if(null != it && null != it.verify_free && it.verify_free == 1){
                vb.tvCancellationCardInfo.gone()
                vb.tvChangeCardInfo.text = "安全验证"
            } else {
                vb.tvCancellationCardInfo.visible()
                when (it.yl_amount?.bind_status) {
                    1 -> {
                        vb.tvChangeCardInfo.text = "审核中"
                    }

                    2 -> {
                        vb.tvChangeCardInfo.text = "重新提交"
                    }

                    3 -> {
                        vb.tvChangeCardInfo.text = "变更银行卡"
                    }

                    4 -> {
                        vb.tvChangeCardInfo.text = "激活账户"
                    }

                    else -> {
                        vb.tvChangeCardInfo.text = "去升级"
                    }
                }
            }
        }

        // After a sort, the list goes back to status 2 and the detail is fetched again, so the
        // rebuild runs from fresh data.
        mViewModel.sortBankAccountLiveData.observe(this){
            dslAdapter.render {
                setAdapterStatus(2)
            }
            mViewModel.bankCardDetail(intent.getIntExtra("id", 0))
        }

    }

    override fun initListener() {
        // Both buttons go to onClick, which tells them apart by view id.
        setOnClick(vb.tvCancellationCardInfo, vb.tvChangeCardInfo)
    }

    // Both buttons first require onlinePaymentChannel == 1 on the current user; otherwise,
    // including when no user is loaded, the online-payment error dialog is shown.
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tv_cancellation_card_info -> {
                val user = appViewModel.mUserInfo.value
                if (user != null && user.onlinePaymentChannel == 1) {
                    // Needs the detail to be loaded, since the id is read with !!.
                    mViewModel.acctCancelVerify(mViewModel.mBankCardDetailModelLiveData.value?.id!!)
                } else {
                    //未授权在线支付
                    DialogOnlineError().show(supportFragmentManager, "DialogOnlineError")
                }
            }

            R.id.tv_change_card_info -> {
                val user = appViewModel.mUserInfo.value
                if (user != null && user.onlinePaymentChannel == 1) {
                    // The branch is chosen by the label the detail observer set, not by re-reading
                    // the model.
                    when (vb.tvChangeCardInfo.text.toString()) {
                        "激活账户" -> {
                            startActivity(
                                Intent(
                                    this,
                                    BindingNewOfficialCardVerifyActivity::class.java
                                ).apply {
                                    // The id travels as a string and the card number as the raw
                                    // field.
                                    putExtra("id", mViewModel.mBankCardDetailModelLiveData.value?.id.toString())
                                    putExtra("bank_num", mViewModel.mBankCardDetailModelLiveData.value?.bank_card_number)
                                })
                        }

                        "重新提交" -> {
                            val intent =
                                Intent(this@BankNewDetailsActivity, BankCardStatusActivity::class.java)
                            intent.putExtra("id", mViewModel.mBankCardDetailModelLiveData.value?.id.toString())
                            startActivity(intent)

                        }

                        "审核中" -> {
                            val intent =
                                Intent(this@BankNewDetailsActivity, BankCardStatusActivity::class.java)
                            intent.putExtra("id", mViewModel.mBankCardDetailModelLiveData.value?.id.toString())
                            startActivity(intent)
                        }

                        "去升级" -> {
                            // Account type 2 opens the personal binding screen and every other
                            // type opens the official one; isLvUp tells the target screen that
                            // this is an upgrade.
                            if (mViewModel.mBankCardDetailModelLiveData.value?.bank_acct_type == 2) {
                                val intent =
                                    Intent(this, BindingPersonalNewCardActivity::class.java)
                                intent.putExtra("account", mViewModel.mBankCardDetailModelLiveData.value)
                                intent.putExtra("isLvUp", true)
                                startActivity(intent)
                            } else {
                                val intent =
                                    Intent(this, BindingNewOfficialCardActivity::class.java)
                                intent.putExtra("account", mViewModel.mBankCardDetailModelLiveData.value)
                                intent.putExtra("isLvUp", true)
                                startActivity(intent)
                            }
                        }

                        "变更银行卡" -> {
                            // Unlike the upgrade branch, only types 2 and 1 are handled here, and
                            // any other type starts nothing; isReset marks a card change.
                            if (mViewModel.mBankCardDetailModelLiveData.value?.bank_acct_type == 2) {
                                val intent =
                                    Intent(this, BindingPersonalNewCardActivity::class.java)
                                intent.putExtra("account", mViewModel.mBankCardDetailModelLiveData.value)
                                intent.putExtra("isReset", true)
                                startActivity(intent)
                            } else if (mViewModel.mBankCardDetailModelLiveData.value?.bank_acct_type == 1) {
                                val intent =
                                    Intent(this, BindingNewOfficialCardActivity::class.java)
                                intent.putExtra("account", mViewModel.mBankCardDetailModelLiveData.value)
                                intent.putExtra("isReset", true)
                                startActivity(intent)
                            }
                        }

                        "安全验证" -> {
                            // Masks the phone as its first three digits, " **** ", then digits
                            // eight to eleven. For example, 12345678901 becomes "123 **** 8901".
                            val mobile_phone = mViewModel.mBankCardDetailModelLiveData.value?.mobile_phone?.substring(0,3) + " **** " + mViewModel.mBankCardDetailModelLiveData.value?.mobile_phone?.substring(7,11)

                            dialog = VerifyFreeDialog(this, mobile_phone, "1")
                            dialog?.setStyle(1)
                            dialog?.setClickListener(object : VerifyFreeDialog.AlertDialogBtnClickListener{
                                override fun clickPositive(vcode: String) {
                                    // An empty code sends no request, and the dialog's own
                                    // behaviour decides what the user sees.
                                    if ("" != vcode) {
                                        mViewModel.verifyFree(mViewModel.mBankCardDetailModelLiveData.value?.id!!,vcode)
                                    }
                                }

                                override fun clickNegative() {
                                    ToastUtils.showLongToast(baseContext, "绑定失败，请在我的银行卡页面继续完成绑定操作!")
                                }

                                override fun clickGetCode() {
                                    // A code is requested only when the loaded detail has an id.
                                    mViewModel.mBankCardDetailModelLiveData.value?.id?.let { mViewModel.getRkPayMsgVerifyFree(id = it) }
                                }
                            })
                            dialog?.showAlertDialog(true)
                        }
                    }
                } else {
                    //未授权在线支付
                    DialogOnlineError().show(supportFragmentManager, "DialogOnlineError")
                }

            }
        }
    }

    //type --> 0 去取现 1 仅关闭弹窗 2 短信验证后注销
    private fun showCancellationDialog(
        activity: Activity,
        content: String,
        cancel: String,
        determine: String,
        type: String
    ) {
        // Builds a full-screen focusable popup from item_cancellation_card_info, fills its text
        // and buttons according to type, and shows it centred.
        val layoutInflater: LayoutInflater = LayoutInflater.from(this)
        val view = layoutInflater.inflate(R.layout.item_cancellation_card_info, null)
        ePopupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        ePopupWindow?.contentView = view
        // With clipping disabled the window may extend past the screen bounds, so the full-screen
        // popup can cover the whole display.
        ePopupWindow?.isClippingEnabled = false
        ePopupWindow?.isFocusable = true
        ePopupWindow?.isOutsideTouchable = true
        ePopupWindow?.update()

        val tvContent: TextView = view.findViewById(R.id.tvContent)
        tvContent.text = content

        val tvWithdrawal: TextView = view.findViewById(R.id.tvWithdrawal)
        tvWithdrawal.text = determine
        tvWithdrawal.setOnClickListener {
            // The popup is dismissed before any type branch runs, so the next step opens over the
            // activity rather than over the popup.
            ePopupWindow?.dismiss()
            when (type) {
                "0" -> {
                    startActivity(Intent(this, MoneyTxActivity::class.java))
                }
                "1" -> {
                    ePopupWindow?.dismiss()
                }

                "2" -> {
                    // Same masking as the security-verification branch: three digits, " **** ",
                    // then digits eight to eleven.
                    val mobile_phone = mViewModel.mBankCardDetailModelLiveData.value?.mobile_phone?.substring(0,3) + " **** " + mViewModel.mBankCardDetailModelLiveData.value?.mobile_phone?.substring(7,11)

                    // Kept local, so the observers that use the dialog field do not touch it.
                    var cancellationDialog = VerifyFreeDialog(this, mobile_phone,"")
                    cancellationDialog.setStyle(1)
                    cancellationDialog.setClickListener(object : VerifyFreeDialog.AlertDialogBtnClickListener {
                        override fun clickPositive(vcode: String) {
                            // The code is passed on as entered; the cancelBankAccount observer
                            // reports the result and closes the screen.
                            mViewModel.cancelBankAccount(mViewModel.mBankCardDetailModelLiveData.value?.id!!,vcode)
                        }

                        override fun clickNegative() {

                        }

                        override fun clickGetCode() {
                            // Requests the SMS code for cancellation; its observer only shows a
                            // toast and does not change this dialog's text.
                            mViewModel.getRkPayMsgAcctCancel(id = mViewModel.mBankCardDetailModelLiveData.value?.id!!)
                        }
                    })
                    cancellationDialog.showAlertDialog(true)
                }
            }
        }

        val tvCancel: TextView = view.findViewById(R.id.tvCancel)
        tvCancel.text = cancel
        tvCancel.setOnClickListener { ePopupWindow?.dismiss() }
        // Type "1" shows a single confirm button, so the cancel button is hidden and the confirm
        // button gets a different rounded background; other types show both buttons.
        if (type == "1") {
            tvCancel.visibility = View.GONE
            tvWithdrawal.setBackgroundResource(R.drawable.bg_log_rounded_yellow_top_down_10)
        } else {
            tvCancel.visibility = View.VISIBLE
            tvWithdrawal.setBackgroundResource(R.drawable.bg_log_rounded_yellow_right_down_10)
        }

        // A separately inflated layout serves only as the view argument for showAtLocation, with
        // the popup centred at offset 0,0.
        val view2 = LayoutInflater.from(this).inflate(R.layout.activity_bank_account, null)
        ePopupWindow?.showAtLocation(view2, Gravity.CENTER, 0, 0)
    }

}
