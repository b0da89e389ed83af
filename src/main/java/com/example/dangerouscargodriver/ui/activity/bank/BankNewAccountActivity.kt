/*
 * Shows the user's bank cards and wallets in two lists, with account totals, and routes taps to
 * the binding, status, detail, charge and withdraw screens. The view model is reloaded in
 * onResume, and its LiveData observers fill the totals and both adapters. The draggable list
 * reports a new order only after an item has moved. isEye and isEyeList hold the show/hide state
 * that the observers and click handlers read. Top-up, withdraw, card detail and verify-free
 * requests answer through LiveData observers that open the next screen or update the shared
 * dialog.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talmedex.style.citylist.Toast.ToastUtils
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.BankAccountModel
import com.example.dangerouscargodriver.databinding.ActivityBankNewAccountBinding
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.dialog.DialogOnlineError
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.view.VerifyFreeDialog
import com.example.dangerouscargodriver.viewmodel.BankNewAccountViewModel

class BankNewAccountActivity :BaseAmazingActivity<ActivityBankNewAccountBinding,BankNewAccountViewModel>(ActivityBankNewAccountBinding::inflate){

    /**
     * When true, the observers and the eye toggle write the real amounts; when false they write
     * "****". It starts true, so amounts are shown on first load.
     */
    private var isEye: Boolean = true

    /**
     * 适配器钱包列表
     */
    private var mBankNewAccountAdapter = BankNewAccountAdapter(true)

    /**
     * 适配器非钱包列表
     */
    private var mBankNewAccountImmobilityAdapter = BankNewAccountAdapter()

    /**
     * Flag copied onto every item of the draggable list as isEyeList, so each row can read it when
     * it binds; rows of the other list do not receive it.
     */
    private var isEyeList: Boolean = false

    /**
     * The verify-free dialog currently open, replaced on each child click whose verify_free is 1;
     * the verification observers update and dismiss it through this field, so the null-safe calls
     * do nothing when none has been opened.
     */
    var dialog: VerifyFreeDialog?=null

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "我的银行卡"
        vb.title.ibBack.setOnClickListener {
            finish()
        }

        // Only the draggable adapter gets a drag module; rvWalletCopy below keeps its rows in a
        // fixed order.
        vb.rvWallet.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
//移动列表
        mBankNewAccountAdapter.draggableModule.isDragEnabled = true
        mBankNewAccountAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                //开始拖动
                "拖拽开始   $pos+++++++++++++++++++".logd()
            }

            // Called for each swap during a drag; it sets dragEnabledSort so that a drag released
            // without moving sends no reorder request.
            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                from: Int,
                target: RecyclerView.ViewHolder?,
                to: Int
            ) {
                //拖拽中
                "拖拽从${from}位置到${to}+++++++++++++++++++".logd()
                dragEnabledSort = true
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                //拖拽结束
                "拖拽结束   $pos+++++++++++++++++++".logd()
                // After a real move the order is sent as the ids of the draggable list followed by
                // those of the fixed list, joined with commas; ids 7,3 after a drag plus 9 in the
                // fixed list give "7,3,9". The flag is then cleared, so the next drop needs a new
                // move first.
                if (dragEnabledSort) {
                    var tempList = arrayListOf<BankAccountModel>()
                    tempList.addAll(mBankNewAccountAdapter.data)
                    tempList.addAll(mBankNewAccountImmobilityAdapter.data)
                    val sortFlow = tempList.map { it.id }.joinToString(separator = ",")
                    mViewModel.sortBankAccount(sortFlow)
                    dragEnabledSort = false
                    // Rebinds every row of the draggable list after the reorder has been sent.
                    mBankNewAccountAdapter.notifyDataSetChanged()
                }
            }
        })

        vb.rvWallet.adapter = mBankNewAccountAdapter

