/*
 * The splash screen. On first launch it shows the privacy dialog. Otherwise a short countdown
 * triggers a splash-ad request. The result either opens MainActivity directly, or preloads the ad
 * image and then routes to the advertising screen with the ad model. The ViewModel can also send
 * the user straight to MainActivity through startMainActivity. Each exit path finishes this
 * activity.
 */
package com.example.dangerouscargodriver.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.SplashAdModel
import com.example.dangerouscargodriver.databinding.ActivityWelcomeBinding
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ui.dialog.PrivacyDialog
import com.example.dangerouscargodriver.utils.KtxFlowUtils
import com.example.dangerouscargodriver.utils.SPUtil
import com.example.dangerouscargodriver.viewmodel.WelcomeViewModel
import com.therouter.TheRouter

import kotlinx.coroutines.Job

/**
 * 欢迎页
 */
class WelcomeActivity :
    BaseAmazingActivity<ActivityWelcomeBinding, WelcomeViewModel>(ActivityWelcomeBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        // On first launch only the dialog is shown, and no countdown or ad request starts here.
        if (SPUtil.isFirst()) {
            PrivacyDialog().show(supportFragmentManager, "PrivacyDialog")
        } else {
            // The tick callback asks for the splash ad only when it receives 0. The finish lambda
            // is empty.
            job = KtxFlowUtils.countDownCoroutines(1, {
                if (it == 0) {
                    mViewModel.splashAd()
                }
            }, {}, lifecycleScope)
            // The returned job is started explicitly.
            job?.start()
        }

    }
    /**
     * The job is kept so that onDestroy can cancel it.
     */
    var job: Job? = null

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a countdown that is still pending, so splashAd is not requested after
        // the screen is gone.
        job?.cancel()
    }

    override fun createObserver() {
        mViewModel.splashAdLiveData.observe(this@WelcomeActivity) { it: SplashAdModel ->
            if (it.ad_show != 1) {
                startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
                finish()
            } else {
                // preload only pulls the image into Glide's caches and displays nothing here. Both
                // listener callbacks lead to the same navigation.
                Glide.with(this@WelcomeActivity)
                    .load(it.ad_url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(object : RequestListener<Drawable> {
                        // A failed image load still opens the advertising screen.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            "加载失败".logd()
                            // The whole SplashAdModel is passed under the key "data".
                            TheRouter.build("norlaren/activity/Advertising")
                                .withSerializable("data", it)
                                .navigation(this@WelcomeActivity)
                            // Passing zero for both animations suppresses the transition animation
                            // between the two screens.
                            overridePendingTransition(0, 0)
                            finish()
                            // Returning true tells Glide the event was handled, so the target's
                            // own failure handling is not called.
                            return true
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            "加载OK".logd()
                            TheRouter.build("norlaren/activity/Advertising")
                                .withSerializable("data", it)
                                .navigation(this@WelcomeActivity)
                            overridePendingTransition(0, 0)
                            finish()
                            return true
                        }

                    })
                    .preload()
            }
        }
        // This is the second way to reach MainActivity, triggered from the ViewModel.
        mViewModel.startMainActivity.observe(this@WelcomeActivity){
            startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
            finish()
        }

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    /**
     * Back closes the splash screen without opening any other screen.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onClick(v: View) {

    }


}
