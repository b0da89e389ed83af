package com.example.dangerouscargodriver.ui.activity

import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityPdfBinding

/**
 * Shows a PDF document (a letter of commitment, a voucher) given by its address in the "Url"
 * extra, in the page's web view.
 */
class PdfActivity : BaseAmazingActivity<ActivityPdfBinding, BaseViewModel>(ActivityPdfBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.web.settings.javaScriptEnabled = true
        vb.web.settings.builtInZoomControls = true
        vb.web.loadUrl(intent.getStringExtra("Url") ?: "")
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }
}
