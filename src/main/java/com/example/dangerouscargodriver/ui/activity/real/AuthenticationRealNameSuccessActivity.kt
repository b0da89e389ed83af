/*
 * initView sets the title and back button, and initData loads nothing. initListener wires the two
 * buttons through setOnClick. Either button starts its target screen, MainActivity or
 * UserInfoActivity, and then this screen closes.
 */
package com.example.dangerouscargodriver.ui.activity.real

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityAuthenticationRealNameSuccessBinding
import com.example.dangerouscargodriver.ui.MainActivity

/**
 * 实名认证提交成功 (the older request path of AuthenticationRealNameActivity): back to the workbench,
 * or on to the personal data, which shows the certification.
 */
class AuthenticationRealNameSuccessActivity :
    BaseAmazingActivity<ActivityAuthenticationRealNameSuccessBinding, BaseViewModel>(
        ActivityAuthenticationRealNameSuccessBinding::inflate
    ) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "实名认证"
        vb.title.ibBack.setOnClickListener { finish() }
    }

    override fun initData() {
    }

    override fun initListener() {
        setOnClick(vb.btnReturnWorkbench, vb.btnViewDetails)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnReturnWorkbench -> startActivity(Intent(this, MainActivity::class.java))
            R.id.btnViewDetails -> startActivity(Intent(this, UserInfoActivity::class.java))
        }
        // finish runs after every click routed here, so this screen leaves the back stack
        // whichever button was pressed.
        finish()
    }
}
