/*
 * Shows a screen whose only behaviour is setting the title bar text to "我的地址" and closing when the
 * back button is tapped. Data loading, listener setup and click handling are left empty.
 */
package com.example.dangerouscargodriver.ui.fragment.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityDeliveryAddressBinding

class DeliveryAddressActivity :
    BaseAmazingActivity<ActivityDeliveryAddressBinding, BaseViewModel>(ActivityDeliveryAddressBinding::inflate) {

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "我的地址"
        // The back button only calls finish(), and no result is set before the screen closes.
        vb.title.ibBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onClick(v: View) {
    }
}
