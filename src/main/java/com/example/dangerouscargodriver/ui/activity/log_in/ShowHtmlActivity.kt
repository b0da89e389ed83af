/*
 * The "type" extra is turned into a number and passed to AboutUsViewModel.getAgreement. Both the
 * user-agreement and privacy-policy LiveData feed the same web view, so whichever emits is shown.
 */
package com.example.dangerouscargodriver.ui.activity.log_in

import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityShowHtmlBinding
import com.example.dangerouscargodriver.viewmodel.AboutUsViewModel

/**
 * An agreement of the backend (v4/agreement), chosen by the "type" extra, shown as HTML.
 */
class ShowHtmlActivity : BaseAmazingActivity<ActivityShowHtmlBinding, AboutUsViewModel>(
    ActivityShowHtmlBinding::inflate
) {
    override fun initView(savedInstanceState: Bundle?) {
        // The title is the same 协议 for every agreement type.
        vb.title.headTitle.text = "协议"
        vb.title.ibBack.setOnClickListener { finish() }
    }

    override fun initData() {
        // The type arrives as a string; a missing or non-numeric value becomes 0.
        mViewModel.getAgreement(intent.getStringExtra("type")?.toIntOrNull() ?: 0)
    }

    override fun createObserver() {
        // Both sources render the same way, so the screen does not need to know which one
        // getAgreement fills.
        mViewModel.userAgreementModel.observe(this) { show(it) }
        mViewModel.privacyPolicyModel.observe(this) { show(it) }
    }

    private fun show(html: String?) {
        // With no base URL and null HTML the page loads blank; the text is read as UTF-8.
        vb.webviewShowHtml.loadDataWithBaseURL(null, html ?: "", "text/html", "utf-8", null)
    }

    /**
     * The back button is already wired in initView.
     */
    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }
}