//  设置 非移动列表
        vb.rvWalletCopy.adapter = mBankNewAccountImmobilityAdapter
        vb.rvWalletCopy.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Rows of the fixed list are routed by bind_status: 1 and 2 open the card status screen
        // with the id as a string, 4 opens the transfer-verification screen with the card number,
        // and any other value opens the detail screen with the whole model.
        mBankNewAccountImmobilityAdapter.setOnItemClickListener { adapter, view, position ->
            when (mBankNewAccountImmobilityAdapter.data[position].bind_status) {
                1 -> {
                    Intent(this, BankCardStatusActivity::class.java).apply {
                        putExtra("id", mBankNewAccountImmobilityAdapter.data[position].id.toString())
                        startActivity(this)
                    }
                }
                2 -> {
                    Intent(this, BankCardStatusActivity::class.java).apply {
                        putExtra("id", mBankNewAccountImmobilityAdapter.data[position].id.toString())
                        startActivity(this)
                    }
                }
                4 -> {//打款验证
                    Intent(this, BindingNewOfficialCardVerifyActivity::class.java).apply {
                        putExtra("id", mBankNewAccountImmobilityAdapter.data[position].id.toString())
                        putExtra("bank_num", mBankNewAccountImmobilityAdapter.data[position].card_num)
                        startActivity(this)
                    }
                }

                else -> {
                    Intent(this, BankNewDetailsActivity::class.java).apply {
                        putExtra("data", mBankNewAccountImmobilityAdapter.data[position])
                        putExtra("id", mBankNewAccountImmobilityAdapter.data[position].id)
                        startActivity(this)
                    }
                }
            }
        }
        // Only the tv_controls view of a fixed-list row raises a child click; childClickListener
        // then decides the next step from that row's model.
        mBankNewAccountImmobilityAdapter.addChildClickViewIds(R.id.tv_controls)
        mBankNewAccountImmobilityAdapter.setOnItemChildClickListener { adapter, view, position ->
            childClickListener(mBankNewAccountImmobilityAdapter.data[position])
        }

