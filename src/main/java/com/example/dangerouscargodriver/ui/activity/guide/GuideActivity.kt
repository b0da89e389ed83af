/*
 * A start button is the only active element. Tapping it stores the first-launch flag as false,
 * opens MainActivity and closes this screen; the remaining setup hooks are empty.
 */
package com.example.dangerouscargodriver.ui.activity.guide

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityGuideBinding
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.utils.SPUtil

/**
 * 引导页, shown on a first launch: starting from it marks the first launch done and opens the
 * main page.
 */
class GuideActivity : BaseAmazingActivity<ActivityGuideBinding, BaseViewModel>(ActivityGuideBinding::inflate) {

    /**
     * There are no views to set up beyond the binding.
     */
    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * Nothing is loaded for this screen.
     */
    override fun initData() {
    }

    override fun initListener() {
        setOnClick(vb.tvStart)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_start -> {
                // The flag is written before navigating, so the guide is already marked done even
                // if MainActivity fails to start.
                SPUtil.put(SPUtil.KEY_IS_FIRST, false)
                startActivity(Intent(this, MainActivity::class.java))
                // Finishing removes the guide from the back stack, so back from the main page does
                // not return here.
                finish()
            }
        }
    }
}
