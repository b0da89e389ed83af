/*
 * Checkout screen that pays a fixed amount with one of the account's bank cards. The account model
 * and amount come from intent extras. `initData` requests the card list, and `createObserver`
 * makes the first card the selection and pushes it into the two adapter items. The change-bank
 * click opens `BankCardListDialog`; the chosen card replaces `selectBank` and refreshes both
 * items. The pay button passes the account, amount and selected card id to `CipherKeyboardDialog`.
 * Both the title back button and the back key ask for confirmation before leaving.
 */
package com.example.dangerouscargodriver.ui.activity.bank.lian

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.AcctBankCardModel
import com.example.dangerouscargodriver.bean.AcctListModel
import com.example.dangerouscargodriver.databinding.ActivityCashierDeskBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.viewmodel.CashierDeskViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.util.Locale

class CashierDeskActivity : BaseAmazingActivity<ActivityCashierDeskBinding, CashierDeskViewModel>(ActivityCashierDeskBinding::inflate) {
    /**
     * Null when the extra is absent; the account number and type sent to the card list, the card
     * sheet and the payment all come from it.
     */
    private val mAcctListModel: AcctListModel? by lazy {
        intent.getSerializableExtra("AcctListModel") as AcctListModel?
    }
    /**
     * `getDoubleExtra` returns 0.0 when the extra is missing, so this is never null despite its
     * type.
     */
    val money: Double? by lazy {
        intent.getDoubleExtra("money",0.0)
    }
    /**
     * Card used for payment; null until the list arrives or when the list is empty, in which case
     * the pay dialog gets a null card id.
     */
    var selectBank: AcctBankCardModel? = null
    var dslAdapter = DslAdapter()
    var mItemCashierDeskBank = ItemCashierDeskBank()
    var mItemInstrumentOfPayment = ItemInstrumentOfPayment().apply {
        clickChangeBank = View.OnClickListener {
            // `selectBank` is read at click time, so the sheet marks whichever card is currently
            // chosen.
            BankCardListDialog().newInstance(mAcctListModel?.user_account_no,mAcctListModel?.user_account_type,selectBank?.bank_card_id){
                selectBank = it
                mItemCashierDeskBank.dataModel = it
                mItemCashierDeskBank.money = money
                mItemCashierDeskBank.updateAdapterItem("update_data")
                dataModel = it
                // Both items get the same card and the same payload, so the bank summary and the
                // payment method stay in step.
                updateAdapterItem("update_data")
            }.show(supportFragmentManager, "BankCardListDialog")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "收银台"
        vb.title.ibBack.setOnClickListener{
            showDialog()
        }
        vb.rvDsl.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        dslAdapter.render {
            addLastItem(mItemCashierDeskBank)
            addLastItem(mItemInstrumentOfPayment)
        }
        // `Locale.ENGLISH` keeps a dot as the decimal separator; for example, 12.5 shows as
        // "支付12.50元".
        vb.tvPay.text = "支付${String.format(Locale.ENGLISH,"%.2f",money)}元"
    }

    /**
     * The back key shows the confirmation instead of finishing; only the give-up button in that
     * dialog finishes the activity.
     */
    override fun onBackPressed() {
        showDialog()
    }
    override fun initData() {
        mViewModel.acctBankCardList(mAcctListModel?.user_account_no)
    }

    override fun createObserver() {
        mViewModel.acctBankCardListLiveData.observe(this) {
            // The first card returned becomes the default selection; an empty list selects none.
            selectBank = it.firstOrNull()
            mItemCashierDeskBank.dataModel = selectBank
            mItemCashierDeskBank.money = money
            mItemCashierDeskBank.updateAdapterItem("update_data")
            mItemInstrumentOfPayment.dataModel = selectBank
            mItemInstrumentOfPayment.updateAdapterItem("update_data")
        }
    }

    override fun initListener() {
        setOnClick(vb.tvPay)
    }


    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_pay->{
                // A new empty map is assigned before each payment dialog opens.
                eventViewModel.paymentOnlineDialogData = HashMap()
                CipherKeyboardDialog().newInstance(mAcctListModel,money,selectBank?.bank_card_id).show(supportFragmentManager, "CipherKeyboardDialog")
            }
        }
    }


    /**
     * In this dialog, `tv_pay` only dismisses it and keeps the user on the checkout screen, while
     * `tv_give_up` finishes the activity.
     */
    fun showDialog() {
        val customDialog = CustomDialog(object : OnBindView<CustomDialog>(R.layout.dialog_waiver_of_payment){
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.findViewById<TextView>(R.id.tv_pay)?.setOnClickListener {
                   dialog?.dismiss()
                }
                v?.findViewById<TextView>(R.id.tv_give_up)?.setOnClickListener{
                    finish()
                }
            }
        })
        customDialog.setMaskColor(ContextCompat.getColor(this,R.color.black30))
        customDialog.show()
    }
}
