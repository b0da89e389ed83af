/*
 * Lets the user confirm a corporate bank card by entering an amount. The card number in the prompt
 * comes from the bank_num extra. If that extra is empty, it comes from an account status request
 * whose result arrives on acctStatusLiveData. Confirm sends the id extra and the typed amount to
 * checkBindCoBankCardPay. When checkStatusLiveDate then reports 3.0, the screen opens the success
 * screen with the LIBERAL type and finishes.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityBindingNewOfficialCardVerifyBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.successful.SuccessfulCertificationActivity
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.BindingNewOfficialCardVerifyViewModel

class BindingNewOfficialCardVerifyActivity :BaseAmazingActivity<ActivityBindingNewOfficialCardVerifyBinding,BindingNewOfficialCardVerifyViewModel>(
    ActivityBindingNewOfficialCardVerifyBinding::inflate
) {
    private val bankNum: String? by lazy { intent.getStringExtra("bank_num") }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "银行卡"
        vb.title.ibBack.setOnClickListener { finish() }
        //验证
        if (bankNum.dlcIsNotEmpty()) {
            if (!bankNum.isNullOrEmpty()) {
                // Only the first and last four digits appear: for "6222001234567890", the prompt
                // shows 6222****7890.
                vb.tvBankNumb.text = Html.fromHtml("请查看银行卡账户<font color='#5576fa' size='16'>${bankNum?.subSequence(0, 4)}****${bankNum?.subSequence(bankNum?.length?.minus(4) ?: 0, bankNum?.length ?: 0)}</font>收到的银行转账金额")
                return
            }
        }
        //验证状态查询
        mViewModel.acctStatus(intent.getStringExtra("id"))

    }

    override fun initData() {

    }

    override fun createObserver() {
        mViewModel.checkStatusLiveDate.observe(this) {
            //验证状态查询
            if (it==3.0)
            {
                toast("验证成功")
                startActivity(Intent(
                    this,
                    SuccessfulCertificationActivity::class.java
                ).putExtra(
                    "type",
                    SuccessfulCertificationActivity.LIBERAL
                ))
                finish()
            }
        }
        mViewModel.acctStatusLiveData.observe(this){
            vb.tvBankNumb.text = Html.fromHtml("请查看银行卡账户<font color='#5576fa' size='16'>${it.linked_acctno?.subSequence(0, 4)}****${it.linked_acctno?.subSequence(it.linked_acctno?.length?.minus(4) ?: 0, it.linked_acctno?.length ?: 0)}</font>收到的银行转账金额")
        }
    }

    override fun initListener() {
        setOnClick(vb.tvClose,vb.tvConfirm)
    }

    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.tv_close-> finish()
            R.id.tv_confirm-> {
                // An empty amount is stopped here, before any request is sent.
                if (vb.etMoney.text.dlcIsEmpty()){
                    toast("请输入预充金额")
                    return
                }
                mViewModel.checkBindCoBankCardPay(intent.getStringExtra("id"),vb.etMoney.text.toString())
            }
        }

    }
}
