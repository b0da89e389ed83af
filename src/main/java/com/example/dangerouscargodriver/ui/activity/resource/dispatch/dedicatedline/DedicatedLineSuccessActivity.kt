/*
 * Shows the result of dispatching an order to a dedicated line, reading the contact's name from
 * the "name" extra and the order id from "order_id" on the launching intent each time it is
 * needed. The clicks registered in initListener are handled in onClick. They open MainActivity,
 * ask OrderManagerViewModel to update the order status, or open the order detail screen.
 * createObserver turns each emission of updateOrderStatus into a toast. Both the title back button
 * and the hardware back key start MainActivity rather than simply closing this screen.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.dedicatedline

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityDedicatedLineSuccessBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.MyNewOrderDetailInfoActivity
import com.example.dangerouscargodriver.viewmodel.OrderManagerViewModel

/**
 * 派单成功 (专线): names the dedicated line contact ("name"); the order ("order_id") can be shown,
 * the contact reminded by message, or the user goes back to the workbench, as back does.
 */
class DedicatedLineSuccessActivity :
    BaseAmazingActivity<ActivityDedicatedLineSuccessBinding, OrderManagerViewModel>(ActivityDedicatedLineSuccessBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "派单成功"
        vb.title.ibBack.setOnClickListener { startActivity(Intent(this, MainActivity::class.java)) }
        vb.tvName.text = intent.getStringExtra("name")
    }

    /**
     * Returning true consumes the back key, so the default handling that would finish this screen
     * does not run; every other key goes to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(Intent(this, MainActivity::class.java))
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initListener() {
        setOnClick(vb.btnReturnWorkbench, vb.btnViewWx, vb.tvSms)
    }

    override fun createObserver() {
        mViewModel.updateOrderStatus.observe(this) { toast("提醒专线联系人成功") }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnReturnWorkbench -> startActivity(Intent(this, MainActivity::class.java))
            // A missing "order_id" falls back to 0, and the two fixed arguments are passed as they
            // stand; the only visible result is the toast from createObserver.
            R.id.tv_sms -> mViewModel.updateOrderStatus(intent.getIntExtra("order_id", 0), 3, 1013)
            R.id.btnViewWx -> startActivity(Intent(this, MyNewOrderDetailInfoActivity::class.java).apply {
                putExtra("order_id", intent.getIntExtra("order_id", 0))
                putExtra("current_user_type", 3)
            })
        }
    }
}
