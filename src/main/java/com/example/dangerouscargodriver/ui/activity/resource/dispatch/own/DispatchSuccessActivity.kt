/*
 * Success screen after dispatching to an own vehicle, reading only the "order_id" extra. Clicks
 * registered in initListener are handled in onClick. The workbench button opens MainActivity, and
 * the message button calls OrderManagerViewModel.updateOrderStatus. createObserver shows a toast
 * each time that LiveData emits. The detail button opens MyNewOrderDetailInfoActivity with
 * current_user_type 3. The title back button and the hardware back key both start MainActivity.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.own

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityDispatchSuccessBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.MyNewOrderDetailInfoActivity
import com.example.dangerouscargodriver.viewmodel.OrderManagerViewModel

/**
 * 派单成功: the dispatched order ("order_id") can be shown, its driver reminded by message, or the
 * user goes back to the workbench. Back also returns to the workbench.
 */
class DispatchSuccessActivity :
    BaseAmazingActivity<ActivityDispatchSuccessBinding, OrderManagerViewModel>(ActivityDispatchSuccessBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "派单成功"
        vb.title.ibBack.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    /**
     * Returning true consumes the back key, so this screen is not finished by it; every other key
     * keeps the superclass handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(Intent(this, MainActivity::class.java))
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initListener() {
        setOnClick(vb.btnReturnWorkbench, vb.btnShortMessage, vb.btnViewWx)
    }

    override fun createObserver() {
        mViewModel.updateOrderStatus.observe(this) {
            toast("提醒驾驶员成功")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnReturnWorkbench -> startActivity(Intent(this, MainActivity::class.java))
            // A missing "order_id" is sent as 0, and the two fixed arguments are passed unchanged;
            // the reply only triggers the toast in createObserver.
            R.id.btnShortMessage -> mViewModel.updateOrderStatus(intent.getIntExtra("order_id", 0), 3, 1013)
            R.id.btnViewWx -> startActivity(Intent(this, MyNewOrderDetailInfoActivity::class.java).apply {
                putExtra("order_id", intent.getIntExtra("order_id", 0))
                putExtra("current_user_type", 3)
            })
        }
    }
}
