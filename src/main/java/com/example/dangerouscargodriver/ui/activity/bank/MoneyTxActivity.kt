/*
 * Withdraws from one electronic account, chosen from the intent's wallet detail by isYl. It shows
 * the available amount and the withdrawal records, which MoneyRecordLoader loads with type 1. The
 * all button fills the input with the available amount, commas removed. Confirm checks the input
 * against that amount, then posts a withdraw request with the account id and the typed text. On
 * success it clears the input and reloads the records from page 1.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.httputils.HttpClient
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BankCardDetailModel
import com.example.dangerouscargodriver.databinding.ActivityMoneyTxBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.net.Api
import com.example.dangerouscargodriver.net.MyCallBack
import com.example.dangerouscargodriver.utils.dlcIsEmpty

/**
 * 提现: takes money out of the electronic account (yl_amount with "isYl", else bh_amount) to the bound card, at
 * most its available amount; below, the account's withdrawal records.
 */
class MoneyTxActivity : BaseAmazingActivity<ActivityMoneyTxBinding, BaseViewModel>(
    ActivityMoneyTxBinding::inflate
) {
    private val isYl by lazy { intent.getBooleanExtra("isYl", true) }
    private val purse by lazy {
        val model = intent.getSerializableExtra("data") as BankCardDetailModel?
        if (isYl) model?.yl_amount else model?.bh_amount
    }
    private lateinit var records: MoneyRecordLoader

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "提现"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.tvAccountName.text = if (isYl) "亿联支付电子账户" else "渤海银行电子账户"
        // Shows 0.00 when there is no account or no amount.
        vb.tvAvailable.text = "可提现金额：¥ ${purse?.avi_amt ?: "0.00"}"
        records = MoneyRecordLoader(this, vb.smrList, vb.rvList, 1, purse?.id)
    }

    override fun initData() {
        records.load(true)
    }

    override fun initListener() {
        setOnClick(vb.tvAll, vb.tvConfirm)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // avi_amt may contain thousands commas; for example, "1,234.50" becomes "1234.50", a
            // form the check on confirm can parse.
            R.id.tv_all -> vb.etMoney.setText(purse?.avi_amt?.replace(",", ""))
            R.id.tv_confirm -> {
                if (vb.etMoney.text.dlcIsEmpty()) {
                    toast("请输入提现金额")
                    return
                }
                // Text that does not parse counts as 0.0, so it fails the check below.
                val amount = vb.etMoney.text.toString().toDoubleOrNull() ?: 0.0
                // Accepts amounts above zero up to the available amount. With 1,234.50 available,
                // 1234.50 passes and 1234.51 does not. A missing or unparsable available amount
                // counts as 0.0, which rejects every input.
                if (amount <= 0.0 || amount > (purse?.avi_amt?.replace(",", "")?.toDoubleOrNull() ?: 0.0)) {
                    toast("金额超过可提现额度")
                    return
                }
                val params = JSONObject()
                params["id"] = purse?.id
                // The typed text is sent as it stands, not the parsed double.
                params["amount"] = vb.etMoney.text.toString()
                HttpClient.request(Api.getApiService().withdraw(params), object : MyCallBack<JSONObject>(this) {
                    override fun onSuccess(data: JSONObject) {
                        toast("提现申请已提交")
                        vb.etMoney.setText("")
                        records.load(true)
                    }
                })
            }
        }
    }
}
