/*
 * Starts a top-up for the account passed in the launching Intent under "AcctListModel". It either
 * opens OfflineTopUpActivity or checks the entered amount and opens CashierDeskActivity. The same
 * account model is forwarded to both screens.
 */
package com.example.dangerouscargodriver.ui.activity.bank.lian

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.AcctListModel
import com.example.dangerouscargodriver.databinding.ActivityTopUpBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.viewmodel.TopUpViewModel

class TopUpActivity :
    BaseAmazingActivity<ActivityTopUpBinding, TopUpViewModel>(ActivityTopUpBinding::inflate) {

    /**
     * Read lazily on first use, so it can be null when the launching Intent carries no such extra.
     */
    private val mAcctListModel: AcctListModel? by lazy {
        intent.getSerializableExtra("AcctListModel") as AcctListModel?
    }

    override fun initView(savedInstanceState: Bundle?) {

        vb.apply {
            title.headTitle.text = "充值"
            title.ibBack.setOnClickListener {
                finish()
            }
        }

    }

    override fun initData() {

    }

    override fun initListener() {
        // Both views go to the onClick override below, which switches on the view id.
        setOnClick(vb.tvOffline, vb.tvNext)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_offline -> {
                startActivity(Intent(this, OfflineTopUpActivity::class.java).apply {
                    putExtra("AcctListModel", mAcctListModel)
                })
            }
            R.id.tv_next -> {
                // Empty input is rejected before parsing, so only non-empty text reaches the range
                // check.
                if (vb.etMoney.text.dlcIsEmpty()) {
                    "请输入充值金额".toast()
                    return
                }
                // Text that does not parse becomes 0.0, so the range check rejects it as well.
                val money = vb.etMoney.text.toString().toDoubleOrNull() ?: 0.0
                // The range is inclusive. For example, 0.5 is rejected, while 250.75 passes and is
                // sent on as the Double extra "money".
                if (money !in 1.0..100000000.0) {
                    "单笔充值最多为10000万元".toast()
                    return
                }
                Intent(this, CashierDeskActivity::class.java).apply {
                    putExtra("AcctListModel", mAcctListModel)
                    putExtra("money", vb.etMoney.text.toString().toDoubleOrNull() ?: 0.0)
                }.let { startActivity(it) }
            }
        }
    }


}
