/*
 * Final screen after a contract order is created. The title back button, the hardware back key and
 * the tv_bank button all start MainActivity instead of returning to the earlier steps. tv_message
 * asks the view model to remind the driver about the order.
 */
package com.example.dangerouscargodriver.ui.activity.resource.contract

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityContractResourceSuccessBinding
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.viewmodel.ContractResourceSuccessViewModel

class ContractResourceSuccessActivity:
    BaseAmazingActivity<ActivityContractResourceSuccessBinding, ContractResourceSuccessViewModel>(ActivityContractResourceSuccessBinding::inflate) {
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "创建成功"
        vb.title.ibBack.setOnClickListener {
            startActivity(Intent(this,MainActivity::class.java))
        }

    }

    override fun initListener() {
        setOnClick(vb.tvBank,vb.tvMessage)
    }

    /**
     * Returning true consumes the back key, so the default finish does not run; other keys go to
     * the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode==KeyEvent.KEYCODE_BACK) {
            startActivity(Intent(this,MainActivity::class.java))
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.tv_bank->{
                startActivity(Intent(this,MainActivity::class.java))
            }
            R.id.tv_message->{
                // order_id is put in the Intent by ContractResourceHaveActivity; when it is
                // absent, an empty string is passed.
                mViewModel.appointRemindDriver(intent.getStringExtra("order_id")?:"")
            }
        }
    }


    /**
     * Nothing is loaded up front; the order id is read from the intent at click time.
     */
    override fun initData() {
    }
}
