package com.example.dangerouscargodriver.ui.activity.guide

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityGuideBinding
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.utils.SPUtil

/**
 * 首次启动引导页：点击“立即体验”结束首次启动，进入首页。
 */
class GuideActivity :
    BaseAmazingActivity<ActivityGuideBinding, BaseViewModel>(ActivityGuideBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        setOnClick(vb.tvExperience)
    }

    override fun onClick(v: View?) {
        SPUtil.put(SPUtil.KEY_IS_FIRST, false)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
