/*
 * Confirmation screen shown after something has been created. Both the title back button and the
 * hardware back key start MainActivity instead of simply closing this screen. One button returns
 * to MainActivity, and the other asks the view model to update the order status for the orderId
 * extra. Each emission of updateOrderStatus shows a confirmation toast.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityCarrierSuccessBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.viewmodel.OrderManagerViewModel

//创建成功
class CarrierSuccessActivity :
    BaseAmazingActivity<ActivityCarrierSuccessBinding, OrderManagerViewModel>(ActivityCarrierSuccessBinding::inflate){

    override fun initView(savedInstanceState: Bundle?) {
        //创建成功
        vb.title.headTitle.text = "创建成功"
        vb.title.ibBack.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    override fun initData() {

    }


    /**
     * Consuming the back key with true stops the default finish, so the user lands on MainActivity
     * instead. Other keys keep their normal handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(Intent(this, MainActivity::class.java))
        return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initListener() {
        setOnClick(vb.btnReturnWorkbench, vb.btnShortMessage)
    }

    override fun createObserver() {
        // The toast appears on any emission, whatever value it carries.
        mViewModel.updateOrderStatus.observe(this) {
            toast(("提醒承运商成功"))
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.btnReturnWorkbench -> {
                startActivity(Intent(this, MainActivity::class.java))
            }
            R.id.btnShortMessage -> {
                // If the orderId extra is missing, 0 is sent as the order id.
                mViewModel.updateOrderStatus(intent.getIntExtra("orderId",0),3,
                    1013)
            }

        }
    }


}