//  设置 活动列表
        mBankNewAccountAdapter.setOnItemClickListener { adapter, view, position ->
            Intent(this, BankNewDetailsActivity::class.java).apply {
                // The draggable list also passes the row position as "index", which the fixed
                // list's detail intent does not include.
                putExtra("data", mBankNewAccountAdapter.data[position])
                putExtra("id", mBankNewAccountAdapter.data[position].id)
                putExtra("index", position)
                startActivity(this)
            }
        }
        // Withdraw and top-up share one request method, and the boolean tells the two calls apart.
        // The replies arrive in bankCardDetailWithdrawLiveData and bankCardDetailTopUpLiveData,
        // which open the withdraw and charge screens.
        mBankNewAccountAdapter.addChildClickViewIds(R.id.tv_withdraw, R.id.tv_top_up)
        mBankNewAccountAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_top_up -> {//充值
                    // Top-up is requested only when the cached user info has onlinePaymentChannel
                    // == 1; a null user info or any other value shows DialogOnlineError. The
                    // withdraw branch below makes no such check.
                    val userInfo = appViewModel.mUserInfo.value

                    if (userInfo?.onlinePaymentChannel == 1){
                        mViewModel.bankCardDetailTopUp(mBankNewAccountAdapter.data[position].id,false)
                    }else{
                        DialogOnlineError().show(supportFragmentManager, "DialogOnlineError")
                    }
                }
                R.id.tv_withdraw -> {//提现
                    mViewModel.bankCardDetailTopUp(mBankNewAccountAdapter.data[position].id,true)
                }
            }
        }


    }

    /**
     * Shared by the three drag callbacks above: set while an item moves, read and cleared when it
     * is dropped.
     */
    private var dragEnabledSort: Boolean = false
    /**
     * Reloads the account list, the receivable/payable figures and the balance each time the
     * screen comes back to the front, so changes made on the screens opened from here appear on
     * return.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getBankAccountList()
        mViewModel.getRecAndPay()
        mViewModel.getUserBalance()
    }

    override fun createObserver() {
        // The amounts are masked by the value isEye has when the data arrives; the eye toggle
        // later redraws them from the stored LiveData values.
        mViewModel.bankAccountListLiveData.observe(this,{
            vb.tvSum.text = "已添加钱包（${it.count}）"
            vb.tvAmountAvailable.text = if (isEye) "¥ ${it.total_balance_amt}" else "****"
            vb.tvMoney.text = if (isEye) "¥ ${it.total_avi_amt}" else "****"
            // The hints become visible once the list holds at least one account; a null list
            // counts as size 0.
            if ((it.list?.size ?: 0) > 0) {
                vb.tvHint.visible()
                vb.tvHint1.visible()
            }
        })


        mViewModel.bankAccountListMovability.observe(this,{//可变列表
            // The current list-eye state is copied onto each new item before setList, so a refresh
            // keeps the state the user last chose.
            it?.forEach { item -> item.isEyeList = isEyeList }
            mBankNewAccountAdapter.setList(it)
        })

        mViewModel.bankAccountListImmobility.observe(this,{//不可变列表
            mBankNewAccountImmobilityAdapter.setList(it)
        })
        mViewModel.mRecAndPayModelLiveData.observe(this,{
            vb.tvPayable.text = "¥ ${it.payable}"
            vb.tvReceivable.text = "¥ ${it.receivable}"
        })

        // Only a refresh event carrying this activity's simple name is handled here.
        eventViewModel.refreshData.observe(this,{//刷新
            if (it == "BankNewAccountActivity"){
                initData()
            }
        })
//       确认 新官户、个人户
        mViewModel.mBankCardDetailModelLiveData.observe(this, {
            // This reply comes from bankCardDetail, which childClickListener requests for
            // bind_status 5. bank_acct_type 2 opens the personal-card form, and any other value
            // opens the official-card form. Both get the detail model and isLvUp = true.
            when (it.bank_acct_type) {
                2 -> {//个人卡
                    Intent(this, BindingPersonalNewCardActivity::class.java).apply {
                        putExtra("account", mViewModel.mBankCardDetailModelLiveData.value)
                        putExtra("isLvUp", true)
                        startActivity(this)
                    }
                }
                else -> {
                    Intent(this, BindingNewOfficialCardActivity::class.java).apply {
                        putExtra("account", mViewModel.mBankCardDetailModelLiveData.value)
                        putExtra("isLvUp", true)
                        startActivity(this)
                    }
                }
            }

        })
        // Answers getRkPayMsgVerifyFree by putting the phone number and the identification code
        // into the open dialog's prompt.
        mViewModel.payMsgVerifyFreeLiveData.observe(this,{
            dialog?.setVerifyCodeCount("请输入${it.phone}接收的短信验证码(识别码${it.valNum})")
        })

        // On successful verification the dialog is closed and a success toast is shown.
        mViewModel.verifyFreeLiveData.observe(this,{
            dialog?.dismiss()
            "安全验证成功".toast()
            initData()
        })

        mViewModel.mBalanceModelLiveData.observe(this, {
            vb.tvRestrictedAmount.text = if (isEye) "¥ ${it.restricted_amt}" else "****"
        })
//        提现跳转
        mViewModel.bankCardDetailWithdrawLiveData.observe(this, {
            Intent(this, MoneyTxActivity::class.java).apply {
                putExtra("data", it)
                putExtra("isYl", true)
                startActivity(this)
            }
        })
//        充值跳转
        mViewModel.bankCardDetailTopUpLiveData.observe(this, {
            Intent(this, MoneyChargeActivity::class.java).apply {
                putExtra("data", it)
                putExtra("isYl", true)
                startActivity(this)
            }
        })
    }

    override fun initData() {

    }

    override fun initListener() {
        // Registers this activity's onClick for the header views; ll_money and the
        // payable/receivable titles have empty branches below.
        setOnClick(vb.llMoney,vb.ivEye,vb.ivEyeList, vb.tvTitlePayable, vb.tvTitleReceivable,vb.flBindingBank,vb.tvRule)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ll_money-> {
            }
            R.id.iv_eye -> {//钱包余额隐藏状态
                // Flips the mask and redraws all three amounts from the last values held in the
                // view model, along with the matching eye icon.
                isEye = !isEye
                if (isEye) {
                    vb.tvAmountAvailable.text = "¥ ${mViewModel.bankAccountListLiveData.value?.total_balance_amt}"
                    vb.tvMoney.text = "¥ ${mViewModel.bankAccountListLiveData.value?.total_avi_amt}"
                    vb.tvRestrictedAmount.text = "¥ ${mViewModel.mBalanceModelLiveData.value?.restricted_amt}"
                    vb.ivEye.setImageResource(R.mipmap.ic_looks)
                } else {
                    vb.tvAmountAvailable.text = "****"
                    vb.tvMoney.text = "****"
                    vb.tvRestrictedAmount.text = "****"
                    vb.ivEye.setImageResource(R.mipmap.ic_look)
                }
            }
            R.id.iv_eye_list -> {//钱包列表隐藏状态
                // Flips the list mask and sets the icon, then copies the flag onto every draggable
                // item and rebinds the list; the fixed list is left unchanged.
                isEyeList = !isEyeList
                isEyeList.run {
                    if (this) {
                        vb.ivEyeList.setImageResource(R.mipmap.ic_looks)
                    } else {
                        vb.ivEyeList.setImageResource(R.mipmap.ic_look)
                    }
                }
                mBankNewAccountAdapter.data.mapIndexed { index, it ->
                    it.isEyeList = isEyeList
                }
                mBankNewAccountAdapter.notifyDataSetChanged()
            }
            R.id.tv_title_payable -> {//应支付
            }
            R.id.tv_title_receivable -> {//应收
            }
            R.id.fl_binding_bank -> {//绑定银行卡

                val userInfo = appViewModel.mUserInfo.value
                // Binding a new card is allowed only for onlinePaymentChannel == 1, the same check
                // the top-up button makes.
                if (userInfo?.onlinePaymentChannel == 1){
                    startActivity(Intent(this, BankAccountActivity::class.java))
                }else{
                    DialogOnlineError().show(supportFragmentManager, "DialogOnlineError")
                }
            }
            R.id.tv_rule -> {//规则
               Intent(this,BankNewRuleActivity::class.java).apply {
                   startActivity(this)
               }
            }
        }

    }

    /**
     * Builds a chooser dialog with official-card, personal-card and cancel options, each of which
     * closes the dialog after acting.
     */
    private fun showAlertDialog() {
        // Declared before the listeners so their lambdas capture the variable; it is assigned at
        // create(), so by the time a click can happen the dismiss calls reach the shown dialog.
        var mDialog: AlertDialog? = null
        val v = LayoutInflater.from(this).inflate(R.layout.layout_choose_band_card_type_alert_dialog, null)
            val quitNegativeBtn = v.findViewById<TextView>(R.id.alert_dialog_negative_text)
            val official = v.findViewById<TextView>(R.id.ck_item_card_official)
            val personal = v.findViewById<TextView>(R.id.ck_item_card_personal)
            official.setOnClickListener {
                startActivity(Intent(this, BindingNewOfficialCardActivity::class.java))
                mDialog?.dismiss()
            }
            personal.setOnClickListener {
                startActivity(Intent(this, BindingPersonalNewCardActivity::class.java))
                mDialog?.dismiss()
            }
            quitNegativeBtn.setOnClickListener {
                mDialog?.dismiss()
            }

            val builder = AlertDialog.Builder(this)
            builder.setView(v)
            builder.setCancelable(true)
            mDialog = builder.create()
            // The transparent window background lets the inflated layout's own shape show instead
            // of the default dialog frame.
            mDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
            mDialog?.setCanceledOnTouchOutside(true)
            mDialog?.show()
    }

    private fun childClickListener(mBankAccountModel: BankAccountModel) {

        // verify_free 1 opens the verify-free code dialog. Any other value falls through to the
        // bind_status routing, which matches the fixed list's row click for 1, 2 and 4, adds 5 for
        // a detail request, and ignores the rest.
        when (mBankAccountModel.verify_free) {
            1 -> {//免密
                // The tel_no is passed through getEncryptionPhone before it is shown in the
                // dialog.
                val phoneNumber = DlcTextUtils().getEncryptionPhone(mBankAccountModel.tel_no)
                dialog = VerifyFreeDialog(this, phoneNumber, "1", )
                dialog?.setStyle(DialogFragment.STYLE_NORMAL)
                dialog?.setClickListener(object : VerifyFreeDialog.AlertDialogBtnClickListener {
                    override fun clickPositive(vcode: String) {
                        // An empty code sends no request; a non-empty one is checked by
                        // verifyFree, whose reply is handled by the verifyFreeLiveData observer.
                        if (vcode != ""){
                            mViewModel.verifyFree(mBankAccountModel.id!!, vcode)
                        }

                    }

                    override fun clickNegative() {
                        ToastUtils.showLongToast(baseContext, "绑定失败，请在我的银行卡页面继续完成绑定操作!")
                    }

                    // Requests the SMS code only when the account id is non-null, converting it
                    // with toInt; the reply fills the dialog prompt through
                    // payMsgVerifyFreeLiveData.
                    override fun clickGetCode() {
                        mBankAccountModel.id?.run {
                            mViewModel.getRkPayMsgVerifyFree(this.toInt())
                        }
                    }
                })
                dialog?.showAlertDialog(true)
            }
            else -> {//非免密
                // Inside this run block, this refers to the model, so the intents name the
                // activity explicitly with this@BankNewAccountActivity.
                mBankAccountModel.run {
                    when (bind_status) {
                        2 -> {
                            Intent(this@BankNewAccountActivity, BankCardStatusActivity::class.java).apply {
                                putExtra("id", mBankAccountModel.id.toString())
                                startActivity(this)
                            }
                        }
                        4 -> {//打款验证
                            Intent(this@BankNewAccountActivity, BindingNewOfficialCardVerifyActivity::class.java).apply {
                                putExtra("id", mBankAccountModel.id.toString())
                                putExtra("bank_num", mBankAccountModel.card_num)
                                startActivity(this)
                            }
                        }
                        1 -> {
                            Intent(this@BankNewAccountActivity, BankCardStatusActivity::class.java).apply {
                                putExtra("id", mBankAccountModel.id.toString())
                                startActivity(this)
                            }
                        }
                        5 -> {

                            // Opens no screen directly; the mBankCardDetailModelLiveData observer
                            // chooses the personal or official binding form when the detail
                            // arrives.
                            mViewModel.bankCardDetail(mBankAccountModel.id)
                        }
                        else -> {}
                    }
                }

            }
        }

    }



}
