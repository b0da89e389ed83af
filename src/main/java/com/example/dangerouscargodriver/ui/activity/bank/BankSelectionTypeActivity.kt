/*
 * Lets the user choose one of two account opening flows. A tap on the corporate row starts
 * BindingNewOfficialCardActivity, and a tap on the individual row starts
 * BindingPersonalNewCardActivity.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityBankSelectionTypeBinding
import com.example.dangerouscargodriver.eventViewModel

class BankSelectionTypeActivity :
    BaseAmazingActivity<ActivityBankSelectionTypeBinding, BaseViewModel>(
        ActivityBankSelectionTypeBinding::inflate
    ) {
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "开户类型"
        vb.title.ibBack.setOnClickListener { finish() }
    }

    override fun initListener() {
        // Both rows go through setOnClick to the onClick below.
        setOnClick(vb.llCorporate,vb.llIndividual)
    }

    override fun initData() {
    }

    /**
     * This screen does not finish when it launches a flow, so it stays underneath. It closes
     * itself whenever the shared event model posts namedCloseActivity.
     */
    override fun createObserver() {
        eventViewModel.namedCloseActivity.observe(this, {
            finish()
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ll_corporate->startActivity(Intent(this@BankSelectionTypeActivity,
                BindingNewOfficialCardActivity::class.java))
            R.id.ll_individual->startActivity(Intent(this@BankSelectionTypeActivity,
                BindingPersonalNewCardActivity::class.java))
        }
    }

}
