/*
 * Follows the same static pattern as the group screen. Everything happens in initView, which shows
 * a bundled QR drawable under a fixed title; the data, listener and click hooks do nothing.
 */
package com.example.dangerouscargodriver.ui.activity.set_up

import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityFollowOfficialAccountBinding

/**
 * 关注公众号: the QR code of the official account.
 */
class FollowOfficialAccountActivity :
    BaseAmazingActivity<ActivityFollowOfficialAccountBinding, BaseViewModel>(ActivityFollowOfficialAccountBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "关注公众号"
        // The header's back button finishes the activity. The system back key keeps its default
        // behaviour, because onKeyDown is not overridden here.
        vb.title.ibBack.setOnClickListener { finish() }
        vb.ivCode.setImageResource(R.drawable.qr_follow_official_account)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }
}
