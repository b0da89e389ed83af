/*
 * A static screen: initView sets the title, the back action and a bundled QR drawable. The screen
 * loads no data and handles no clicks, so the other lifecycle hooks stay empty.
 */
package com.example.dangerouscargodriver.ui.activity.set_up

import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityEnterGroupBinding

/**
 * 加入社群 (route norlaren/activity/EnterGroup): the QR code of the users' group.
 */
class EnterGroupActivity :
    BaseAmazingActivity<ActivityEnterGroupBinding, BaseViewModel>(ActivityEnterGroupBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "加入社群"
        // The header's back button only finishes this screen, which returns to whichever screen
        // opened it.
        vb.title.ibBack.setOnClickListener { finish() }
        vb.ivCode.setImageResource(R.drawable.qr_enter_group)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }
}
