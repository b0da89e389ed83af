package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityPublishResourceStepSuccessBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.control.MyResourceManagerNewActivity

/**
 * 提交成功: a published resource that waits for review ("audit_id"). The user goes back to the
 * workbench (also on back) or on to the list of own resources, where it shows.
 */
class PublishResourceStepSuccessActivity :
    BaseAmazingActivity<ActivityPublishResourceStepSuccessBinding, BaseViewModel>(ActivityPublishResourceStepSuccessBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "提交成功"
        vb.title.ibBack.setOnClickListener { startActivity(Intent(this, MainActivity::class.java)) }
        vb.tvAuditMsg.text = "货源已提交，平台审核通过后将自动发布"
        // Sharing needs a published resource, which this one is not yet.
        vb.tvShareGoods.gone()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(Intent(this, MainActivity::class.java))
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initListener() {
        setOnClick(vb.btnReturnWorkbench, vb.btnViewDetails)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnReturnWorkbench -> startActivity(Intent(this, MainActivity::class.java))
            R.id.btnViewDetails -> {
                startActivity(Intent(this, MyResourceManagerNewActivity::class.java))
                finish()
            }
        }
    }
}
