package com.example.dangerouscargodriver.ui.html

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityInvoiceBinding

/**
 * A web page inside the app: an electronic receipt, or a web tool of the work screen. The page is
 * the "url" extra; the header shows the "title" extra, else the page's own title.
 */
class InvoiceActivity :
    BaseAmazingActivity<ActivityInvoiceBinding, BaseViewModel>(ActivityInvoiceBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.ibBack.setOnClickListener { finish() }
        val title = intent.getStringExtra("title")
        vb.title.headTitle.text = title ?: ""
        vb.webView.settings.javaScriptEnabled = true
        vb.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (title.isNullOrEmpty()) vb.title.headTitle.text = view?.title ?: ""
            }
        }
        vb.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }

    override fun onBackPressed() {
        if (vb.webView.canGoBack()) vb.webView.goBack() else super.onBackPressed()
    }
}
