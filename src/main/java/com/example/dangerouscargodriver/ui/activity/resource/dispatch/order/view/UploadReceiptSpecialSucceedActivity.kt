/*
 * Shows the result after a receipt is submitted. Both exits, the title back button and tvBark,
 * post to the shared finishUploadReceipt event before finishing. That event also closes the
 * UploadReceiptSpecialActivity still waiting underneath. The "type" extra chooses the message
 * shown, and tvOk dials the "phone" extra.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityUploadReceiptSpecialSucceedBinding
import com.example.dangerouscargodriver.ext.gone

class UploadReceiptSpecialSucceedActivity : BaseAmazingActivity<ActivityUploadReceiptSpecialSucceedBinding, BaseViewModel>(
    ActivityUploadReceiptSpecialSucceedBinding::inflate){
    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "上传成功"
        vb.title.ibBack.setOnClickListener {
            eventViewModel.finishUploadReceipt.value=""
            finish()
        }

        // The default of -100 means a missing extra keeps the layout's own name and text.
        if (intent.getIntExtra("type",-100)==1){
            vb.tvName.gone()
            vb.tvContent.text="提交成功，请等待货主确认回单"
        }

    }

    override fun initListener() {
        setOnClick(vb.tvBark,vb.tvOk)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_bark ->{
                eventViewModel.finishUploadReceipt.value=""
                finish()
            }

            R.id.tv_ok ->{
                // ACTION_DIAL only opens the dialer with the number filled in. The user still has
                // to place the call, so no call permission is involved.
                val intent = Intent(Intent.ACTION_DIAL)
                val phone = this.intent.getStringExtra("phone")
                intent.data = Uri.parse("tel:$phone")
                startActivity(intent)
            }
        }
    }



}
