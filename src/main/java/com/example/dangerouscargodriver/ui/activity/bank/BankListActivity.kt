/*
 * Shows the user's bank accounts in a list and sends each tap to a follow-up screen or request
 * based on the account's bind_status. initData asks the view model for the list, and the
 * bankAccountListLiveData observer fills the adapter. A tap on a row, or on its tv_controls child,
 * either builds an Intent or starts another view-model request. Results of requests made from the
 * verification dialog come back through LiveData observers, which update or dismiss the dialog
 * kept in the dialog field; a successful verification reloads the list by calling initData again.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talmedex.style.citylist.Toast.ToastUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.BankAccountModel
import com.example.dangerouscargodriver.databinding.ActivityBankListBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.view.VerifyFreeDialog
import com.example.dangerouscargodriver.viewmodel.BankNewAccountViewModel

class BankListActivity : BaseAmazingActivity<ActivityBankListBinding, BankNewAccountViewModel>(
    ActivityBankListBinding::inflate) {
    /**
     * Holds the dialog opened by childClickListener so the observers in createObserver can update
     * or dismiss it; it stays null until a row with verify_free == 1 is tapped, and until then the
     * safe calls make those observers do nothing.
     */
    var dialog: VerifyFreeDialog? = null
    var mBankListAdapter : BankNewAccountAdapter = BankNewAccountAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "我的银行卡"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvWallet.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        vb.rvWallet.adapter = mBankListAdapter
        // Row taps branch on bind_status: 1 and 2 open the status screen with the id as a string,
        // 3 opens the details screen with the whole model plus the raw id, and 4 opens the
        // verification screen with the id and card number; any other value ignores the tap.
        mBankListAdapter.setOnItemClickListener { adapter, view, position ->
            when(mBankListAdapter.data[position].bind_status){
                1->{
                    startActivity(Intent(this, BankCardStatusActivity::class.java).apply {
                        putExtra("id",mBankListAdapter.data[position].id.toString())
                    })
                }
                2->{
                    startActivity(Intent(this, BankCardStatusActivity::class.java).apply {
                        putExtra("id",mBankListAdapter.data[position].id.toString())
                    })
                }
                3->{
                    startActivity(Intent(this, BankNewDetailsActivity::class.java).apply {
                        putExtra("data",mBankListAdapter.data[position])
                        putExtra("id",mBankListAdapter.data[position].id)
                    })
                }
                4->{
                    var intent = Intent(this, BindingNewOfficialCardVerifyActivity::class.java).apply {
                        putExtra("id",mBankListAdapter.data[position].id.toString())
                        putExtra("bank_num",mBankListAdapter.data[position].card_num)
                    }
                    startActivity(intent)
                }
            }
        }
        // Only views registered here raise item-child clicks, so this is what routes taps on
        // tv_controls in each row to childClickListener.
        mBankListAdapter.addChildClickViewIds(R.id.tv_controls)
        mBankListAdapter.setOnItemChildClickListener { adapter, view, position ->
            childClickListener(mBankListAdapter.data[position])
        }

    }

    /**
     * Also called from the verifyFreeLiveData observer, so this one request both loads the list
     * and refreshes it after verification.
     */
    override fun initData() {

        mViewModel.getBankAccountList()
    }

    override fun createObserver() {
        mViewModel.apply {
            bankAccountListLiveData.observe(this@BankListActivity, Observer{
                // Each completed request replaces the adapter contents with the returned list
                // rather than appending to it.
                mBankListAdapter.setList(it.list)
            })
            // Fires after bankCardDetail, which childClickListener requests for bind_status 5;
            // account type 2 goes to the personal binding screen and any other type to the
            // official one, both with isLvUp set to true and the current detail value as the
            // account extra.
            mBankCardDetailModelLiveData.observe(this@BankListActivity){
                if (it.bank_acct_type == 2) {
                    val intent =
                        Intent(this@BankListActivity,BindingPersonalNewCardActivity :: class.java)
                    intent.putExtra("account", mViewModel.mBankCardDetailModelLiveData.value)
                    intent.putExtra("isLvUp", true)
                    startActivity(intent)
                } else {
                    val intent =
                        Intent(this@BankListActivity,BindingNewOfficialCardActivity :: class.java)
                    intent.putExtra("account", mViewModel.mBankCardDetailModelLiveData.value)
                    intent.putExtra("isLvUp", true)
                    startActivity(intent)
                }
            }
            payMsgVerifyFreeLiveData.observe(this@BankListActivity){
                // Answers clickGetCode by putting the returned phone and valNum into the dialog's
                // prompt text.
                dialog?.setVerifyCodeCount("请输入"+it.phone+"接收的短信验证码(识别码"+it.valNum+")")
            }
            // Answers clickPositive: on success the dialog closes, a toast is shown and the list
            // is fetched again so changed statuses appear.
            verifyFreeLiveData.observe(this@BankListActivity) {
                dialog?.dismiss()
                toast("安全验证成功")
                initData()
            }
        }
    }

    override fun initListener() {
    }

    override fun onClick(p0: View?) {
    }
    private fun childClickListener(mBankAccountModel:BankAccountModel){
        // Accounts with verify_free == 1 always get the dialog first, whatever their bind_status;
        // only otherwise does the status choose the action.
        if (mBankAccountModel.verify_free == 1){
            // Each call builds a new dialog that replaces any earlier one, showing the account's
            // phone number after getEncryptionPhone.
            dialog = VerifyFreeDialog(this@BankListActivity,DlcTextUtils().getEncryptionPhone(mBankAccountModel.tel_no),"1")
            dialog!!.setStyle(0)
            dialog!!.setClickListener(object : VerifyFreeDialog.AlertDialogBtnClickListener {
                override fun clickPositive(vcode: String) {
                    // An empty code sends no request.
                    if (vcode != "") {
                        mViewModel.verifyFree(mBankAccountModel.id!!, vcode)
                    }
                }

                override fun clickNegative() {
                    ToastUtils.showLongToast(baseContext, "绑定失败，请在我的银行卡页面继续完成绑定操作!")
                }

                override fun clickGetCode() {
                    // No code request is made when the account id is null; otherwise the id is
                    // converted to Int for the call.
                    mBankAccountModel.id?.let { mViewModel.getRkPayMsgVerifyFree(it.toInt()) }
                }
            })
            dialog!!.showAlertDialog(true)
        }else{
            // Unlike the row tap, status 3 is not handled here, and status 5 starts a detail
            // request instead of opening a screen; its result arrives in the
            // mBankCardDetailModelLiveData observer.
            when(mBankAccountModel.bind_status){
                1->{
                    startActivity(Intent(this, BankCardStatusActivity::class.java).apply {
                        putExtra("id",mBankAccountModel.id.toString())
                    })
                }
                2->{
                    startActivity(Intent(this, BankCardStatusActivity::class.java).apply {
                        putExtra("id",mBankAccountModel.id.toString())
                    })
                }
                5->{
                    mViewModel.bankCardDetail(mBankAccountModel.id)
                }
                4->{
                    var intent = Intent(this, BindingNewOfficialCardVerifyActivity::class.java).apply {
                        putExtra("id",mBankAccountModel.id.toString())
                        putExtra("bank_num",mBankAccountModel.card_num)
                    }
                    startActivity(intent)
                }
            }
        }
    }
}
