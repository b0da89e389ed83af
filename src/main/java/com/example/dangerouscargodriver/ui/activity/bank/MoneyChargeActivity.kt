/*
 * Reads the wallet detail and isYl from the intent, picks one electronic account from them, and
 * shows that account's name and virtual account number with a copy button. The top-up records are
 * left to MoneyRecordLoader, which is given type 2 and the account's id. initView creates the
 * loader, and initData then loads its first page, so that order must hold.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BankCardDetailModel
import com.example.dangerouscargodriver.databinding.ActivityMoneyChargeBinding
import com.example.dangerouscargodriver.ext.toast

/**
 * 充值: money goes into the electronic account (yl_amount with "isYl", else bh_amount) by a bank transfer to its
 * account number, shown here to copy; below, the account's top-up records.
 */
class MoneyChargeActivity : BaseAmazingActivity<ActivityMoneyChargeBinding, BaseViewModel>(
    ActivityMoneyChargeBinding::inflate
) {
    /**
     * Defaults to true, so a missing extra picks the yl account.
     */
    private val isYl by lazy { intent.getBooleanExtra("isYl", true) }
    /**
     * Null when the "data" extra is missing; then the shown number, the copied text and the id
     * given to the loader are all null.
     */
    private val purse by lazy {
        val model = intent.getSerializableExtra("data") as BankCardDetailModel?
        if (isYl) model?.yl_amount else model?.bh_amount
    }
    /**
     * Created in initView; initData relies on it already existing when it calls load.
     */
    private lateinit var records: MoneyRecordLoader

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "充值"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.tvAccountName.text = if (isYl) "亿联支付电子账户" else "渤海银行电子账户"
        vb.tvAccountNo.text = purse?.virlAcctNo
        records = MoneyRecordLoader(this, vb.smrList, vb.rvList, 2, purse?.id)
    }

    override fun initData() {
        records.load(true)
    }

    override fun initListener() {
        setOnClick(vb.tvCopy)
    }

    override fun onClick(v: View?) {
        // R.id.tv_copy is the id behind vb.tvCopy, the only view registered in initListener.
        if (v?.id == R.id.tv_copy) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            clipboard?.setPrimaryClip(ClipData.newPlainText("Label", purse?.virlAcctNo))
            toast("已复制到剪切板")
        }
    }
}
