/*
 * Shows the order-placed screen. The back arrow, the hardware back key and the workbench button
 * each start MainActivity. The order-list button starts MyNewOrderManagerActivity and finishes
 * this screen.
 */
package com.example.dangerouscargodriver.ui.activity.order_now

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityOrderNoSuccessBinding
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.MyNewOrderManagerActivity

/**
 * 下单成功: on to the order list, or back to the workbench (also on back).
 */
class OrderNoSuccessActivity :
    BaseAmazingActivity<ActivityOrderNoSuccessBinding, BaseViewModel>(ActivityOrderNoSuccessBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "下单成功"
        // This path starts MainActivity without calling finish, unlike the order-list button.
        vb.title.ibBack.setOnClickListener { startActivity(Intent(this, MainActivity::class.java)) }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(Intent(this, MainActivity::class.java))
            // Returning true consumes the back key, so the default finish never runs and back
            // leads to the workbench. OrderNowActivity has already finished itself after opening
            // this screen.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initListener() {
        // Both buttons go through the base class's click setup, which routes their taps to onClick
        // below.
        setOnClick(vb.btnReturnWorkbench, vb.btnViewWx)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnReturnWorkbench -> startActivity(Intent(this, MainActivity::class.java))
            R.id.btnViewWx -> {
                startActivity(Intent(this, MyNewOrderManagerActivity::class.java))
                // Only the order-list path finishes this screen.
                finish()
            }
        }
    }
}
