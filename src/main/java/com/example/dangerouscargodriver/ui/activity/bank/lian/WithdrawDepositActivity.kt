/*
 * Withdraws wallet balance to a bank card for the account passed under "AcctListModel". initData
 * asks the view model for the card list and the account detail. The two LiveData observers fill in
 * the chosen card, the withdrawable balance and the fee notice. onClick reads that stored state
 * later: selectBank and the latest acctDetailLiveData value feed the "all" shortcut, the amount
 * checks and the password dialog. A selection made in BankCardListDialog replaces the observer's
 * default card.
 */
package com.example.dangerouscargodriver.ui.activity.bank.lian

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drake.spannable.replaceSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.edit.DecimalDigitsInputFilter
import com.example.dangerouscargodriver.bean.AcctBankCardModel
import com.example.dangerouscargodriver.bean.AcctListModel
import com.example.dangerouscargodriver.databinding.ActivityWithdrawDepositBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.viewmodel.WithdrawDepositViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class WithdrawDepositActivity :
    BaseAmazingActivity<ActivityWithdrawDepositBinding, WithdrawDepositViewModel>(
        ActivityWithdrawDepositBinding::inflate
    ) {

    /**
     * Can be null, and every use reads it through a safe call, so the requests then get a null
     * account number.
     */
    private val mAcctListModel: AcctListModel? by lazy {
        intent.getSerializableExtra("AcctListModel") as AcctListModel?
    }

    /**
     * Set first by the card-list observer and then by the BankCardListDialog callback. Its
     * bank_card_id is what the dialogs receive.
     */
    private var selectBank: AcctBankCardModel? = null

    override fun initView(savedInstanceState: Bundle?) {

        vb.apply {
            title.headTitle.text = "提现"
            title.ibBack.setOnClickListener {
                finish()
            }
            // Both filters apply to every edit: a DecimalDigitsInputFilter built with 2 and a
            // 150-character length cap.
            etMoney.filters = arrayOf(
                DecimalDigitsInputFilter(2),
                InputFilter.LengthFilter(150)
            )
        }

    }

    override fun initData() {
        // Both requests are independent, and each result arrives through its own LiveData observed
        // in createObserver.
        mViewModel.acctBankCardList(mAcctListModel?.user_account_no)
        mViewModel.acctDetail(mAcctListModel?.user_account_no)
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        mViewModel.acctBankCardListLiveData.observe(this) {
            // The first returned card becomes the default selection; an empty list selects none.
            selectBank = it.firstOrNull()
            Glide.with(this).load(selectBank?.bank_card_icon).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(vb.ivBankIcon)
            vb.tvBankName.text =
                "${selectBank?.bank_name}(${DlcTextUtils().getEndVirlAcctNo(selectBank?.bank_card_number)})"
        }
        // Each new detail refreshes the balance text. onClick also reads this LiveData's current
        // value for the balance.
        mViewModel.acctDetailLiveData.observe(this){
            vb.tvAmount.text = "当前钱包可提现余额：${it?.user_account_withdraw_balance}元"
            // Account type "1" shows a ¥2 fee and any other type shows ¥1. replaceSpan colours the
            // same fee substring red.
            vb.tvTip.text = "注：每笔提现将收取 ${if (it?.user_account_type == "1") "¥2" else "¥1"} 的服务费".replaceSpan(
                if (it?.user_account_type == "1") "¥2" else "¥1"){
                ForegroundColorSpan(ContextCompat.getColor(this@WithdrawDepositActivity, android.R.color.holo_red_light))
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvViewDetails, vb.tvBankName, vb.tvAll, vb.tvNext)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_view_details -> {
                CustomDialog(object : OnBindView<CustomDialog>(R.layout.dialog_withdraw_details) {
                    override fun onBind(dialog: CustomDialog?, v: View?) {
                    }
                }).apply {
                    setMaskColor(ContextCompat.getColor(this@WithdrawDepositActivity, R.color.black30))
                    show()
                }
            }
            R.id.tv_bank_name -> {
                // The current card id is passed in. The callback repeats the observer's icon and
                // label rendering for the newly chosen card.
                BankCardListDialog().newInstance(
                    mAcctListModel?.user_account_no,
                    mAcctListModel?.user_account_type,
                    selectBank?.bank_card_id
                ) {
                    selectBank = it
                    Glide.with(this).load(selectBank?.bank_card_icon).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(vb.ivBankIcon)
                    vb.tvBankName.text =
                        "${selectBank?.bank_name}(${DlcTextUtils().getEndVirlAcctNo(selectBank?.bank_card_number)})"
                }.show(supportFragmentManager, "BankCardListDialog")
            }
            R.id.tv_all -> {
                // Thousands separators are removed so the field holds a parseable number, for
                // example "1,234.50" becomes "1234.50".
                vb.etMoney.setText(mViewModel.acctDetailLiveData.value?.user_account_withdraw_balance?.replace(",", ""))
            }
            R.id.tv_next -> {
                if (vb.etMoney.text.dlcIsEmpty()){
                    "请输入提现金额".toast()
                    return
                }
                // Both sides fall back to 0.0 when they fail to parse. With a balance of
                // "1,000.00", an entry of 1200 stops here, while 500 goes on.
                if ((vb.etMoney.text.toString().toDoubleOrNull()?: 0.0) > (mViewModel.acctDetailLiveData.value?.user_account_withdraw_balance?.replace(",", "")?.toDoubleOrNull()?: 0.0)){
                    "金额超过可提现到卡额度".toast()
                    return
                }
                // This runs after the balance check, so an entry of 5 against a balance of 1,000
                // fails here.
                if ((vb.etMoney.text.toString().toDoubleOrNull()?: 0.0) < 10){
                    "每次最少提现10元".toast()
                    return
                }
                // The password dialog gets the account, the parsed amount and the selected card
                // id. That id is null when the card list came back empty.
                CipherKeyboardDialog().newInstance(
                    mAcctListModel,
                    vb.etMoney.text.toString().toDoubleOrNull()?: 0.0,
                    selectBank?.bank_card_id,
                    2
                ).show(supportFragmentManager, "CipherKeyboardDialog")
            }
        }
    }
}
