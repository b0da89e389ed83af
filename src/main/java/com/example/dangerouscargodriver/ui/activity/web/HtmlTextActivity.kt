/*
 * Renders the HTML from the "html" extra into a text view with RichText. A missing extra renders
 * an empty string.
 */
package com.example.dangerouscargodriver.ui.activity.web

import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityHtmlTextBinding
import com.zzhoujay.richtext.RichText
import com.zzhoujay.richtext.RichType

/**
 * Shows an agreement or notice given as HTML text in the "html" extra.
 */
class HtmlTextActivity :
    BaseAmazingActivity<ActivityHtmlTextBinding, BaseViewModel>(ActivityHtmlTextBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.ibBack.setOnClickListener { finish() }
        // RichText's cache directory is set before rendering starts.
        RichText.initCacheDir(this)
        RichText.from(intent.getStringExtra("html") ?: "").type(RichType.html).into(vb.tvContent)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // RichText.recycle() runs when the screen is destroyed, after the superclass teardown, to
        // release what RichText holds.
        RichText.recycle()
    }
}
