/*
 * Second step of contract dispatch: the user picks between own capacity and an external
 * contractor. The screen reads the ContractResourceModel passed in by the previous screen, stamps
 * the matching order_type on it and forwards it to the next screen. The external path opens only
 * when the logged-in user's onlinePaymentChannel is 1. Otherwise an error dialog is shown and
 * nothing is forwarded.
 */
package com.example.dangerouscargodriver.ui.activity.resource.contract

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityContractResourceChooseBinding
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ui.activity.resource.contract.model.ContractResourceModel
import com.example.dangerouscargodriver.ui.dialog.DialogOnlineError
import com.example.dangerouscargodriver.viewmodel.ContractResourceChooseViewModel

class ContractResourceChooseActivity:
    BaseAmazingActivity<ActivityContractResourceChooseBinding, ContractResourceChooseViewModel>(ActivityContractResourceChooseBinding::inflate) {
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "合同派单"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // The model is kept on the view model so onClick can change and forward it. A missing
        // extra leaves it null, so the ?. writes below are skipped and null is forwarded.
        mViewModel.mContractResourceModel = intent.getSerializableExtra("ContractResourceModel") as ContractResourceModel?
    }

    override fun initListener() {
        setOnClick(vb.llHave,vb.llOutside)
    }

    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.ll_have->{
                // 需要在这里2 第二步的数据给下一级
                mViewModel.mContractResourceModel?.order_type = "4"
                // order_type is set before putExtra, so the model put into the Intent already
                // carries "4"; the same order holds for "5" on the external path.
                startActivity(Intent(this,ContractResourceHaveActivity::class.java).apply { putExtra("ContractResourceModel",mViewModel.mContractResourceModel) })
            }
            R.id.ll_outside->{
                if (appViewModel.mUserInfo.value?.onlinePaymentChannel==1) {
                    // 需要在这里2 第二步的数据给下一级
                    mViewModel.mContractResourceModel?.order_type = "5"
                    startActivity(Intent(this,ExternalContractorActivity::class.java).apply { putExtra("ContractResourceModel",mViewModel.mContractResourceModel) })
                }else{
                    DialogOnlineError().show(supportFragmentManager,"DialogOnlineError")
                }

            }
        }
        // This runs after every click handled here, including the blocked external path, and logs
        // the whole model as JSON.
        logd("合同派单第二步的数据合集+++++++++++++++++++++++++++${
            GsonUtils.toJson(
                mViewModel.mContractResourceModel)}")
    }
}
