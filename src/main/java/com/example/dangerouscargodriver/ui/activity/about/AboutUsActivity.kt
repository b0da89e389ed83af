/*
 * Shows an about page with a version label, agreement links and a phone number. A link click in
 * onClick asks AboutUsViewModel for an agreement by numeric type, and the HTML comes back through
 * that view model's LiveData. createObserver then opens HtmlTextActivity with the HTML under the
 * "html" extra.
 */
package com.example.dangerouscargodriver.ui.activity.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityAboutUsBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.web.HtmlTextActivity
import com.example.dangerouscargodriver.utils.FastClickUtils
import com.example.dangerouscargodriver.viewmodel.AboutUsViewModel

class AboutUsActivity :
    BaseAmazingActivity<ActivityAboutUsBinding, AboutUsViewModel>(ActivityAboutUsBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.tvVersion.text = "当前版本号：4.7.18"
        vb.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun createObserver() {
        // Each emitted value opens a new HtmlTextActivity, so one fetch result opens one page.
        mViewModel.userAgreementModel.observe(this) { html ->
            val intent = Intent(this, HtmlTextActivity::class.java)
            intent.putExtra("html", html)
            startActivity(intent)
        }

        mViewModel.privacyPolicyModel.observe(this) { html ->
            val intent = Intent(this, HtmlTextActivity::class.java)
            intent.putExtra("html", html)
            startActivity(intent)
        }

        // 监听版本更新
        appViewModel.mAppInitModel.observe(this){
            "当前已是最新版本".toast()
        }
    }

    override fun initListener() {
        // Registers these views so that their clicks reach onClick below.
        setOnClick(
            vb.ivBack,
            vb.tvUserAgreement,
            vb.tvPrivacyPolicy,
            vb.tvPhone,
        )
    }

    override fun initData() {
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_user_agreement -> {
                // The request is sent only when isFastClick returns true. Type 2 is used for the
                // user agreement here and type 1 for the privacy policy.
                if (FastClickUtils.isFastClick()) {
                    mViewModel.getAgreement(2)
                }
            }

            R.id.tv_privacy_policy -> {
                if (FastClickUtils.isFastClick()) {
                    mViewModel.getAgreement(1)
                }
            }

            R.id.tv_phone -> {
                // The number comes from the label's shown text after trimming, so " 400 123 "
                // becomes "tel:400 123". ACTION_DIAL only fills in the dialer and does not place
                // the call.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + vb.tvPhone.text.toString().trim()))
                startActivity(intent)
            }
        }
    }
}
