/*
 * Sets up the wallet rules screen with only a title and a back button that finishes the activity.
 * initListener and onClick are left empty, so nothing else on this screen reacts to taps.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityBankNewRuleBinding

/**
 * 钱包规则: the fixed text of the wallet's rules.
 */
class BankNewRuleActivity : BaseAmazingActivity<ActivityBankNewRuleBinding, BaseViewModel>(
    ActivityBankNewRuleBinding::inflate
) {
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "钱包规则"
        vb.title.ibBack.setOnClickListener { finish() }
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }
}
